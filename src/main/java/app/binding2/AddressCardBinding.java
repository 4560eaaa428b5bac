/*
 * Holds ready references to the views of one address card, so code that fills or reacts to a card
 * reaches each view through a field instead of a lookup. Unlike the screen bindings here it has no
 * inflate or bind method: the caller finds the views and passes all ten to the constructor, which
 * stores each one as given without any null check.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;

/** A delivery address card. */
public final class AddressCardBinding {
    public final LinearLayout rootView;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final CardView cardView;
    public final LinearLayout selectedLayout;
    public final LinearLayout unselectedLayout;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView setDefaultText;
    public final TextView phoneText;

    public AddressCardBinding(LinearLayout rootView, MaterialButton editButton, MaterialButton deleteButton, CardView cardView, LinearLayout selectedLayout, LinearLayout unselectedLayout, TextView nameText, TextView addressText, TextView setDefaultText, TextView phoneText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.cardView = cardView;
        this.selectedLayout = selectedLayout;
        this.unselectedLayout = unselectedLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.setDefaultText = setDefaultText;
        this.phoneText = phoneText;
    }

    /**
     * Gives back the rootView argument unchanged; it is the card's outermost view.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
