/*
 * Holds a CardView with two TextViews and exposes each under two names: root, tvTitle and tvTotal
 * are the same objects as card, titleText and subtitleText.
 */
package app.binding2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    public final CardView root;
    public final TextView tvTitle;
    public final TextView tvTotal;

    public final CardView card;

    public final TextView titleText;

    public final TextView subtitleText;

    public CardTextBinding(CardView card, TextView titleText, TextView subtitleText) {
        super();
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = card;
        this.tvTitle = titleText;
        this.tvTotal = subtitleText;
    }

    /**
     * Returns card, the same object as root.
     */
    public CardView getRoot() {
        return card;
    }
}
