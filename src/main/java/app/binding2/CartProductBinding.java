/*
 * Holds one cart row's views as passed to the constructor, with no inflation or null checks. The
 * constructor takes eleven views besides the root yet fills twelve view fields, since actionButton
 * is assigned from editButton.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** A product row of the cart. */
public final class CartProductBinding {
    public final LinearLayout root;
    public final MaterialButton removeButton;
    public final MaterialButton editButton;
    public final ImageView productImage;
    public final LinearLayout colorRow;
    public final TextView colorText;
    /**
     * freeShippingText and shippingText are separate views; choosing which one to show is up to
     * the caller.
     */
    public final TextView freeShippingText;
    public final TextView shippingText;
    public final TextView priceText;
    public final TextView tallaText;
    public final TextView titleText;
    public final TextView summaryText;
    /**
     * The same MaterialButton as editButton, so a click listener set through one field replaces
     * any set through the other.
     */
    public final MaterialButton actionButton;

    public CartProductBinding(LinearLayout root, MaterialButton removeButton, MaterialButton editButton, ImageView productImage, LinearLayout colorRow, TextView colorText, TextView freeShippingText, TextView shippingText, TextView priceText, TextView tallaText, TextView titleText, TextView summaryText) {
        this.root = root;
        this.removeButton = removeButton;
        this.editButton = editButton;
        this.productImage = productImage;
        this.colorRow = colorRow;
        this.colorText = colorText;
        this.freeShippingText = freeShippingText;
        this.shippingText = shippingText;
        this.priceText = priceText;
        this.tallaText = tallaText;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.actionButton = editButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
