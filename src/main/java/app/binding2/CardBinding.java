/*
 * Holds a ConstraintLayout root, a CardView and a title TextView; the constructor only copies the
 * three references given by the caller.
 */
package app.binding2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {

    public final ConstraintLayout root;

    public final CardView card;

    public final TextView titleText;

    public CardBinding(ConstraintLayout root, CardView card, TextView titleText) {
        super();
        this.root = root;
        this.card = card;
        this.titleText = titleText;
    }
}
