/*
 * Holds the views of one order card still in transit. These are the product image and description,
 * status icon and text, and delivery date and message. It also holds the shipping block with its
 * company, tracking guide, and copy and tracking buttons. There is no inflate or bind here: the
 * caller passes all fourteen views to the constructor, which only stores them.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** An order on its way. */
public final class ItemInProgressBinding {
    public final CardView root;
    /**
     * detailButton is typed as a ConstraintLayout rather than a button, so a listener on it covers
     * the whole layout and everything inside it.
     */
    public final ConstraintLayout detailButton;
    public final ImageView imageProduct;
    public final ImageView copyGuideButton;
    public final ImageView ivStatusIcon;
    public final LinearLayout llMessageDelivery;
    public final LinearLayout llShipping;
    public final TextView tvDeliveryDate;
    public final TextView tvDeliveryMessage;
    public final TextView tvProductDescription;
    public final TextView tvTrackingGuide;
    public final TextView tvShippingCompany;
    public final TextView trackingButton;
    public final TextView tvStatusOrder;

    public ItemInProgressBinding(CardView root, ConstraintLayout detailButton, ImageView imageProduct, ImageView copyGuideButton, ImageView ivStatusIcon, LinearLayout llMessageDelivery, LinearLayout llShipping, TextView tvDeliveryDate, TextView tvDeliveryMessage, TextView tvProductDescription, TextView tvTrackingGuide, TextView tvShippingCompany, TextView trackingButton, TextView tvStatusOrder) {
        this.root = root;
        this.detailButton = detailButton;
        this.imageProduct = imageProduct;
        this.copyGuideButton = copyGuideButton;
        this.ivStatusIcon = ivStatusIcon;
        this.llMessageDelivery = llMessageDelivery;
        this.llShipping = llShipping;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryMessage = tvDeliveryMessage;
        this.tvProductDescription = tvProductDescription;
        this.tvTrackingGuide = tvTrackingGuide;
        this.tvShippingCompany = tvShippingCompany;
        this.trackingButton = trackingButton;
        this.tvStatusOrder = tvStatusOrder;
    }

    public CardView getRoot() {
        return root;
    }
}
