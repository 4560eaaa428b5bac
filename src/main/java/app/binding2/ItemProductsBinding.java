/*
 * Holds the four text views of an order's totals block, namely shipping, purchase date, subtotal
 * and total, under a LinearLayout root. The constructor only stores what it is given.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The totals of an order. */
public final class ItemProductsBinding {
    public final LinearLayout root;
    public final TextView shipping;
    public final TextView buyDate;
    public final TextView subTotal;
    public final TextView total;

    public ItemProductsBinding(LinearLayout root, TextView shipping, TextView buyDate, TextView subTotal, TextView total) {
        this.root = root;
        this.shipping = shipping;
        this.buyDate = buyDate;
        this.subTotal = subTotal;
        this.total = total;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
