package app.products

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel
import f3.JsonParser
import org.json.JSONObject
import ud.ResultHolder

class AddToCartCoroutine(private val viewModel: WishListViewModel, private val resultHolder: ResultHolder<String>, private val body: JSONObject) {
    suspend fun execute(): Any {
        // The URL is whatever resultHolder holds when execute runs, not at construction.
        return viewModel.repository.putBody(resultHolder.value, JsonParser.toRequestBody(body))
    }
}
