/*
 * Wraps a single LinearLayout as its root; there are no child views to hold.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class RootOnlyBinding {

    public final LinearLayout root;

    public RootOnlyBinding(LinearLayout linearLayout) {
        super();
        this.root = linearLayout;
    }
}
