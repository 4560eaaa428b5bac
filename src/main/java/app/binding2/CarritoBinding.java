/*
 * Stores the cart screen's root LinearLayout, its RecyclerView, a nested HeaderBinding and the two
 * summary TextViews as final fields, straight from the constructor. No lookup or null check
 * happens here, so the caller must pass matching views; getRoot returns the root layout.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The gift-table cart: list, item count and total. */
public final class CarritoBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final HeaderBinding header;
    public final TextView totalItemsText;
    public final TextView totalAmountText;

    public CarritoBinding(LinearLayout root, RecyclerView recyclerView, HeaderBinding header, TextView totalItemsText, TextView totalAmountText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
        this.totalItemsText = totalItemsText;
        this.totalAmountText = totalAmountText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
