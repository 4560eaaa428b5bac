package placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.R;

/** An empty row. */
public final class PlaceholderBinding {
    public final LinearLayout root;

    /** The same view as root. */
    public final LinearLayout rootLayout;

    public PlaceholderBinding(LinearLayout root) {
        this.root = root;
        this.rootLayout = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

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

    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding((LinearLayout) view);
    }
}
