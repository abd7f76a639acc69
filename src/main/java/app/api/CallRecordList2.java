/*
 * Holds a list of callee numbers with their sequence numbers, plus a result code, group and date,
 * and serves them through the ReserveInfo interface. add appends entries, and callee and seqno
 * read them by index. Both read from the same PageInfo, so index i names one entry in both.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.ReserveInfo;
import app.client.api.ResultCode;

import java.util.LinkedList;

public class CallRecordList2 implements ReserveInfo {

    private LinkedList<PageInfo> items;
    private ResultCode code;
    private long group;
    private String date;

    /**
     * Starts with an empty list, group 0 and no date.
     */
    public CallRecordList2(ResultCode code) {
        this.items = null;
        this.code = ResultCode.NONE;
        this.group = 0L;
        this.date = null;
        this.items = new LinkedList<>();
        this.code = code;
    }

    public CallRecordList2() {
        this(ResultCode.NONE);
    }

    /**
     * The static setters write the field and return the value they were given, so a caller can set
     * it and use it in one expression.
     */
    public static long setGroup(CallRecordList2 list, long group) {
        list.group = group;
        return group;
    }

    public static ResultCode setCode(CallRecordList2 list, ResultCode code) {
        list.code = code;
        return code;
    }

    public static String setDate(CallRecordList2 list, String date) {
        list.date = date;
        return date;
    }

    @Override
    public String callee(int index) {
        // LinkedList.get walks the list, so reading every index in a loop costs quadratic time. An
        // out-of-range index throws IndexOutOfBoundsException.
        PageInfo info = this.items.get(index);
        return info.name;
    }

    @Override
    public ResultCode code() {
        return this.code;
    }

    @Override
    public int count() {
        return this.items.size();
    }

    @Override
    public String date() {
        return this.date;
    }

    @Override
    public long group() {
        return this.group;
    }

    public void add(@NonNull String telephone, long seqno) {
        PageInfo info = new PageInfo();
        // The number goes into the name field and the seqno into the time field. callee and seqno
        // read them back from there.
        info.name = telephone;
        info.time = seqno;
        this.items.addLast(info);
    }

    @Override
    public long seqno(int index) {
        PageInfo info = this.items.get(index);
        return info.time;
    }
}
