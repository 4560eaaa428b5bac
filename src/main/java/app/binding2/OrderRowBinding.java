/*
 * Holds the views of one order row so callers can reach them as fields. The constructor stores
 * each reference exactly as it is passed, and getRoot hands back the grid that contains the whole
 * row.
 */
package app.binding2;

import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** A row of the orders list. */
public final class OrderRowBinding {
    public final GridLayout root;
    public final CardView card;
    public final TextView totalText;
    public final TextView detailText;
    public final TextView idText;
    public final LinearLayout container;
    public final TextView statusText;

    public OrderRowBinding(GridLayout root, CardView card, TextView totalText, TextView detailText, TextView idText, LinearLayout container, TextView statusText) {
        this.root = root;
        this.card = card;
        this.totalText = totalText;
        this.detailText = detailText;
        this.idText = idText;
        this.container = container;
        this.statusText = statusText;
    }

    /**
     * Returns the same object as the public root field, so the two can be used interchangeably.
     */
    public GridLayout getRoot() {
        return root;
    }
}
