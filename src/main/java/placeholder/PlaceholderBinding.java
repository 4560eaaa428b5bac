/*
 * Wraps the item_placeholder row: inflate inflates it and bind wraps its root, checking for no
 * child views.
 */
package placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.R;

/** An empty row; its root is a ConstraintLayout, which the adapters cast it to. */
public final class PlaceholderBinding {
    public final ViewGroup root;

    /** The same view as root. */
    public final ViewGroup rootLayout;

    /**
     * root and rootLayout hold the same reference.
     */
    public PlaceholderBinding(ViewGroup root) {
        this.root = root;
        this.rootLayout = root;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds to parent only when attachToParent is true, which then requires
     * a non-null parent.
     */
    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Any ViewGroup is accepted; a view that is not a ViewGroup throws ClassCastException.
     */
    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding((ViewGroup) view);
    }
}
