/*
 * Removes a wish-list product by running a DeleteWishListProductCall, built from the JSON body and
 * the session token, through the repository.
 */
package app.products

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel
import app.network.JsonParser
import api.network.DeleteWishListProductCall
import org.json.JSONObject

class DeleteWishListCoroutine(private val viewModel: WishListViewModel, private val body: JSONObject) {
    suspend fun execute(): Any {
        val call = DeleteWishListProductCall(
            JsonParser.toRequestBody(body),
            viewModel.repository,
            "Bearer ${viewModel.session.getString("access_token")}",
            null
        )
        return viewModel.repository.call(call)
    }
}
