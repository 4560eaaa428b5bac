/*
 * Fetches the fixed wish-list path through the repository, with the session token as Bearer
 * credential.
 */
package app.products

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel

class GetWishListCoroutine(private val viewModel: WishListViewModel) {
    suspend fun execute(): Any {
        return viewModel.repository.get("app/v1/wish-list", "Bearer ${viewModel.session.getString("access_token")}")
    }
}
