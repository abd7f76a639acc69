/*
 * Index-based access to Record items together with their count.
 */
package app.client.api;

import app.data.Record;

public interface IndexedList
{
    Record data(int index);
    int size();
}
