/*
 * Holds the postal-code sheet's views in final fields set once by the constructor; getRoot returns
 * root, and no input handling lives here.
 */
package bindings;

import android.widget.LinearLayout;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The postal-code bottom sheet. */
public final class PostalCodeBinding {
    public final LinearLayout root;
    public final MaterialButton acceptButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText inputEditText;
    public final LinearLayout inputContainer;
    public final TextInputLayout inputLayout;

    /**
     * Two MaterialButtons (accept, then cancel) and two LinearLayouts (root, then inputContainer)
     * share types, so a swapped pair would compile and wire the wrong view.
     */
    public PostalCodeBinding(LinearLayout root, MaterialButton acceptButton, MaterialButton cancelButton, TextInputEditText inputEditText, LinearLayout inputContainer, TextInputLayout inputLayout) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.inputEditText = inputEditText;
        this.inputContainer = inputContainer;
        this.inputLayout = inputLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
