package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button, a nested ToolbarHeaderBinding kept as itemBinding, and a title text; all three
 * are final and set once.
 */
public final class ButtonRowBinding2 {
    public final MaterialButton actionButton;

    public final ToolbarHeaderBinding itemBinding;

    public final TextView titleText;

    public ButtonRowBinding2(final ConstraintLayout constraintLayout,
                             final MaterialButton actionButton,
                             final ToolbarHeaderBinding itemBinding,
                             final TextView titleText
    ) {
        this.actionButton = actionButton;
        this.itemBinding = itemBinding;
        this.titleText = titleText;
    }
}
