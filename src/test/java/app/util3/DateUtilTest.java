package app.util3;

import app.widget.BViewDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The date rules that the date views rest on (their patterns are hidden, so a formatted date can't be shown). */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest
{
    private static Calendar at(int year, int month, int day, int hour, int minute)
    {
        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        calendar.set(year, month, day, hour, minute, 0);
        return calendar;
    }

    @Test
    public void aMonthOrAnHourStartsAtItsFirstInstantAndLateYesterdayIsOneDayBeforeEarlyToday()
    {
        Calendar start = DateUtil.toMonthStart(at(2026, Calendar.MARCH, 17, 10, 0));
        assertEquals(Calendar.MARCH, start.get(Calendar.MONTH));
        assertEquals(1, start.get(Calendar.DATE));
        assertEquals(0, DateUtil.toHourStart(at(2026, Calendar.MARCH, 17, 10, 20)).get(Calendar.MILLISECOND));

        assertEquals(-1, DateUtil.daysBetween(at(2026, Calendar.MARCH, 16, 23, 30), at(2026, Calendar.MARCH, 17, 0, 30)));
    }

    @Test
    public void aDateViewClearedWithNoTextHoldsNoDate()
    {
        BViewDate view = new BViewDate(RuntimeEnvironment.getApplication());
        view.setText(null);
        assertEquals("", view.getText().toString());
        assertNull(view.getDate());
    }
}
