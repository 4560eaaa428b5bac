/*
 * Groups two ConstraintLayouts with a nested HeaderBinding; the constructor stores primaryLayout,
 * secondaryLayout and header exactly as the caller supplies them.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding {

    public final ConstraintLayout primaryLayout;

    public final ConstraintLayout secondaryLayout;

    public final HeaderBinding header;

    public DualLayoutBinding(ConstraintLayout layout, ConstraintLayout primaryLayout,
                             ConstraintLayout secondaryLayout, HeaderBinding header) {
        super();
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.header = header;
    }
}
