/*
 * Binds the cart screen's root together with its two included sections, the bottom navigation and
 * the cart content, in a single call. The inflate overloads all reach the three-argument form and
 * then bind. bind finds each included view and passes it to that section's own bind. The content
 * section checks its own children and its toolbar's children in that same call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import appbar.AppBarBinding;

/** The cart screen: bottom navigation and content. */
public final class ActivityCarritoBinding {
    public final CoordinatorLayout root;
    public final AppBarBinding bottomNavigation;
    public final CartContentBinding content;

    public ActivityCarritoBinding(CoordinatorLayout root, AppBarBinding bottomNavigation, CartContentBinding content) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityCarritoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCarritoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; it is passed here only so the root
        // gets layout parameters from it.
        View view = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCarritoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityCarritoBinding bind(View view) {
        int id;
        // Lookups run in a fixed order, navigation first, and id keeps the last ID tried, so the
        // exception names the first missing view.
        missingId: {
            id = R.id.cart_bottom_nav;
            View bottomNavigationView = ViewBindings.findChildViewById(view, id);
            if (bottomNavigationView == null) {
                break missingId;
            }
            AppBarBinding bottomNavigation = AppBarBinding.bind(bottomNavigationView);
            id = R.id.cart_content;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            // CartContentBinding.bind throws with its own message when one of its children is
            // missing, so such a failure is reported from there and not from the catch-all below.
            CartContentBinding content = CartContentBinding.bind(contentView);
            // Only a CoordinatorLayout root passes this cast.
            return new ActivityCarritoBinding((CoordinatorLayout) view, bottomNavigation, content);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
