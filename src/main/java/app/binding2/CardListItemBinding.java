/*
 * Inflates a list item layout whose root is a LinearLayout and binds a card and a title text view
 * from it. inflate takes no attach flag and always inflates unattached, so the caller adds
 * getRoot() to a parent if needed. The lookup fails fast: the card is checked first, and the text
 * view is searched only when the card was found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardListItemBinding {
    /**
     * rootView and rootLayout both hold the inflated root, so either name reaches the same
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;

    public final CardView cardView;

    public final TextView titleText;

    public CardListItemBinding(final LinearLayout rootLayout,
                               final CardView cardView,
                               final TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.rootView = rootLayout;
    }

    public static CardListItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View v = inflater.inflate(2131493206, parent, false);
        // id is updated before each lookup so that the exception at the end names the view that
        // was missing.
        int id = 2131296471;
        final CardView cardView = ViewBindings.findChildViewById(v, id);
        if (cardView != null) {
            id = 2131297681;
            final TextView textView = ViewBindings.findChildViewById(v, id);
            if (textView != null) {
                return new CardListItemBinding((LinearLayout) v, cardView, textView);
            }
        }
        // Reached when either lookup returns null; id still holds the ID of the failed lookup.
        final String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
