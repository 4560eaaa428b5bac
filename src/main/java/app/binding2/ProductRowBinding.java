/*
 * Holds the image, the container and the quantity, price and title texts of one product in an
 * order, and stores each one as it is passed.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A product of an order. */
public final class ProductRowBinding {
    public final ImageView image;
    public final LinearLayout root;
    public final TextView quantityText;
    public final TextView priceText;
    public final TextView titleText;

    /**
     * The container is the second parameter, after the image. The class has no getRoot, so callers
     * read the root field directly.
     */
    public ProductRowBinding(ImageView image, LinearLayout root, TextView quantityText, TextView priceText, TextView titleText) {
        this.image = image;
        this.root = root;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
