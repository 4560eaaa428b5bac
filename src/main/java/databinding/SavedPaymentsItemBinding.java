/*
 * Holds an item's image, root layout, title, price and old price as final fields set once by the
 * constructor. There is no getRoot, so rootView is read directly.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** A saved payment of the checkout. */
public final class SavedPaymentsItemBinding {
    public final ImageView image;
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView price;
    public final TextView oldPrice;

    public SavedPaymentsItemBinding(ImageView image, LinearLayout rootView, TextView title, TextView price, TextView oldPrice) {
        this.image = image;
        this.rootView = rootView;
        this.title = title;
        this.price = price;
        this.oldPrice = oldPrice;
    }
}
