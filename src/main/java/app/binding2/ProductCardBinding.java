/*
 * Holds the many views of one wish-list product card, covering the image and badges, price texts,
 * rating, two promotion lines, delivery and shipping sections, and the add-to-cart and
 * out-of-stock areas. The constructor assigns each argument to its field and also stores root a
 * second time as rootView. getRoot returns root, so root and rootView always name the same card.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** A product card of the wish list. */
public final class ProductCardBinding {
    public final CardView root;
    public final CardView card;
    public final TextView ratingCount;
    public final TextView discount;
    public final ImageView removeButton;
    public final ImageView productImage;
    public final ImageView badgeImage;
    public final ImageView extraBadge;
    public final View deliveryDivider;
    public final View badgeDivider;
    public final View shippingDivider;
    public final LinearLayout addToCartLayout;
    public final LinearLayout outOfStockLayout;
    public final LinearLayout cashLayout;
    public final LinearLayout deliveryLayout;
    public final LinearLayout ratingLayout;
    public final LinearLayout secondPromotionLayout;
    public final LinearLayout firstPromotionLayout;
    public final LinearLayout shippingLayout;
    public final TextView regularPrice;
    public final RatingBar ratingBar;
    public final TextView price;
    public final TextView name;
    public final TextView addedDate;
    public final TextView secondPromotionText;
    public final TextView firstPromotionText;
    /**
     * Not passed in separately; it is always the same CardView as root.
     */
    public final CardView rootView;

    /**
     * Takes twenty-six views that are assigned by position. Many of the neighbouring parameters
     * share a type: five ImageViews, three plain Views, eight LinearLayouts and several TextViews.
     * A reordered call still compiles and quietly binds the wrong widgets, so the argument order
     * must match the parameter list.
     */
    public ProductCardBinding(CardView root, CardView card, TextView ratingCount, TextView discount, ImageView removeButton, ImageView productImage, ImageView badgeImage, ImageView extraBadge, View deliveryDivider, View badgeDivider, View shippingDivider, LinearLayout addToCartLayout, LinearLayout outOfStockLayout, LinearLayout cashLayout, LinearLayout deliveryLayout, LinearLayout ratingLayout, LinearLayout secondPromotionLayout, LinearLayout firstPromotionLayout, LinearLayout shippingLayout, TextView regularPrice, RatingBar ratingBar, TextView price, TextView name, TextView addedDate, TextView secondPromotionText, TextView firstPromotionText) {
        this.root = root;
        this.card = card;
        this.ratingCount = ratingCount;
        this.discount = discount;
        this.removeButton = removeButton;
        this.productImage = productImage;
        this.badgeImage = badgeImage;
        this.extraBadge = extraBadge;
        this.deliveryDivider = deliveryDivider;
        this.badgeDivider = badgeDivider;
        this.shippingDivider = shippingDivider;
        this.addToCartLayout = addToCartLayout;
        this.outOfStockLayout = outOfStockLayout;
        this.cashLayout = cashLayout;
        this.deliveryLayout = deliveryLayout;
        this.ratingLayout = ratingLayout;
        this.secondPromotionLayout = secondPromotionLayout;
        this.firstPromotionLayout = firstPromotionLayout;
        this.shippingLayout = shippingLayout;
        this.regularPrice = regularPrice;
        this.ratingBar = ratingBar;
        this.price = price;
        this.name = name;
        this.addedDate = addedDate;
        this.secondPromotionText = secondPromotionText;
        this.firstPromotionText = firstPromotionText;
        // Aliases rootView to root. For example, getRoot() and rootView both return the CardView
        // passed as the first argument.
        this.rootView = root;
    }

    public CardView getRoot() {
        return root;
    }
}
