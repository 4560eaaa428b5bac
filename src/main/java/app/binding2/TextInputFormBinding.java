/*
 * Keeps the edit text and its TextInputLayout from a text input form.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFormBinding {
    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    /**
     * The layout and the four text views are accepted but not stored; only inputEditText and
     * inputLayout reach fields.
     */
    public TextInputFormBinding(final LinearLayout layout,
                                final TextView labelText,
                                final TextView messageText,
                                final TextInputEditText inputEditText,
                                final TextView subtitleText,
                                final TextView headerText,
                                final TextInputLayout inputLayout
    ) {
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }
}
