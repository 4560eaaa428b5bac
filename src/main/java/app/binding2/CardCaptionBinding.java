/*
 * Groups a CardView with a title and a subtitle TextView; nothing is looked up, and the
 * constructor just stores the three views.
 */
package app.binding2;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardCaptionBinding {

    public final CardView card;

    public final TextView titleText;

    public final TextView subtitleText;

    public CardCaptionBinding(CardView card, TextView titleText, TextView subtitleText) {
        super();
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
