/*
 * Date-set callback for the search screen: it builds a LocalDate from the picker values, formats
 * it with the activity's dateFormatter, puts the text in the date field's edit text and stores the
 * same string in the view model's eventName.
 */
package app.galdelio.search;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel;

import databinding.MesaRegalosBuscadorBinding;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final MellaVioBuscadorActivity activity;

    public DatePickerListener(MellaVioBuscadorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker dp, int y, int m, int d) {
        MellaVioBuscadorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // DatePicker months start at zero, so picking the third month passes m = 2, which becomes
        // month 3 here.
        String fecha = LocalDate.of(y, m + 1, d).format(activity.dateFormatter);
        Intrinsics.checkNotNullExpressionValue(fecha, "format(...)");
        MesaRegalosBuscadorBinding mellaVioBuscadorBinding = activity.binding;
        if (mellaVioBuscadorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView fechaEditText = mellaVioBuscadorBinding.dateLayout.getEditText();
        // If the layout has no edit text, only the display is skipped; the view model below is
        // still updated.
        if (fechaEditText != null) {
            fechaEditText.setText(fecha);
        }
        MellaVioBuscadorViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // The formatted string is stored, not the LocalDate, so later readers get text in
        // dateFormatter's pattern.
        viewModel.eventName = fecha;
    }
}
