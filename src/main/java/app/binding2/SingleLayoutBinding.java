/*
 * Wraps one LinearLayout as root; the constructor only stores the reference.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class SingleLayoutBinding {

    public final LinearLayout root;

    public SingleLayoutBinding(LinearLayout linearLayout) {
        super();
        this.root = linearLayout;
    }
}
