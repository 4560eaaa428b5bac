/*
 * Holds one row's views: the root and an inner layout. getRoot hands back the root so the row can
 * be attached.
 */
package app.binding;

import android.widget.LinearLayout;
import app.R;

/** The "add address" row of the address picker. */
public final class AdapterAddButtonBinding {
    public final LinearLayout root;
    public final LinearLayout binder;
    public final LinearLayout leftPanel;

    public AdapterAddButtonBinding(LinearLayout root, LinearLayout binder) {
        this.root = root;
        this.binder = binder;
        // leftPanel gets no argument of its own; it is the binder object under a second name.
        this.leftPanel = binder;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
