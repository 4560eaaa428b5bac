/*
 * Holds the views of one payment-plan card in the promotions list. The constructor stores what it
 * is given and sets title to the same view as name.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A payment plan of the promotions list. */
public final class PaymentPlanBinding {
    public final CardView root;
    public final ConstraintLayout container;
    public final ImageView image;
    public final LinearLayout promotionsLayout;
    public final TextView titleButton;
    public final TextView name;
    public final TextView price;
    /**
     * Has no parameter of its own; it always refers to the name view.
     */
    public final TextView title;

    public PaymentPlanBinding(CardView root, ConstraintLayout container, ImageView image, LinearLayout promotionsLayout, TextView titleButton, TextView name, TextView price) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.promotionsLayout = promotionsLayout;
        this.titleButton = titleButton;
        this.name = name;
        this.price = price;
        // Aliases title to name, so updating either one changes the same TextView.
        this.title = name;
    }

    public CardView getRoot() {
        return root;
    }
}
