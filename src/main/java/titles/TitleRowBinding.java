/*
 * Holds a catalog title row's root and text view. actionButton is not a separate view: the
 * constructor sets it to the same TextView as titleText.
 */
package titles;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** A title row of the catalog lists. */
public final class TitleRowBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView actionButton;

    public TitleRowBinding(LinearLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = titleText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
