/*
 * Inflates the item_size layout and wraps its root LinearLayout, the inner ll_size layout and the
 * tv_size text in one holder. Each inflate overload ends in the three-argument one, which hands
 * the new view to bind. bind finds both children or throws with the resource name of the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A size option of the product detail. */
public final class ItemSizeBinding {
    public final LinearLayout root;
    public final LinearLayout sizeLayout;
    public final TextView sizeText;

    public ItemSizeBinding(LinearLayout root, LinearLayout sizeLayout, TextView sizeText) {
        this.root = root;
        this.sizeLayout = sizeLayout;
        this.sizeText = sizeText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root, which bind needs. With
     * attachToParent true the view is added afterwards, so parent must not be null.
     */
    public static ItemSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_size, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSizeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemSizeBinding bind(View view) {
        int id;
        // Lookups run ll_size first and then tv_size, so if both are missing the message names
        // ll_size.
        missingId: {
            id = R.id.ll_size;
            LinearLayout sizeLayout = ViewBindings.findChildViewById(view, id);
            if (sizeLayout == null) {
                break missingId;
            }
            id = R.id.tv_size;
            TextView sizeText = ViewBindings.findChildViewById(view, id);
            if (sizeText == null) {
                break missingId;
            }
            return new ItemSizeBinding((LinearLayout) view, sizeLayout, sizeText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
