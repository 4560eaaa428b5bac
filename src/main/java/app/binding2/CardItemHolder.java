/*
 * Holds the views of one product card in final fields, so code using it reaches them without
 * further lookups. The constructor only stores its arguments: it takes seventeen views but fills
 * eighteen fields, because quantityText is assigned from the same argument as quantity. There is
 * no root field or getRoot, unlike the other holders in this package.
 */
package app.binding2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** The product card inside ItemCardBinding; ItemCardBinding.inflate looks its views up. */
public final class CardItemHolder {
    public final MaterialButton addButton;
    public final CardView pickupView;
    public final TextView reviewCount;
    public final TextView discount;
    /**
     * countButton and removeButton are plain Buttons, while addButton is a MaterialButton.
     */
    public final Button countButton;
    public final Button removeButton;
    public final ImageView image;
    public final ImageView favoriteButton;
    /**
     * Typed as ConstraintLayout, so only View and ViewGroup methods are reachable through it, not
     * Button ones.
     */
    public final ConstraintLayout outOfStockButton;
    public final LinearLayout typeTwoAction;
    public final LinearLayout ratingLayout;
    public final LinearLayout outOfStockLabel;
    public final TextView oldPrice;
    public final RatingBar rating;
    public final TextView salePrice;
    public final TextView title;
    public final TextView quantity;
    /**
     * Always the same TextView as quantity, so text or listeners set through either field apply to
     * that one view.
     */
    public final TextView quantityText;

    public CardItemHolder(MaterialButton addButton, CardView pickupView, TextView reviewCount, TextView discount, Button countButton, Button removeButton, ImageView image, ImageView favoriteButton, ConstraintLayout outOfStockButton, LinearLayout typeTwoAction, LinearLayout ratingLayout, LinearLayout outOfStockLabel, TextView oldPrice, RatingBar rating, TextView salePrice, TextView title, TextView quantity) {
        this.addButton = addButton;
        this.pickupView = pickupView;
        this.reviewCount = reviewCount;
        this.discount = discount;
        this.countButton = countButton;
        this.removeButton = removeButton;
        this.image = image;
        this.favoriteButton = favoriteButton;
        this.outOfStockButton = outOfStockButton;
        this.typeTwoAction = typeTwoAction;
        this.ratingLayout = ratingLayout;
        this.outOfStockLabel = outOfStockLabel;
        this.oldPrice = oldPrice;
        this.rating = rating;
        this.salePrice = salePrice;
        this.title = title;
        this.quantity = quantity;
        this.quantityText = quantity;
    }
}
