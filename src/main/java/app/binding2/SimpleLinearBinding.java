/*
 * Keeps only an inner container LinearLayout; the root passed in is not stored.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class SimpleLinearBinding {
    public final LinearLayout contentLayout;

    public SimpleLinearBinding(final LinearLayout root, final LinearLayout container) {
        this.contentLayout = container;
    }
}
