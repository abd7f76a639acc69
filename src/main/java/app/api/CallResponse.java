/*
 * Builds a CallLog from a server JSON map, choosing by its integer logic code between a call
 * record (500) and a message entry (510 and 610). parse first corrects a message time that trails
 * the current time by about twelve hours, writing the corrected value back into the same map. It
 * then copies selected fields into a fresh map that backs the record or entry. That record or
 * entry supplies the sequence number and both names, and the getters return the stored fields.
 */
package app.api;

import android.content.Context;

import app.data.CallLog;
import app.data.CallRecord;
import app.data.MessageRecord;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.util3.DateUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * parse sets only one of sessionInfo and smsInfo, matching logicCode; extraParams is set only for
 * code 500, and whowho depends on it.
 */
public class CallResponse implements CallLog {

    private CallRecord3 sessionInfo; // 통화 정보.
    private CallLogEntry smsInfo; // 문자내역 정보.

    private long seqNumber;
    private String callerName;
    private String calleeName;
    private int logicCode;
    private JsonObjectWrapper extraParams;

    private String callId;
    private int telState;
    private String recvTel;
    private int recvSec;

    public CallResponse() {
        sessionInfo = null;
        smsInfo = null;

        seqNumber = 0L;
        callerName = null;
        calleeName = null;
        logicCode = 0;
        extraParams = null;

        callId = null;
        telState = 0;
        recvTel = null;
        recvSec = 0;
    }

