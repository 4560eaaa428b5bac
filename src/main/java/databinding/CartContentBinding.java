/*
 * Binds the cart's main content: the toolbar section, the container, the cart and recommendation
 * lists, and four texts for shipping address, free shipping, item count and total price. There are
 * no inflate methods. ActivityCarritoBinding passes its included content view to bind. bind checks
 * all eight children in order and throws naming the first one missing. The toolbar section is
 * bound by CartToolbarBinding.bind, so the toolbar's own children are checked during this same
 * call.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** Content of the cart screen. */
public final class CartContentBinding {
    public final LinearLayout root;
    /**
     * A nested binding built by CartToolbarBinding.bind, not a single view.
     */
    public final CartToolbarBinding toolbar;
    public final LinearLayout cartContainer;
    public final RecyclerView rvCart;
    public final RecyclerView rvRecommendations;
    public final TextView tvShippingAddress;
    public final TextView tvFreeShipping;
    public final TextView tvTotalItems;
    public final TextView tvTotalPrice;

    public CartContentBinding(LinearLayout root, CartToolbarBinding toolbar, LinearLayout cartContainer, RecyclerView rvCart, RecyclerView rvRecommendations, TextView tvShippingAddress, TextView tvFreeShipping, TextView tvTotalItems, TextView tvTotalPrice) {
        this.root = root;
        this.toolbar = toolbar;
        this.cartContainer = cartContainer;
        this.rvCart = rvCart;
        this.rvRecommendations = rvRecommendations;
        this.tvShippingAddress = tvShippingAddress;
        this.tvFreeShipping = tvFreeShipping;
        this.tvTotalItems = tvTotalItems;
        this.tvTotalPrice = tvTotalPrice;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * view must be the content root, a LinearLayout, with all eight children somewhere below it.
     */
    public static CartContentBinding bind(View view) {
        int id;
        missingId: {
            // The toolbar is looked up first; if one of its own children is missing,
            // CartToolbarBinding.bind throws with that child's ID before any other lookup here
            // runs.
            id = R.id.cart_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            CartToolbarBinding toolbar = CartToolbarBinding.bind(toolbarView);
            id = R.id.cart_container;
            LinearLayout cartContainer = ViewBindings.findChildViewById(view, id);
            if (cartContainer == null) {
                break missingId;
            }
            id = R.id.cart_list;
            // The cart list and the recommendations list are two separate RecyclerViews with
            // distinct IDs; each is checked on its own.
            RecyclerView rvCart = ViewBindings.findChildViewById(view, id);
            if (rvCart == null) {
                break missingId;
            }
            id = R.id.cart_recommendations;
            RecyclerView rvRecommendations = ViewBindings.findChildViewById(view, id);
            if (rvRecommendations == null) {
                break missingId;
            }
            // The four summary texts come last, so a missing total price is reported only after
            // every earlier view was found.
            id = R.id.cart_shipping_address;
            TextView tvShippingAddress = ViewBindings.findChildViewById(view, id);
            if (tvShippingAddress == null) {
                break missingId;
            }
            id = R.id.cart_free_shipping;
            TextView tvFreeShipping = ViewBindings.findChildViewById(view, id);
            if (tvFreeShipping == null) {
                break missingId;
            }
            id = R.id.cart_total_items;
            TextView tvTotalItems = ViewBindings.findChildViewById(view, id);
            if (tvTotalItems == null) {
                break missingId;
            }
            id = R.id.cart_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(view, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            // On success every field is non-null.
            return new CartContentBinding((LinearLayout) view, toolbar, cartContainer, rvCart, rvRecommendations, tvShippingAddress, tvFreeShipping, tvTotalItems, tvTotalPrice);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
