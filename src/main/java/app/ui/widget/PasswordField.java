package app.ui.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.common.ActionClickHandler;

/**
 * A password text field with a show/hide toggle. The text starts masked; a click on the toggle
 * ({@link ActionClickHandler} with this field as target) switches between masked and plain text,
 * keeping the cursor, and then calls {@link #refresh()}, which shows the new state on the toggle
 * (activated while the password is visible).
 */
public class PasswordField {
    /** The edited text; null once the field is detached. */
    public EditText textView;
    /** The show/hide toggle, or null when the field has none. */
    public final View toggle;

    public PasswordField(EditText textView, View toggle) {
        this.textView = textView;
        this.toggle = toggle;
        if (textView != null) {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (toggle != null) {
            toggle.setOnClickListener(new ActionClickHandler(2, this));
        }
        refresh();
    }

    /** True while the text is masked. */
    public boolean isMasked() {
        return textView == null || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** Shows on the toggle whether the password is visible. */
    public void refresh() {
        if (toggle == null) {
            return;
        }
        boolean masked = isMasked();
        toggle.setActivated(!masked);
        toggle.setContentDescription(masked ? "Mostrar contrase\u00f1a" : "Ocultar contrase\u00f1a");
    }
}
