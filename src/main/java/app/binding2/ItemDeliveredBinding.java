/*
 * Holds the views of one delivered or refunded order card. These are the product image and
 * description, quantity, unit price, status icon and text, and refund date and message. It also
 * holds the shipping block with its company, tracking guide, and copy and tracking buttons. There
 * is no inflate or bind here: a caller that has already found each view passes all fifteen to the
 * constructor, which only stores them.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** A delivered or refunded order. */
public final class ItemDeliveredBinding {
    public final CardView root;
    public final ImageView imageProduct;
    public final ImageView copyGuideButton;
    public final ImageView ivStatusIcon;
    public final LinearLayout llMessageDelivery;
    public final LinearLayout llShipping;
    public final TextView tvQuantity;
    public final TextView tvRefundDate;
    public final TextView tvRefundMessage;
    public final TextView tvProductDescription;
    public final TextView tvTrackingGuide;
    public final TextView tvShippingCompany;
    public final TextView tvUnitPrice;
    /**
     * trackingButton is declared as a TextView, not a Button, so code using it works with TextView
     * methods.
     */
    public final TextView trackingButton;
    public final TextView tvStatusOrder;

    public ItemDeliveredBinding(CardView root, ImageView imageProduct, ImageView copyGuideButton, ImageView ivStatusIcon, LinearLayout llMessageDelivery, LinearLayout llShipping, TextView tvQuantity, TextView tvRefundDate, TextView tvRefundMessage, TextView tvProductDescription, TextView tvTrackingGuide, TextView tvShippingCompany, TextView tvUnitPrice, TextView trackingButton, TextView tvStatusOrder) {
        this.root = root;
        this.imageProduct = imageProduct;
        this.copyGuideButton = copyGuideButton;
        this.ivStatusIcon = ivStatusIcon;
        this.llMessageDelivery = llMessageDelivery;
        this.llShipping = llShipping;
        this.tvQuantity = tvQuantity;
        this.tvRefundDate = tvRefundDate;
        this.tvRefundMessage = tvRefundMessage;
        this.tvProductDescription = tvProductDescription;
        this.tvTrackingGuide = tvTrackingGuide;
        this.tvShippingCompany = tvShippingCompany;
        this.tvUnitPrice = tvUnitPrice;
        this.trackingButton = trackingButton;
        this.tvStatusOrder = tvStatusOrder;
    }

    public CardView getRoot() {
        return root;
    }
}
