package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import panel.PanelIncludeBinding;

/**
 * Holds a button and the included PanelIncludeBinding of a constraint layout; both references are
 * final.
 */
public final class ButtonAdapterBinding {
    public final MaterialButton button;

    public final PanelIncludeBinding groupBinding;

    public ButtonAdapterBinding(final ConstraintLayout constraintLayout,
                                final MaterialButton button,
                                final PanelIncludeBinding groupBinding
    ) {
        this.button = button;
        this.groupBinding = groupBinding;
    }
}
