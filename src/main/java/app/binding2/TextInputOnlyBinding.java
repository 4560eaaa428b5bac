/*
 * Keeps only the TextInputLayout of a form row.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputOnlyBinding {
    public final TextInputLayout inputLayout;

    /**
     * The layout, button, image view and text view are accepted but not stored, so inputLayout is
     * the only view this holder exposes.
     */
    public TextInputOnlyBinding(final LinearLayout layout,
                                final MaterialButton materialButton,
                                final TextInputLayout inputLayout,
                                final ImageView imageView,
                                final TextView textView
    ) {
        this.inputLayout = inputLayout;
    }
}
