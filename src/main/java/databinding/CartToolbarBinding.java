/*
 * Binds the cart's app bar: the toolbar, the back button and the included address bar, which
 * ContentTitleBinding binds in turn. CartContentBinding.bind creates it by passing its toolbar
 * child to bind, which throws naming the first of the three it cannot find.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.ContentTitleBinding;
import com.google.android.material.appbar.AppBarLayout;

/** The app bar of the cart: toolbar, back button and address bar. */
public final class CartToolbarBinding {
    public final AppBarLayout root;
    public final Toolbar header;
    public final ImageView btnBack;
    public final ContentTitleBinding addressBar;

    public CartToolbarBinding(AppBarLayout root, Toolbar header, ImageView btnBack, ContentTitleBinding addressBar) {
        this.root = root;
        this.header = header;
        this.btnBack = btnBack;
        this.addressBar = addressBar;
    }

    public AppBarLayout getRoot() {
        return root;
    }

    public static CartToolbarBinding bind(View view) {
        int id;
        // The order is header, back button, address bar; id holds the ID being tried, so a missing
        // back button yields a message naming cart_back.
        missingId: {
            id = R.id.cart_header;
            Toolbar header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.cart_back;
            ImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.cart_address_bar;
            View addressBarView = ViewBindings.findChildViewById(view, id);
            if (addressBarView == null) {
                break missingId;
            }
            // The address bar is an include, bound by its own binding class.
            ContentTitleBinding addressBar = ContentTitleBinding.bind(addressBarView);
            // The root must be an AppBarLayout or this cast throws.
            return new CartToolbarBinding((AppBarLayout) view, header, btnBack, addressBar);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
