/*
 * Indexed list of CallerInfo; dataAt and itemAt both forward to typedData.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.IndexedList;

public interface CallerList extends IndexedList {
    CallerInfo typedData(int index);

    default CallerInfo dataAt(int index) {
        return typedData(index);
    }

    default CallerInfo itemAt(int index) {
        return typedData(index);
    }

    @Override
    Record data(int index);

    /**
     * Looks up entries by seqno with AdType, or by call id, rather than by position.
     */
    CallerInfo get(long seqno, AdType type);

    CallerInfo get(String callid);

    @Override
    int size();
}
