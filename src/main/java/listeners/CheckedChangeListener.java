package listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear3Activity;

/**
 * The check box of the gift-table creation's step 3 (kind 1): checked, the table has another person
 * responsible and the fields of that person are shown; unchecked, they are hidden.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MellaVioCrear3Activity activity;

    public CheckedChangeListener(int kind, MellaVioCrear3Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            activity.binding.lyOtro.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
