/*
 * Holds phone records in a linked list and serves them by index, by number lookup or as one joined
 * string. Lookup by phone type is not supported and yields null.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.PhoneType;
import app.data.PhoneRecord;
import app.data.PhoneRecordList;
import app.text.TextCodec;

import java.util.LinkedList;
import java.util.List;

public class ContactCollection implements PhoneRecordList {
    public List<PhoneRecord> items=new LinkedList<>();

    @Override
    public PhoneRecord data(int index) {
        return items.get(index);
    }

    @Override
    public PhoneRecord data(PhoneType type) {
        // Returns null for every type, including MOBILE.
        return null;
    }

    /**
     * Scans in list order and returns the first record whose number equals the argument; number
     * must be non-null once the list has items.
     */
    public PhoneRecord findByNumber(String number) {
        if(items==null)
            return null;
        // items.get(i) on a LinkedList walks from an end each time, so the scan is quadratic in
        // list size.
        for(int i=0;i<items.size();i++){
            if(number.equals(items.get(i).number()))
                return items.get(i);
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    @NonNull
    public String toString() {
        // With no items the result is the empty string; with three items it is number0, separator,
        // number1, separator, number2.
        StringBuilder sb=new StringBuilder();
        if(items.size()>0) {
            sb.append(items.get(0).number());
            for (int i = 1; i < items.size(); i++) {
                String separator=TextCodec.decode("");
                sb.append(separator);
                sb.append(items.get(i).number());
            }
        }
        return sb.toString();
    }

    public PhoneRecord typedData(int index) {
        return data(index);
    }
}
