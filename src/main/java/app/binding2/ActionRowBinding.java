package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarViewHolder;

public final class ActionRowBinding {

    public final MaterialButton actionButton;

    public final LinearLayout row;

    public final ConstraintLayout container;

    public final ToolbarViewHolder panel;

    public final TextView titleText;

    /**
     * The first layout argument is not stored, and row is a separate layout; panel keeps a view
     * holder rather than a view.
     */
    public ActionRowBinding(LinearLayout layout, MaterialButton actionButton,
                            LinearLayout row, ConstraintLayout container, ToolbarViewHolder panel,
                            TextView titleText) {
        super();
        this.actionButton = actionButton;
        this.row = row;
        this.container = container;
        this.panel = panel;
        this.titleText = titleText;
    }
}
