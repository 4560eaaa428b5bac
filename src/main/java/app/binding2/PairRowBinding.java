/*
 * Holds two LinearLayout rows and two TextViews as left and right pairs; the constructor copies
 * its four arguments to fields in the same order, with no lookups.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class PairRowBinding {

    public final LinearLayout leftRow;

    public final LinearLayout rightRow;

    public final TextView leftText;

    public final TextView rightText;

    public PairRowBinding(LinearLayout leftRow, LinearLayout rightRow, TextView leftText, TextView rightText) {
        super();
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
