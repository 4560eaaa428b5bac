package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds an action button and a HeaderBinding kept as footerBinding; both are set once in the
 * constructor.
 */
public final class ActionPanelBinding2 {
    public final MaterialButton actionButton;

    public final HeaderBinding footerBinding;

    public ActionPanelBinding2(final ConstraintLayout constraintLayout,
                               final MaterialButton actionButton,
                               final HeaderBinding footerBinding
    ) {
        this.actionButton = actionButton;
        this.footerBinding = footerBinding;
    }
}
