/*
 * Holds a panel's views as public final fields set once by the constructor: an action button, an
 * icon, two TextViews and a nested ToolbarViewHolder.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarViewHolder;

public final class ActionPanelBinding {

    public final MaterialButton actionButton;

    public final ImageView icon;

    /**
     * A ToolbarViewHolder rather than a raw view, so callers reach the toolbar's children through
     * it.
     */
    public final ToolbarViewHolder panel;

    public final TextView primaryText;

    public final TextView secondaryText;

    public ActionPanelBinding(ConstraintLayout constraintLayout, MaterialButton actionButton,
                              ImageView icon, ToolbarViewHolder panel, TextView primaryText, TextView secondaryText) {
        super();
        this.actionButton = actionButton;
        this.icon = icon;
        this.panel = panel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
