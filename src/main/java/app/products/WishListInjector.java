/*
 * Hilt component contract that fills the injected fields of a WishListActivity.
 */
package app.products;

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

// Injector for WishListActivity
public interface WishListInjector {
    void inject(WishListActivity activity);
}
