/*
 * Holds the maintenance screen's root layout and its toolbar holder, both set once by the
 * constructor; getRoot returns the layout.
 */
package screens;

import android.widget.LinearLayout;
import app.R;
import app.binding.ToolbarViewHolder;

/** The maintenance screen. */
public final class MantenimientoBinding {
    public final LinearLayout layout;
    public final ToolbarViewHolder toolbarHolder;

    public MantenimientoBinding(LinearLayout layout, ToolbarViewHolder toolbarHolder) {
        this.layout = layout;
        this.toolbarHolder = toolbarHolder;
    }

    public LinearLayout getRoot() {
        return layout;
    }
}
