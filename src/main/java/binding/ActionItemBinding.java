/*
 * Holds the views of one action row so callers can set the header and title texts, the go icon and
 * the container directly; the row's LinearLayout is the root that getRoot returns.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.R;

/** A row of the mega-menu action list. */
public final class ActionItemBinding {
    public final LinearLayout root;
    public final ConstraintLayout container;
    public final ImageView goIcon;
    public final TextView headerText;
    public final TextView titleText;

    /**
     * Only stores the references as given; nothing is looked up or checked for null here.
     */
    public ActionItemBinding(LinearLayout root, ConstraintLayout container, ImageView goIcon, TextView headerText, TextView titleText) {
        this.root = root;
        this.container = container;
        this.goIcon = goIcon;
        this.headerText = headerText;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
