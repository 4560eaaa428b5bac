/*
 * Shared UTC formatters; the trailing 'Z' is a quoted literal, so the output is only correct
 * because the zone is UTC.
 */
package util.date;

public final class DateFormats {
    public static final DateFormatThreadLocal ISO_DATE_TIME = new DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
    public static final DateFormatThreadLocal ISO_DATE_TIME_MILLIS = new DateFormatThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC");
}
