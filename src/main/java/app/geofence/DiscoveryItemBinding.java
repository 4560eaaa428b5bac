/*
 * Holds the views of one recommended product row, handed in already found. Nothing here inflates
 * or looks them up, so the caller decides which view fills each field.
 */
package app.geofence;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** A product of the home recommendations. */
public final class DiscoveryItemBinding {
    public final LinearLayout root;
    public final ImageView imageProduct;
    public final LinearLayout container;
    public final TextView oldPriceText;
    public final TextView priceText;

    public DiscoveryItemBinding(LinearLayout root, ImageView imageProduct, LinearLayout container, TextView oldPriceText, TextView priceText) {
        this.root = root;
        this.imageProduct = imageProduct;
        this.container = container;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
