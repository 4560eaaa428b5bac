/*
 * Inflates a card layout by numeric resource id and binds an ImageView, a CardView and a TextView
 * found in it, keeping the inflated root as a LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final CardView card;

    public final TextView titleText;

    /**
     * Parameters come in the order icon, root, titleText, card, which differs from the field
     * order.
     */
    public ImageCardBinding(ImageView icon, LinearLayout root, TextView titleText, CardView card) {
        super();
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.titleText = titleText;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // root only supplies layout params; the inflated view is not added to it.
        View card = inflater.inflate(2131493242, root, false);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(card, 2131296820);
        // Lookups run icon, then card, then title; the first absent one throws
        // NullPointerException with its resource name.
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296820)));
        }
        CardView cardView = (CardView) ViewBindings.findChildViewById(card, 2131296864);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131296864)));
        }
        TextView titleText = (TextView) ViewBindings.findChildViewById(card, 2131297575);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(2131297575)));
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new ImageCardBinding(icon, (LinearLayout) card, titleText, cardView);
    }
}
