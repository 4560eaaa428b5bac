package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a header binding, two input layouts and a hint text. firstInputLayout and
 * secondInputLayout follow constructor argument order, so swapping the arguments swaps the fields.
 */
public final class InputPairBinding {
    public final HeaderBinding headerBinding;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextView hintText;

    public InputPairBinding(final LinearLayout root,
                            final HeaderBinding headerBinding,
                            final TextInputLayout firstInputLayout,
                            final TextInputLayout secondInputLayout,
                            final TextView hintText
    ) {
        this.headerBinding = headerBinding;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.hintText = hintText;
    }
}
