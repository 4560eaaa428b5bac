/*
 * Adds products to or removes them from the wish list. Each call sends the stored access token as
 * a Bearer header and runs the request through api.safeApiCall inside observed LiveData. When the
 * call succeeds and the caller passed showMessage, a snackbar confirms it. buildWishListBody
 * builds the JSON body these calls expect. A failed call shows nothing.
 */
package app.address.ui

import android.content.Context
import android.view.View
import api.ApiResult
import app.network.JsonParser
import api.network.ApiRepository
import api.network.DeleteWishListProductCall
import api.network.PostCall
import app.address2.SnackbarHelper
import events.EventSink
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager

object WishListFunctions {
    fun addProductToWishListSnack(
        json: JSONObject,
        context: Context,
        view: View,
        listener: EventSink,
        prefs: PreferencesManager,
        api: ApiRepository,
        showMessage: Boolean
    ) {
        JsonParser.liveDataOf {
            // POST to "app/v1/wish-list" with the given JSON as the request body.
            api.safeApiCall(PostCall(api, "app/v1/wish-list", JsonParser.toRequestBody(json),
                "Bearer ${prefs.getString("access_token")}"
            ))
        }.observe(LifecycleOwnerHolder()) {
            // A failed call, or showMessage set to false, ends without any message.
            if (it.status == ApiResult.Status.SUCCESS && showMessage) {
                SnackbarHelper(context, view, listener)
                    .showActionMessage("¡Agregado a tu lista de deseos!", 2)
            }
        }
    }
    fun deleteProductWishListSnack(
        json: JSONObject,
        context: Context,
        view: View,
        listener: EventSink,
        prefs: PreferencesManager,
        api: ApiRepository,
        showMessage: Boolean
    ) {
        JsonParser.liveDataOf {
            // The delete request is built by DeleteWishListProductCall from the same body and
            // header that the add path uses.
            api.safeApiCall(
                DeleteWishListProductCall(JsonParser.toRequestBody(json), api, "Bearer ${prefs.getString("access_token")}")
            )
        }.observe(LifecycleOwnerHolder()) {
            if (it.status == ApiResult.Status.SUCCESS && showMessage) {
                SnackbarHelper(context, view, listener)
                    .showActionMessage("¡Eliminado de tu lista de deseos!", 3)
            }
        }
    }

    /**
     * For id "123" this gives {"products":["123"],"token":<stored token>}. The token then travels
     * in the body as well as in the Authorization header.
     */
    fun buildWishListBody(idProducto: String, prefs: PreferencesManager): JSONObject {
        val jsonBody = JSONObject()
        val products = JSONArray()
        products.put(idProducto)
        jsonBody.put("products", products)
        jsonBody.put("token", prefs.getString("access_token"))
        return jsonBody
    }
}
