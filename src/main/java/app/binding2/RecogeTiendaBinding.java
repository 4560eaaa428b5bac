/*
 * Holds the views of the store-pickup screen. These include the product image, name, prices and
 * discount, the size, color and quantity texts, the state field with the selected state and city,
 * the list of stores with its title and empty view, and a nested toolbar binding. The constructor
 * stores what it receives and adds storesList as a second name for the recycler.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The store-pickup screen of a product: the product, its options, the state and city and the stores. */
public final class RecogeTiendaBinding {
    public final LinearLayout root;
    public final TextView cantidadText;
    public final TextView colorText;
    public final TextView discountText;
    public final LinearLayout tallaLayout;
    public final ImageView productImage;
    public final LinearLayout colorLayout;
    public final ConstraintLayout stateField;
    public final LinearLayout emptyView;
    public final TextView storesTitle;
    public final TextView oldPrice;
    public final RecyclerView recycler;
    public final TextView salePrice;
    public final TextView tallaText;
    public final TextView nameText;
    /**
     * A nested binding for the toolbar part of the layout. It is passed in already built; this
     * class does not create it.
     */
    public final ToolbarHeaderBinding toolbar;
    public final TextView selectedCity;
    public final TextView selectedState;
    /**
     * Not a constructor argument; it refers to the same RecyclerView as recycler.
     */
    public final RecyclerView storesList;

    /**
     * Takes eighteen arguments by position, including nine TextViews of which several sit next to
     * each other. Keeping the order is what ensures that, for example, salePrice and oldPrice show
     * the right prices.
     */
    public RecogeTiendaBinding(LinearLayout root, TextView cantidadText, TextView colorText, TextView discountText, LinearLayout tallaLayout, ImageView productImage, LinearLayout colorLayout, ConstraintLayout stateField, LinearLayout emptyView, TextView storesTitle, TextView oldPrice, RecyclerView recycler, TextView salePrice, TextView tallaText, TextView nameText, ToolbarHeaderBinding toolbar, TextView selectedCity, TextView selectedState) {
        this.root = root;
        this.cantidadText = cantidadText;
        this.colorText = colorText;
        this.discountText = discountText;
        this.tallaLayout = tallaLayout;
        this.productImage = productImage;
        this.colorLayout = colorLayout;
        this.stateField = stateField;
        this.emptyView = emptyView;
        this.storesTitle = storesTitle;
        this.oldPrice = oldPrice;
        this.recycler = recycler;
        this.salePrice = salePrice;
        this.tallaText = tallaText;
        this.nameText = nameText;
        this.toolbar = toolbar;
        this.selectedCity = selectedCity;
        this.selectedState = selectedState;
        // Aliases storesList to recycler, so an adapter set through either name belongs to one
        // list.
        this.storesList = recycler;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
