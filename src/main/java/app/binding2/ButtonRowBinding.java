/*
 * Pairs a LinearLayout root with a MaterialButton; the constructor only stores the two references
 * the caller supplies.
 */
package app.binding2;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding {

    public final LinearLayout root;

    public final MaterialButton actionButton;

    public ButtonRowBinding(LinearLayout root, MaterialButton actionButton) {
        super();
        this.root = root;
        this.actionButton = actionButton;
    }
}
