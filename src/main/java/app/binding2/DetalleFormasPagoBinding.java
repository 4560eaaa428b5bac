/*
 * Holds the views of a product's payment-options screen: a grid, two containers, two titles and a
 * nested toolbar header binding. Each one is passed in and stored with no lookup or check of its
 * own.
 */
package app.binding2;

import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The payment-options screen of a product. */
public final class DetalleFormasPagoBinding {
    public final LinearLayout root;
    public final GridLayout formasPagoGrid;
    public final LinearLayout specificationsContainer;
    public final LinearLayout promotionsContainer;
    public final TextView formasPagoTitle;
    public final TextView bankPromotionsTitle;
    public final ToolbarHeaderBinding header;

    /**
     * The three LinearLayout parameters come before the TextView ones; root,
     * specificationsContainer and promotionsContainer share a type, so their order is not checked
     * by the compiler.
     */
    public DetalleFormasPagoBinding(LinearLayout root, GridLayout formasPagoGrid, LinearLayout specificationsContainer, LinearLayout promotionsContainer, TextView formasPagoTitle, TextView bankPromotionsTitle, ToolbarHeaderBinding header) {
        this.root = root;
        this.formasPagoGrid = formasPagoGrid;
        this.specificationsContainer = specificationsContainer;
        this.promotionsContainer = promotionsContainer;
        this.formasPagoTitle = formasPagoTitle;
        this.bankPromotionsTitle = bankPromotionsTitle;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
