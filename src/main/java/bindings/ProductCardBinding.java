/*
 * Holds a product card's views in final fields set once by the constructor; getRoot returns
 * rootLayout, not the inner cardView.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import app.R;

/** A product card of the home feed. */
public final class ProductCardBinding {
    public final LinearLayout rootLayout;
    public final Button actionButton;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView originalPrice;
    public final TextView salePrice;
    public final TextView title;

    /**
     * originalPrice, salePrice and title are all TextViews passed in that order; swapping them
     * compiles but would put the prices and the title in the wrong places.
     */
    public ProductCardBinding(LinearLayout rootLayout, Button actionButton, CardView cardView, ImageView imageView, TextView originalPrice, TextView salePrice, TextView title) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.originalPrice = originalPrice;
        this.salePrice = salePrice;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
