/*
 * Turns the date texts of servers and screens into Date values and back with SimpleDateFormat, in
 * the English locale and, unless a zone is given, the device's time zone. parse(String) tries a
 * fixed list of patterns and falls back to DEFAULT_DATE, the marker that format(String) turns into
 * an empty text. Every parse and format builds its own formatter.
 */
package belmevo.app.fundamental.Tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes the date texts of the servers and screens. The servers send local times as
 * "yyyy-MM-dd HH:mm:ss" (also with a 'T' or as a bare date); that is also the form written by
 * format(long).
 * <p>
 * A text that cannot be read gives {@link #DEFAULT_DATE} instead of null, so callers compare with it
 * rather than check for null.
 */
public class DateParser {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Patterns tried in turn by parse(String).
     */
    private static final String[] SERVER_PATTERNS = {
            DEFAULT_PATTERN,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
    };

    /**
     * The date that stands for "no date": 0001-01-01 00:00:00 UTC, the empty date of the servers.
     */
    public static final Date DEFAULT_DATE = new Date(-62135596800000L);

    /**
     * The result of a text that could not be read; the same instant as DEFAULT_DATE.
     */
    public static final Date INVALID_DATE = DEFAULT_DATE;

    /**
     * The date a missing value is read as; the same instant as DEFAULT_DATE.
     */
    public static final Date currentTime = DEFAULT_DATE;

    /**
     * Reads a server date, trying each server pattern in the device's time zone.
     */
    public static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return DEFAULT_DATE;
        }
        String value = text.trim();
        // The order matters. DateFormat.parse ignores trailing text, so the shorter patterns come
        // after the longer ones: the bare-date pattern tried first would match every text and drop
        // the time, and "HH:mm" before the full pattern would drop the seconds.
        for (String pattern : SERVER_PATTERNS) {
            Date date = tryParse(value, pattern, null);
            if (date != null) {
                return date;
            }
        }
        return INVALID_DATE;
    }

    public static Date parseDate(String text) {
        return parse(text);
    }

    public static Date parse(String text, String pattern) {
        return parse(text, pattern, null);
    }

    /**
     * Reads a text in the given pattern; timeZone null means the device's zone. English month and
     * day names are expected, as in HTTP dates.
     */
    public static Date parse(String text, String pattern, TimeZone timeZone) {
        // An empty or null text gives DEFAULT_DATE without trying the pattern.
        if (TextUtils.isEmpty(text)) {
            return DEFAULT_DATE;
        }
        Date date = tryParse(text.trim(), pattern, timeZone);
        return date != null ? date : INVALID_DATE;
    }

    /**
     * Milliseconds since the epoch in the default pattern.
     */
    public static String format(long timeMillis) {
        // Written in the device's time zone, so it matches what parse(String) reads back on the
        // same device.
        return format(new Date(timeMillis), DEFAULT_PATTERN);
    }

    /**
     * Writes a server date again in the default pattern; an unreadable or empty text gives "".
     */
    public static String format(String serverDate) {
        Date date = parse(serverDate);
        // Compared by time, so any Date at that instant counts as no date, whether it came from an
        // empty text or an unreadable one.
        if (date.getTime() == DEFAULT_DATE.getTime()) {
            return "";
        }
        return format(date, DEFAULT_PATTERN);
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Locale.ENGLISH keeps the digits and names independent of the device language; the
        // device's time zone applies.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static Date tryParse(String text, String pattern, TimeZone timeZone) {
        // A new formatter on every call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Non-lenient, so out-of-range fields such as month 13 or hour 25 are rejected instead of
        // rolled over.
        format.setLenient(false);
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
