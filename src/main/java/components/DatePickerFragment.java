package components;

import java.util.Calendar;

/**
 * The date picker of the gift-table creation. {@link #style} 2 allows only dates from today on (an
 * event to come); any other value allows every date.
 */
public class DatePickerFragment extends widgets.DatePickerFragment {
    /** 2: only dates from today on; other values: no limit. */
    public static long style = 0L;

    @Override
    protected long earliestDate() {
        if (style != 2L) {
            return 0L;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }
}
