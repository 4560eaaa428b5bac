package wishlist;

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

/**
 * Injects WishListActivity (its fields from the app's component).
 */
public interface WishListActivityInjector extends app.products.WishListInjector {
    void injectWishListActivity(WishListActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(WishListActivity activity) {
        injectWishListActivity(activity);
    }
}
