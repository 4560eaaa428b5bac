/*
 * Stores one category row's views: the root, an icon, two nested LinearLayouts named row and
 * container, and the label. The constructor only assigns them, and getRoot returns the outermost
 * layout.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A category row of the mega menu. */
public final class CategoryItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final LinearLayout row;
    public final LinearLayout container;
    public final TextView label;

    public CategoryItemBinding(LinearLayout root, ImageView icon, LinearLayout row, LinearLayout container, TextView label) {
        this.root = root;
        this.icon = icon;
        this.row = row;
        this.container = container;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
