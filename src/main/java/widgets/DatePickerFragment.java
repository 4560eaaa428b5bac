package widgets;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog. It opens on the date of its arguments "args.year", "args.month" (0-11)
 * and "args.day" (today when absent) and hands the picked date to {@link #listener}.
 */
public class DatePickerFragment extends DialogFragment {
    /** The earliest date that can be picked, in epoch milliseconds; 0 for no limit. */
    public static long minDate = 0L;

    /** Receives the picked date (month 0-11). */
    public DatePickerDialog.OnDateSetListener listener;

    /** The earliest date that can be picked, in epoch milliseconds; 0 for no limit. */
    protected long earliestDate() {
        return minDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments();
        int year = args == null ? today.get(Calendar.YEAR) : args.getInt("args.year", today.get(Calendar.YEAR));
        int month = args == null ? today.get(Calendar.MONTH) : args.getInt("args.month", today.get(Calendar.MONTH));
        int day = args == null ? today.get(Calendar.DAY_OF_MONTH) : args.getInt("args.day", today.get(Calendar.DAY_OF_MONTH));
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), listener, year, month, day);
        long earliest = earliestDate();
        if (earliest > 0) {
            dialog.getDatePicker().setMinDate(earliest);
        }
        return dialog;
    }
}
