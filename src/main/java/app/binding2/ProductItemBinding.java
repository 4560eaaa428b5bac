/*
 * Holds the views of one product row in the cart. These cover the image and status icon, the title
 * and option texts, the price and discount texts, the quantity field with its plus and minus
 * controls, the delivery and shipping parts, and the unavailable overlay. The constructor stores
 * every view it is given and sets quantityText as a second name for the quantity field. getRoot
 * returns rootView.
 */
package app.binding2;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A product row of the cart. */
public final class ProductItemBinding {
    public final LinearLayout rootView;
    public final TextView colorText;
    public final EditText quantityField;
    public final ImageView image;
    public final ImageView statusIcon;
    public final LinearLayout unavailableOverlay;
    public final LinearLayout priceRow;
    public final LinearLayout digitalBadge;
    public final LinearLayout actionButton;
    public final LinearLayout discountBadge;
    public final LinearLayout shippingRow;
    public final TextView priceText;
    public final TextView salePriceText;
    public final TextView tallaText;
    public final ConstraintLayout deliveryButton;
    public final TextView titleText;
    public final TextView fulfillmentIcon;
    public final TextView plusButton;
    public final TextView minusButton;
    public final TextView discountText;
    public final TextView deliveryDate;
    public final TextView stockText;
    /**
     * Not a constructor parameter; it is set to the same EditText as quantityField.
     */
    public final EditText quantityText;

    /**
     * Takes twenty-two views assigned by position, with six LinearLayouts and many TextViews in a
     * row. Arguments have to be passed in declaration order, because a mismatch of the same type
     * is not caught.
     */
    public ProductItemBinding(LinearLayout rootView, TextView colorText, EditText quantityField, ImageView image, ImageView statusIcon, LinearLayout unavailableOverlay, LinearLayout priceRow, LinearLayout digitalBadge, LinearLayout actionButton, LinearLayout discountBadge, LinearLayout shippingRow, TextView priceText, TextView salePriceText, TextView tallaText, ConstraintLayout deliveryButton, TextView titleText, TextView fulfillmentIcon, TextView plusButton, TextView minusButton, TextView discountText, TextView deliveryDate, TextView stockText) {
        this.rootView = rootView;
        this.colorText = colorText;
        this.quantityField = quantityField;
        this.image = image;
        this.statusIcon = statusIcon;
        this.unavailableOverlay = unavailableOverlay;
        this.priceRow = priceRow;
        this.digitalBadge = digitalBadge;
        this.actionButton = actionButton;
        this.discountBadge = discountBadge;
        this.shippingRow = shippingRow;
        this.priceText = priceText;
        this.salePriceText = salePriceText;
        this.tallaText = tallaText;
        this.deliveryButton = deliveryButton;
        this.titleText = titleText;
        this.fulfillmentIcon = fulfillmentIcon;
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.discountText = discountText;
        this.deliveryDate = deliveryDate;
        this.stockText = stockText;
        // Aliases quantityText to quantityField, so reading the quantity through either name sees
        // the same text.
        this.quantityText = quantityField;
    }

    /**
     * The row's root is the LinearLayout given first to the constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
