/*
 * Holds one layout's action button, ConstraintLayout root and RecyclerView. bind checks each
 * required child by resource id and either returns a filled holder or throws with the name of the
 * first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ButtonListBinding {
        public final Button actionButton;
        public final ConstraintLayout rootView;
        public final RecyclerView itemsList;

        public ButtonListBinding(Button actionButton, ConstraintLayout rootView, RecyclerView itemsList) {
                this.actionButton = actionButton;
                this.rootView = rootView;
                this.itemsList = itemsList;
        }

/**
 * Takes the root of a layout that is already inflated and inflates nothing itself. The lookups run
 * in a fixed order, so when several views are missing only the first is reported.
 */
public static ButtonListBinding bind(View rootView) {
        int missingId;
        // A failed lookup stores its id and breaks out of this labeled block, so every failure
        // reaches the one throw below. Success returns from inside the block.
        missing: {
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, 2131296435);
        if (actionButton == null) {
        missingId = 2131296435;
        break missing;
        }

        // This cast comes after the button lookup. A root that is not a ConstraintLayout therefore
        // fails here with ClassCastException, but only once the button has been found.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296969);
        if (layout2 == null) {
        missingId = 2131296969;
        break missing;
        }

        RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297398);
        if (itemsList == null) {
        missingId = 2131297398;
        break missing;
        }

        return new ButtonListBinding(actionButton, layout, itemsList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }
}
