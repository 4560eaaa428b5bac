/*
 * Gives each thread its own SimpleDateFormat, created lazily on first get with the stored pattern
 * and time zone, because one SimpleDateFormat must not be shared between threads.
 */
package util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class DateFormatThreadLocal extends ThreadLocal<DateFormat> {
    public final String pattern;
    public final String timeZoneId;

    public DateFormatThreadLocal(String pattern, String timeZoneId) {
        super();
        this.pattern = pattern;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public final DateFormat initialValue() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(this.timeZoneId));
        return simpleDateFormat;
    }
}
