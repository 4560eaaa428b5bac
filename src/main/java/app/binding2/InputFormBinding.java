package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {

    public final TextInputEditText inputField;

    public final HeaderBinding header;

    public final TextView captionText;

    public final TextInputLayout inputLayout;

    /**
     * The linear layout argument is not stored; only the input field, its wrapper layout, the
     * caption and the nested header are kept.
     */
    public InputFormBinding(LinearLayout linearLayout, TextInputEditText inputField, HeaderBinding header,
                            TextView captionText, TextInputLayout inputLayout) {
        super();
        this.inputField = inputField;
        this.header = header;
        this.captionText = captionText;
        this.inputLayout = inputLayout;
    }
}
