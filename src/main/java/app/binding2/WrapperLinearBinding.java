/*
 * Wraps one LinearLayout that serves as both root and container; getRoot returns that same view.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class WrapperLinearBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    public WrapperLinearBinding(final LinearLayout container) {
        this.container = container;
        this.root = container;
    }

    public LinearLayout getRoot() {
        return container;
    }
}