    /**
     * Returns null when the code is none of 500, 510 or 610, or when an exception is thrown before
     * the object is created. An exception after creation returns the partly filled object, and in
     * both cases the exception is only logged.
     */
    public static CallResponse parse(@NonNull Context context, @NonNull JsonObjectWrapper map) {
        JsonObjectWrapper dateMap = new JsonObjectWrapper();

        // The map is logged as received, before the time correction below changes it.
        if (FirestoreLogger.isEnabled()) {
            FirestoreLogger.errorWithMap(context, StringConstants.encodedConst05, StringConstants.encodedConst03, map);
        }

        if (map.has(JsonWrapper.unscramble(""))) {      // 날짜, 데이터 보정 처리
            String strMsgDate = map.getString(BaseNetwork.unscrambleText(""));
            // Both times are cut to the whole hour before comparing, so their difference is a
            // whole number of hours, measured in milliseconds.
            Date msgDate = DateUtil.parse(strMsgDate, DateUtil.Format.DATETIME);
            Calendar calMsgDate = Calendar.getInstance(Locale.KOREA);
            Calendar calCurrentDate = Calendar.getInstance(Locale.KOREA);

            calMsgDate.setTime(msgDate);
            calMsgDate.set(Calendar.SECOND, 0);
            calMsgDate.set(Calendar.MINUTE, 0);
            calMsgDate.set(Calendar.MILLISECOND, 0);

            calCurrentDate.set(Calendar.SECOND, 0);
            calCurrentDate.set(Calendar.MINUTE, 0);
            calCurrentDate.set(Calendar.MILLISECOND, 0);

            long nMsgDate = calMsgDate.getTimeInMillis();
            long nCurDate = calCurrentDate.getTimeInMillis();

            // Example: a message at 00:05 with the current time 12:50 becomes 00:00 against 12:00,
            // a 12-hour gap inside the inclusive 11 to 13 hour window.
            long diffSeconds = nCurDate - nMsgDate;

            // 11시간 ~ 13시간 딜레이
            if (diffSeconds >= (11 * 3600 * 1000) && diffSeconds <= (13 * 3600 * 1000)) {
                // The unrounded message time is shifted by twelve hours; in the example it becomes
                // 12:05.
                calMsgDate.setTime(msgDate);
                calMsgDate.add(Calendar.HOUR, 12);

                long nMsgDateDmy = calMsgDate.getTimeInMillis();
                long curStamp = System.currentTimeMillis();
                Date curDate = new Date();

                // 12:05 is before 12:50, so the shifted time is stored. With a message at 01:40
                // and now 13:10, the shifted 13:40 is later than now, so the current time is
                // stored instead.
                if (nMsgDateDmy < curStamp) {
                    // 12시간 딜레이를 적용해도 현재시간 이전이면 미래일 수 없음.
                    map.put(JsonWrapper.unscramble(""), DateUtil.format(calMsgDate.getTime(), DateUtil.Format.DATETIME));
                } else {
                    map.put(BaseNetwork.unscrambleText(""), DateUtil.format(curDate, DateUtil.Format.DATETIME));
                }
            } else {
                // Outside the window, the string read above is written back unchanged.
                map.put(JsonWrapper.unscramble(""), strMsgDate);
            }
        }

        CallResponse item = null;

        try {
            // Each branch parses one time string, copies string fields across, and stores the
            // reformatted time under two keys of dateMap.
            if (map.getInt(BaseNetwork.unscrambleText("")) == 500) {
                // Formatting the parsed time again puts both time entries into the DATETIME
                // layout.
                Date now = DateUtil.parse(map.getString(JsonWrapper.unscramble("")), DateUtil.Format.DATETIME);
                dateMap.putOpt(BaseNetwork.unscrambleText(""), map.getString(JsonWrapper.unscramble("")));
                dateMap.putOpt(BaseNetwork.unscrambleText(""), map.getString(JsonWrapper.unscramble("")));
                dateMap.putOpt(BaseNetwork.unscrambleText(""), map.getString(JsonWrapper.unscramble("")));
                dateMap.putOpt(BaseNetwork.unscrambleText(""), map.getString(JsonWrapper.unscramble("")));
                dateMap.putOpt(BaseNetwork.unscrambleText(""), DateUtil.format(now, DateUtil.Format.DATETIME));
                dateMap.putOpt(JsonWrapper.unscramble(""), DateUtil.format(now, DateUtil.Format.DATETIME));

                // The record built from dateMap is the source of the sequence number and both
                // names.
                item = new CallResponse();
                item.logicCode = 500;
                item.sessionInfo = new CallRecord3(dateMap);
                item.seqNumber = item.sessionInfo.seqno();
                item.callerName = item.sessionInfo.caller();
                item.calleeName = item.sessionInfo.callee();

                // These are read with opt getters, and the string fields fall back to null when
                // missing.
                item.callId = map.optString(BaseNetwork.unscrambleText(""), null);
                item.telState = map.optInt(JsonWrapper.unscramble(""));
                item.recvTel = map.optString(BaseNetwork.unscrambleText(""), null);
                item.recvSec = map.optInt(JsonWrapper.unscramble(""));

                // Extras are built only when this field is present, non-empty and different from a
                // fixed string; otherwise whowho returns null.
                if (map.has(BaseNetwork.unscrambleText(""))) {
                    String signs = map.getString(JsonWrapper.unscramble(""));

                    if (signs.length() > 0 && !BaseNetwork.unscrambleText("").equals(signs)) {
                        // 기타 부가정보
                        item.extraParams = new JsonObjectWrapper()
                                .putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optString(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optString(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optString(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optInt(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optString(BaseNetwork.unscrambleText("")))
                                .putOpt(JsonWrapper.unscramble(""), map.optInt(BaseNetwork.unscrambleText("")));
                    }
                }
            } else if (map.getInt(JsonWrapper.unscramble("")) == 510) {
                // Same steps as the 500 branch, but dateMap backs a message entry instead of a
                // call record.
                Date now = DateUtil.parse(map.getString(BaseNetwork.unscrambleText("")), DateUtil.Format.DATETIME);
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), DateUtil.format(now, DateUtil.Format.DATETIME));
                dateMap.putOpt(BaseNetwork.unscrambleText(""), DateUtil.format(now, DateUtil.Format.DATETIME));

                item = new CallResponse();
                item.logicCode = 510;
                item.smsInfo = new CallLogEntry(dateMap);
                item.seqNumber = item.smsInfo.seqno();
                item.callerName = item.smsInfo.caller();
                item.calleeName = item.smsInfo.callee();
            } else if (map.getInt(JsonWrapper.unscramble("")) == 610) {
                // Like 510, except that one of the copied fields is optional.
                Date now = DateUtil.parse(map.getString(BaseNetwork.unscrambleText("")), DateUtil.Format.DATETIME);
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                dateMap.putOpt(JsonWrapper.unscramble(""), map.getString(BaseNetwork.unscrambleText("")));
                // Copied only when present in the source map.
                if (map.has(JsonWrapper.unscramble(""))) {
                    dateMap.putOpt(BaseNetwork.unscrambleText(""), map.getString(JsonWrapper.unscramble("")));
                }
                dateMap.putOpt(BaseNetwork.unscrambleText(""), DateUtil.format(now, DateUtil.Format.DATETIME));
                dateMap.putOpt(JsonWrapper.unscramble(""), DateUtil.format(now, DateUtil.Format.DATETIME));

                item = new CallResponse();
                item.logicCode = 610;
                item.smsInfo = new CallLogEntry(dateMap);
                item.seqNumber = item.smsInfo.seqno();
                item.callerName = item.smsInfo.caller();
                item.calleeName = item.smsInfo.callee();
            }
        }catch (Exception e) {
            DebugLog.logException(e);
        }

        return item;
    }

    @Override
    public long seqno() {
        return seqNumber;
    }

    @NonNull
    @Override
    public String caller() {
        return callerName;
    }

    @NonNull
    @Override
    public String callee() {
        return calleeName;
    }

    @Override
    public int logic() {
        return logicCode;
    }

    @Nullable
    @Override
    public CallRecord call() {
        return sessionInfo;
    }

    @Nullable
    @Override
    public MessageRecord sms() {
        return smsInfo;
    }

    @Nullable
    @Override
    public CallLog.SpamInfo whowho() {
        // A new SpamInfo is built on each call, and only when parse stored extras.
        if (extraParams != null) {
            return new app.api.SpamInfo(this);
        }

        return null;
    }

    /**
     * Returns the stored extras, which stay null unless parse built them for code 500.
     */
    public static JsonObjectWrapper getExtras(CallResponse item) {
        return item.extraParams;
    }

    @Nullable
    @Override
    public String callid() {
        return callId;
    }

    @Override
    public int telstate() {
        return telState;
    }

    @Nullable
    @Override
    public String recvtel() {
        return recvTel;
    }

    @Override
    public int recvsec() {
        return recvSec;
    }
}
