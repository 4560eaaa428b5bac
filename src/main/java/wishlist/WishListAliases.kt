package wishlist

/*
 * The names under which the wish-list screen imports the classes written for it in app.products.
 */

/** The injectable base of the wish-list screen. */
typealias BaseWishListActivity = app.products.WishListActivityBase

/** The wish-list cards ("producto" opens the product, "add" adds it to the cart, "eliminar" removes it). */
typealias WishListAdapter = app.products.ProductAdapter
