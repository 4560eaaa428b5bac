/*
 * Holds the e-mail-and-terms step's views in final fields set once by the constructor; getRoot
 * returns root, and nothing here reads or checks the input.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Third step of the credit application: e-mail and terms. */
public final class FormularioBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextInputEditText inputField;
    public final TextView containerD;
    public final TextView containerE;
    public final TextView containerF;
    /**
     * A nested HeaderBinding, not a View; the header's views sit behind its fields.
     */
    public final HeaderBinding header;
    public final TextView termsText;
    public final TextInputLayout inputLayout;

    /**
     * Four of the parameters are TextViews (containerD, containerE, containerF, termsText), so
     * swapped arguments still compile; callers must pass them in exactly this order.
     */
    public FormularioBinding(LinearLayout root, CheckBox checkBox, TextInputEditText inputField, TextView containerD, TextView containerE, TextView containerF, HeaderBinding header, TextView termsText, TextInputLayout inputLayout) {
        this.root = root;
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.containerD = containerD;
        this.containerE = containerE;
        this.containerF = containerF;
        this.header = header;
        this.termsText = termsText;
        this.inputLayout = inputLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
