/*
 * Converts between Calendar values and text. formatPattern and parseDate handle %-directives such
 * as %Y or %M by hand, while format and parse use three shared SimpleDateFormat instances chosen
 * by the Format enum and locked per instance. The to*Start helpers truncate a Calendar in place,
 * and applyOffsets reuses them when it applies textual amount-and-unit offsets to a copy of a
 * date. formatTemplate first swaps a placeholder for relative-day text chosen through daysBetween,
 * then expands the remaining directives; an instance keeps a calendar parsed in its constructor
 * and formats it through that path.
 */
package app.util3;

import app.api.AppException2;
import app.api.DisplayServiceKey;
import app.api.TextCursor;

import app.log.DebugLog;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtil
{
    /**
     * Goes through parseDate, so a literal mismatch part way through is logged and the fields read
     * before it are kept instead of an exception reaching the caller.
     */
    public DateUtil(String dateValue, String template)
    {
        calendar = parseDate(dateValue, template);
    }


    /**
     * Each offset is normalized, split into tokens and read as an amount followed by a unit; the
     * unit picks a Calendar field and the amount is added to it, so a day-unit offset with amount
     * -2 moves the copy two days back. Offsets apply in array order to one copy, and the caller's
     * array elements are overwritten with their normalized text.
     */
    @NonNull
    public static Calendar applyOffsets(Calendar date, @NonNull String... offsets)
    {
        if (offsets == null)
        {
            throw new AppException2(LocalStrings.decode(""));
        }

        // A fresh instance leaves the caller's Calendar untouched; a null date means the offsets
        // start from the current time.
        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        if (date != null)
        {
            calendar.setTimeInMillis(date.getTimeInMillis());
        }

        int field;
        for (int i = 0; i < offsets.length; i++)
        {
            offsets[i] = offsets[i].replaceAll(DisplayServiceKey.decode(""), LocalStrings.decode(""));
            offsets[i] = offsets[i].trim();

            StringList offsetList = new StringList(offsets[i].split(DisplayServiceKey.decode("")));
            // An offset with fewer than two tokens ends the whole call with null, dropping any
            // offsets already applied.
            if (offsetList.size() <= 1)
            {
                return null;
            }

            // The last token is the unit, the tokens before it the amount.
            String offsetUnit = offsetList.removeLast();
            String offsetValue = null;
            // Each unit branch also compares the joined amount with a marker value; on a match it
            // truncates to the start of that unit, and continue skips the add below.
            if (LocalStrings.decode("").equals(offsetUnit))
            {
                offsetValue = offsetList.join(DisplayServiceKey.decode("")).trim();
                if (LocalStrings.decode("").equals(offsetValue))
                {
                    toSecondStart(calendar);
                    continue;
                }
                field = Calendar.SECOND;
            }
            else if (DisplayServiceKey.decode("").equals(offsetUnit))
            {
                offsetValue = offsetList.join(LocalStrings.decode("")).trim();
                if (DisplayServiceKey.decode("").equals(offsetValue))
                {
                    toMinuteStart(calendar);
                    continue;
                }
                field = Calendar.MINUTE;
            }
            else if (LocalStrings.decode("").equals(offsetUnit))
            {
                offsetValue = offsetList.join(DisplayServiceKey.decode("")).trim();
                if (LocalStrings.decode("").equals(offsetValue))
                {
                    toHourStart(calendar);
                    continue;
                }
                field = Calendar.HOUR_OF_DAY;
            }
            else if (DisplayServiceKey.decode("").equals(offsetUnit))
            {
                offsetValue = offsetList.join(LocalStrings.decode("")).trim();
                if (DisplayServiceKey.decode("").equals(offsetValue))
                {
                    toDayStart(calendar);
                    continue;
                }
                field = Calendar.DATE;
            }
            else if (LocalStrings.decode("").equals(offsetUnit))
            {
                offsetValue = offsetList.join(DisplayServiceKey.decode(""));
                if (LocalStrings.decode("").equals(offsetValue))
                {
                    toMonthStart(calendar);
                    continue;
                }
                field = Calendar.MONTH;
            }
            else
            {
                // A unit matching none of the five branches aborts with AppException2.
                throw new AppException2(DisplayServiceKey.decode(""));
            }

            // A non-numeric amount makes parseInt throw NumberFormatException; add carries into
            // higher fields, so one day back from the first of a month lands on the previous
            // month's last day.
            calendar.add(field, Integer.parseInt(offsetValue));
        }

        return calendar;
    }


    /**
     * Copies literal characters and expands each two-character %X directive from the calendar;
     * numeric values are zero-padded to four digits for %Y and two for the rest, so minute 5 under
     * %M gives 05.
     */
    @NonNull
    private static String formatPattern(Calendar calendar, String pattern)
    {
        StringBuilder builder = new StringBuilder();
        StringReader reader = new StringReader(pattern);

        try
        {
            int ch;
            while ((ch = reader.read()) > 0)
            {
                if (ch != '%')
                {
                    builder.append((char)ch);
                    continue;
                }

                int value;
                ch = reader.read();
                if (ch == 'Y')
                {
                    value = calendar.get(Calendar.YEAR);
                    appendPadded(value, builder, 4);
                    continue;
                }
                else if (ch == 'y')
                {
                    value = calendar.get(Calendar.YEAR) - 2000;
                }
                else if (ch == 'm')
                {
                    // Calendar.MONTH is zero-based, so one is added for display.
                    value = calendar.get(Calendar.MONTH) + 1;
                }
                else if (ch == 'd')
                {
                    value = calendar.get(Calendar.DATE);
                }
                else if (ch == 'H')
                {
                    value = calendar.get(Calendar.HOUR_OF_DAY);
                }
                else if (ch == 'h')
                {
                    value = calendar.get(Calendar.HOUR);
                    // Calendar.HOUR runs 0 to 11, so midnight and noon read 0 and are shown as 12.
                    if (value == 0)
                    {
                        value = 12;
                    }
                }
                else if (ch == 'M')
                {
                    value = calendar.get(Calendar.MINUTE);
                }
                else if (ch == 'S')
                {
                    value = calendar.get(Calendar.SECOND);
                }
                else if (ch == 'p')
                {
                    value = calendar.get(Calendar.AM_PM);
                    // AM_PM is 0 before noon and 1 after, which indexes the two-element arrays.
                    builder.append(AM_PM_LOWER[value]);
                    continue;
                }
                else if (ch == 'P')
                {
                    value = calendar.get(Calendar.AM_PM);
                    builder.append(AM_PM_UPPER[value]);
                    continue;
                }
                else if (ch == 'a')
                {
                    value = calendar.get(Calendar.DAY_OF_WEEK);
                    // DAY_OF_WEEK runs from 1 for Sunday to 7, so one is subtracted to index the
                    // seven names.
                    builder.append(WEEKDAY_NAMES[value - 1]);
                    continue;
                }
                else
                {
                    // An unknown directive character is dropped together with its percent sign, as
                    // is a percent sign that ends the pattern.
                    continue;
                }

                appendPadded(value, builder, 2);
            }
        }
        catch (IOException e)
        {
            // ignored.
        }

        return builder.toString();
    }


    public static final String DEFAULT_FORMAT = DisplayServiceKey.decode("");


    public static void doNothing()
    {

    }


    /**
     * Moves the calendar in place to 23:59:59 with milliseconds cleared and returns the same
     * instance.
     */
    @NonNull
    public static Calendar toDayEnd(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Every caller shares these formatters and SimpleDateFormat keeps mutable state, which is why
     * format and parse lock on the instance they use.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(LocalStrings.decode(""), Locale.KOREA);
    private static final SimpleDateFormat compactFormat  = new SimpleDateFormat(DisplayServiceKey.decode(""), Locale.KOREA);
    private static final SimpleDateFormat dateFormat  = new SimpleDateFormat(LocalStrings.decode(""), Locale.KOREA);

    public enum Format
    {
        DATETIME, QUERY, DATE
    }

    private static SimpleDateFormat formatterOf(Format format)
    {
        // DATETIME and any value without its own case fall to dateTimeFormat.
        switch (format)
        {
            case QUERY:
                return compactFormat;
            case DATE:
                return dateFormat;
            default:
                return dateTimeFormat;
        }
    }

    public static String format(Date date, Format format)
    {
        SimpleDateFormat formatter = formatterOf(format);
        synchronized (formatter)
        {
            return formatter.format(date);
        }
    }

    /**
     * Any parse failure is logged and reported as null rather than thrown.
     */
    public static Date parse(String text, Format format)
    {
        SimpleDateFormat formatter = formatterOf(format);
        try
        {
            synchronized (formatter)
            {
                return formatter.parse(text);
            }
        }
        catch (Exception e)
        {
            DebugLog.logException(e);
            return null;
        }
    }

    /**
     * Chooses the format by length: 19 or more characters are cut to their first 19 and read as
     * DATETIME, exactly 17 as QUERY, exactly 10 as DATE; any other length, a null input or a
     * failed parse gives null.
     */
    public static Calendar parseTimestamp(String timestamp)
    {
        if (timestamp == null)
        {
            return null;
        }

        Date date = null;

        try
        {
            if (timestamp.length() >= 19)
            {
                date = parse(timestamp.substring(0, 19), Format.DATETIME);
            }
            else if (timestamp.length() == 17)
            {
                date = parse(timestamp, Format.QUERY);
            }
            else if (timestamp.length() == 10)
            {
                date = parse(timestamp, Format.DATE);
            }
        }
        catch (Exception e)
        {
            DebugLog.logException(e);
        }

        Calendar calendar = null;
        if (date != null)
        {
            calendar = Calendar.getInstance(Locale.KOREA);
            calendar.setTime(date);
        }
        return calendar;
    }


    /**
     * Truncates in place to midnight of the same day; daysBetween relies on this to compare whole
     * days.
     */
    @NonNull
    public static Calendar toDayStart(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Keeps the hour and clears the smaller fields in place.
     */
    @NonNull
    public static Calendar toHourStart(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    @NonNull
    public static Calendar toMinuteStart(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Moves in place to midnight on day 1 of the same month.
     */
    @NonNull
    public static Calendar toMonthStart(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    @NonNull
    public static Calendar toSecondStart(@NonNull Calendar calendar)
    {
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Indexed by Calendar.AM_PM for %P, element 0 before noon and element 1 after; AM_PM_LOWER is
     * indexed the same way for %p.
     */
    public static final String[] AM_PM_UPPER =
    {
        LocalStrings.decode(""),
        DisplayServiceKey.decode("")
    };


    public static final String[] AM_PM_LOWER =
    {
        LocalStrings.decode(""),
        DisplayServiceKey.decode("")
    };


    /**
     * Only the first placeholder match is inspected, but replaceAll rewrites every match with the
     * text chosen from it. Today gives one of two texts depending on group 1, the day before today
     * a fixed text, and any other day group 3 expanded by formatPattern, or nothing when group 3
     * is absent.
     */
    @NonNull
    public static String formatTemplate(Calendar calendar, String text)
    {
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(text);
        if (matcher.find())
        {
            String relativeText = matcher.group(1);
            String exactFormat = matcher.group(3);

            Calendar today = Calendar.getInstance(Locale.KOREA);
            // Positive when calendar falls after today, so -1 means it is exactly the day before.
            int days = daysBetween(calendar, today);
            if (days == 0)
            {
                if (relativeText.equals(LocalStrings.decode("")))
                {
                    text = matcher.replaceAll(DisplayServiceKey.decode(""));
                }
                else
                {
                    text = matcher.replaceAll("");
                }
            }
            else if (days == -1)
            {
                text = matcher.replaceAll(LocalStrings.decode(""));
            }
            else if (exactFormat != null)
            {
                text = matcher.replaceAll(formatPattern(calendar, exactFormat));
            }
            else
            {
                text = matcher.replaceAll("");
            }
        }

        // Directives in the rest of the text are expanded last, also when no placeholder matched.
        return formatPattern(calendar, text);
    }


    /**
     * formatTemplate reads group 1 as relative-day text and group 3 as an optional %-format.
     */
    public final static Pattern PLACEHOLDER_PATTERN = Pattern.compile(DisplayServiceKey.decode(""));


    /**
     * Left-pads with zeros up to length but never truncates: 7 with length 2 gives 07, while 123
     * stays 123.
     */
    private static void appendPadded(int value, StringBuilder builder, int length)
    {
        StringBuilder temp = new StringBuilder(Integer.toString(value));

        if (temp.length() < length)
        {
            int deficit = length - temp.length();
            while (deficit > 0)
            {
                temp.insert(0, '0');
                deficit -= 1;
            }
        }

        builder.append(temp);
    }


    /**
     * Ordered to match DAY_OF_WEEK minus one, starting at Sunday, for the %a directive.
     */
    public static final String[] WEEKDAY_NAMES =
    {
        LocalStrings.decode(""), DisplayServiceKey.decode(""), LocalStrings.decode(""), DisplayServiceKey.decode(""),
        LocalStrings.decode(""), DisplayServiceKey.decode(""), LocalStrings.decode("")
    };


    /**
     * Truncates clones of both calendars to midnight and divides the millisecond difference by one
     * day; rounding keeps 23- or 25-hour days around a clock change whole. A late-evening date1
     * against a next-morning date2 gives -1.
     */
    public static int daysBetween(Calendar date1, Calendar date2)
    {
        return (int)Math.round((toDayStart((Calendar)date1.clone()).getTimeInMillis() - toDayStart((Calendar)date2.clone()).getTimeInMillis()) / (1000d * 60 * 60 * 24));
    }


    /**
     * Literal pattern characters must equal the next text character, and each directive reads a
     * fixed-width number, four digits for %Y and two otherwise. A literal mismatch throws
     * NumberFormatException, which is logged, and the fields read so far are kept; unread fields
     * stay zero, and %h is read like %H with no AM or PM.
     */
    @NonNull
    public static Calendar parseDate(String text, String pattern)
    {
        int year = 0, month = 0, day = 0;
        int hour = 0, minute = 0, second = 0;

        TextCursor textCursor = new TextCursor(text);
        TextCursor formatCursor = new TextCursor(pattern);

        char ch;
        try
        {
            while ((ch = formatCursor.next()) > 0)
            {
                if (ch != '%')
                {
                    if (ch != textCursor.next())
                    {
                        throw new NumberFormatException();
                    }
                    continue;
                }

                ch = formatCursor.next();
                if (ch == 'Y')
                {
                    year = textCursor.readInt(4);
                }
                else if (ch == 'y')
                {
                    year = 2000 + textCursor.readInt(2);
                }
                else if (ch == 'm')
                {
                    // Stored zero-based, as Calendar.set expects.
                    month = textCursor.readInt(2) - 1;
                }
                else if (ch == 'd')
                {
                    day = textCursor.readInt(2);
                }
                else if (ch == 'H' || ch == 'h')
                {
                    hour = textCursor.readInt(2);
                }
                else if (ch == 'M')
                {
                    minute = textCursor.readInt(2);
                }
                else if (ch == 'S')
                {
                    second = textCursor.readInt(2);
                }
            }
        }
        catch (NumberFormatException e)
        {
            DebugLog.logException(e);
        }

        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        // MILLISECOND keeps its value from the current time, and a zero day is rolled back by the
        // lenient calendar to the previous month's last day.
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }


    /**
     * Formats the current time, so daysBetween is 0 and any placeholder in the template takes the
     * same-day branch.
     */
    @NonNull
    public static String formatNow()
    {
        return formatTemplate(Calendar.getInstance(Locale.KOREA), DisplayServiceKey.decode(""));
    }


    public Calendar calendar = null;

    /**
     * Relative-day placeholders are judged against the day this runs, not the day the instance was
     * built.
     */
    public String format(String text)
    {
        return formatTemplate(calendar, text);
    }
}
