/*
 * Sets a text view's color on focus change: dark green when focused, night green when not.
 * DepartmentsAdapter2 attaches one to each department label, so focus changes override that row's
 * selection color.
 */
package app.products.filter;

import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.R;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final TextView view;

    public FocusColorListener(
            TextView view
    ) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            view.setTextColor(
                    view.getResources().getColor(R.color.design_dark_green)
            );
        } else {
            view.setTextColor(
                    view.getResources().getColor(R.color.night_green)
            );
        }
    }
}
