package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds two row layouts with one text view each; left and right pairs are passed separately.
 */
public final class DoubleRowBinding {

    public final LinearLayout leftRow;

    public final LinearLayout rightRow;

    public final TextView leftText;

    public final TextView rightText;

    // Names the empty-search row of the catalog ProductAdapter reads: it passes (row, action
    // layout, description, title) in this order.
    public final TextView titleText;

    public final TextView descriptionText;

    public final LinearLayout actionLayout;

    public DoubleRowBinding(LinearLayout leftRow, LinearLayout rightRow, TextView leftText, TextView rightText) {
        super();
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = rightText;
        this.descriptionText = leftText;
        this.actionLayout = rightRow;
    }
}
