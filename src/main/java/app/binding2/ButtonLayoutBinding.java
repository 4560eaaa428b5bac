/*
 * Holds a ConstraintLayout root and a MaterialButton, both set once in the constructor from views
 * the caller has already found.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding {

    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public ButtonLayoutBinding(ConstraintLayout root, MaterialButton actionButton) {
        super();
        this.root = root;
        this.actionButton = actionButton;
    }
}
