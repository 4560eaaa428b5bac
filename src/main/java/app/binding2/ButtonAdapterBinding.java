package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarViewHolder;

/**
 * Holds a button and the included ToolbarViewHolder of a constraint layout; both references are
 * final.
 */
public final class ButtonAdapterBinding {
    public final MaterialButton button;

    public final ToolbarViewHolder groupBinding;

    public ButtonAdapterBinding(final ConstraintLayout constraintLayout,
                                final MaterialButton button,
                                final ToolbarViewHolder groupBinding
    ) {
        this.button = button;
        this.groupBinding = groupBinding;
    }
}
