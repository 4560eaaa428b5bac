package app.binding2;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs a constraint root with a plain Button; both are set once.
 */
public final class ConstraintButtonBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;

    public final Button actionButton;

    /** The same view as actionButton (link_button), under the name the home feed reads. */
    public final Button button;

    public ConstraintButtonBinding(final ConstraintLayout root, final Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.button = actionButton;
        this.rootLayout = root;
    }
}
