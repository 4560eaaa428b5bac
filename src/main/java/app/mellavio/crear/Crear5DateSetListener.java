/*
 * Writes the date the user picks in a DatePickerDialog into the form's input field, formatted with
 * the activity's dateFormatter.
 */
package app.mellavio.crear;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear5Activity;

import java.time.LocalDate;

import app.binding2.InputFormBinding;

public final class Crear5DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MellaVioCrear5Activity activity;

    public Crear5DateSetListener(MellaVioCrear5Activity mellaVioCrear5Activity) {
        this.activity = mellaVioCrear5Activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int i = MellaVioCrear5Activity.INITIAL_STATE;
        MellaVioCrear5Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        InputFormBinding inputFormBinding = activity.binding;
        // binding must already be initialized; otherwise the callback throws instead of setting
        // the text.
        if (inputFormBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DatePicker months run from 0 to 11, while LocalDate.of expects 1 to 12. Picking March
        // therefore delivers month 2, which builds month 3.
        String selectedDate = LocalDate.of(year, month + 1, dayOfMonth).format(activity.dateFormatter);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedDate, "format(...)");
        inputFormBinding.inputField.setText(selectedDate);
    }
}
