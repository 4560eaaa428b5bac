/*
 * Reads a Base64-encoded JSON array of products from the launching intent, reshapes each entry
 * into a cart item, and posts them to the cart endpoint through the view model while a loading
 * dialog stays on screen. The request path is built from the stored cart id, with the stored zip
 * code added when it is not empty. The response is handed to CartResultHandler.
 */
package com.melvirel.sanborns.ui.liveStream

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import java.util.Base64
import livestream.CartResultHandler
import livestream.LiveStreamBaseActivity
import org.json.JSONArray
import org.json.JSONObject

class LiveStreamMidlewareActivity : LiveStreamBaseActivity() {
    private val viewModel: LiveStreamViewModel by viewModels()
    lateinit var loadingDialog: AlertDialog
    var hash = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492894)

        // Get the hash from the Intent
        hash = intent.getStringExtra("hash") ?: ""

        // Crear y mostrar el diálogo de carga
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val loadingView = inflater.inflate(R.layout.progress, null)
        dialogBuilder.setView(loadingView)
        loadingDialog = DialogHelper.createDialog(dialogBuilder, 1, false)
        loadingDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        loadingDialog.show()


        // Decode hash
        val base64DecodedBytes = Base64.getDecoder().decode(hash)
        val decoded = String(base64DecodedBytes, Charsets.UTF_8)
        val jsonProd = JSONArray(decoded)

        val prodRes = JSONArray()
        for (i in 0 until jsonProd.length()) {
            val prod = JSONObject()
            val product = jsonProd.getJSONObject(i)
            val product_id = product.getString("product_id")
            val children_sku = product.getString("children_sku")
            val quantity = product.getString("quantity")

            // Only product_id is renamed, to id_cs, so
            // {"product_id":"7","children_sku":"7-A","quantity":"2"} becomes
            // {"id_cs":"7","children_sku":"7-A","quantity":"2"}.
            prod.put("id_cs", product_id)
            prod.put("children_sku", children_sku)
            prod.put("quantity", quantity)

            prodRes.put(prod)
        }

        // Cart request body and endpoint, with the zip code when one is stored
        val body = JSONObject()
        body.put("products", prodRes)
        val preferences = viewModel.preferencesManager
        body.put("id", preferences.getString("idCarrito"))
        val cartId = preferences.getString("idCarrito")
        val zipCode = preferences.getString("cp")
        // The url is assigned before fetchLiveStream is called. With cartId "abc" and zipCode
        // "06000" the path is app/v1/cart/abc/cp/06000, and with an empty zip code it stays
        // app/v1/cart/abc.
        viewModel.url = "app/v1/cart/$cartId"
        if (zipCode != "") {
            viewModel.url = "app/v1/cart/$cartId/cp/$zipCode"
        }

        // The activity is the lifecycle owner, so results are delivered only while it is active.
        viewModel.fetchLiveStream(body).observe(this, CartResultHandler(this))

    }


}
