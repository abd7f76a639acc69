/*
 * Filter builder where date, time and week each return a DateFilter, so calls chain before list
 * yields IndexedItems.
 */
package app.data;

import app.json.IndexedItems;

import java.util.Calendar;

public interface DateFilter {
    DateFilter date(Calendar startCal, Calendar endCal);

    IndexedItems list(boolean sortNew);

    DateFilter time(Calendar startCal, Calendar endCal);

    DateFilter week(int startIndex);
}
