/*
 * Sends a JSON body through the repository's putBody as one suspend call.
 */
package app.products

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel
import app.network.JsonParser
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

class AddToCartCoroutine(private val viewModel: WishListViewModel, private val resultHolder: ObjectRef<String>, private val body: JSONObject) {
    suspend fun execute(): Any {
        // The path is read from the shared holder when execute runs, not at construction.
        return viewModel.repository.putBody(resultHolder.element, JsonParser.toRequestBody(body))
    }
}
