/*
 * Inflates the item_grid layout and wraps its root LinearLayout, icon and title in one holder.
 * Every inflate overload ends in the three-argument one, which passes the new view to bind. bind
 * looks up both children and either builds the holder or throws an exception naming the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A cell of an icon grid. */
public final class GridItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView titleText;

    public GridItemBinding(LinearLayout root, ImageView icon, TextView titleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static GridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so that inflate returns the layout's own root rather than the
     * parent, which is what bind needs. When attachToParent is true the view is added by hand
     * afterwards, so parent must then be non-null.
     */
    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static GridItemBinding bind(View view) {
        int id;
        // id is set before each lookup, so breaking out leaves it on the first missing view; for
        // example, if only the title is absent, the message names grid_item_title_text.
        missingId: {
            id = R.id.grid_item_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.grid_item_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            return new GridItemBinding((LinearLayout) view, icon, titleText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
