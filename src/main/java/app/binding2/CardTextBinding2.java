/*
 * Holds one CardView and the two TextViews tvTitle3 and tvTotal3 exactly as passed in; nothing
 * here inflates or checks for null, and getRoot returns the card.
 */
package app.binding2;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** The totals card of an order. */
public final class CardTextBinding2 {
    public final CardView root;
    public final TextView tvTitle3;
    public final TextView tvTotal3;

    public CardTextBinding2(CardView root, TextView tvTitle3, TextView tvTotal3) {
        this.root = root;
        this.tvTitle3 = tvTitle3;
        this.tvTotal3 = tvTotal3;
    }

    public CardView getRoot() {
        return root;
    }
}
