/*
 * Holds a LinearLayout row with three TextViews named first, second and third in constructor
 * order; the constructor only stores the views the caller passes.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThreeTextRowBinding {

    public final LinearLayout row;

    public final TextView first;

    public final TextView second;

    public final TextView third;

    public ThreeTextRowBinding(LinearLayout row, TextView first, TextView second, TextView third) {
        super();
        this.row = row;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
