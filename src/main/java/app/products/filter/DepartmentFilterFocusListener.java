/*
 * Recolors a text view as focus moves: dark green while it holds focus and night green once focus
 * leaves, rather than restoring the view's original text colors.
 */
package app.products.filter;

import android.view.View;
import android.widget.TextView;

import com.melvirel.sanborns.R;

public final class DepartmentFilterFocusListener implements View.OnFocusChangeListener {
    public final TextView view;

    public DepartmentFilterFocusListener(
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
