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

    public ConstraintButtonBinding(final ConstraintLayout root, final Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.rootLayout = root;
    }
}
