/*
 * Takes a "hash" extra and sends it with the stored email through SetHashCoroutine while a loading
 * dialog is shown. The result goes to AfiliadosStateHandler through CallbackObserver. submitCart
 * turns a cart JSON array into a products payload, picks the cart endpoint path and runs
 * SetCarritoCoroutine. When that result arrives, it dismisses the dialog and either opens
 * CarritoActivity or just finishes. onCreate must run before submitCart, because both of its
 * result branches dismiss the loading dialog.
 */
package com.melvirel.sanborns.ui.afiliados

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.SplashActivity
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import org.json.JSONArray
import org.json.JSONObject
import app.network.JsonParser
import reporting.Analytics
import afiliados.tasks.AfiliadosStateHandler
import afiliados.tasks.InjectableActivity
import afiliados.tasks.SetCarritoCoroutine
import afiliados.tasks.SetHashCoroutine
import app.address.ui.CallbackObserver

class AfiliadosMidlewareActivity : InjectableActivity() {
    private val viewModel: AfiliadosViewModel by viewModels()

    /**
     * Assigned and shown in onCreate; submitCart dismisses it, so calling submitCart earlier would
     * throw.
     */
    lateinit var loading: AlertDialog
    private var hash = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_afiliados)

        // A missing extra becomes an empty string, which is still sent as vendor_hash_cart.
        hash = intent.getStringExtra("hash") ?: ""

        val dialog = DialogHelper.createDialog(AlertDialog.Builder(this).apply {
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            setView(
                inflater.inflate(
                    R.layout.loading_dialog,
                    null
                )
            )
        }, 1, false)
        dialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }

        loading = dialog
        loading.show()

        val json = JSONObject().apply {
            put("vendor_hash_cart", hash)
            put("user_email", this@AfiliadosMidlewareActivity.viewModel.preferences.getString("email"))
        }

        val observers = JsonParser.performOperation(SetHashCoroutine(viewModel, json, null))
        observers.observe(this, CallbackObserver(AfiliadosStateHandler(this)))
    }

    fun submitCart(cart: JSONArray) {
        val json = JSONObject().apply {
            val products = JSONArray().apply {
                for (i in 0 until cart.length()) {
                    val id = cart.getJSONObject(i)
                    put(JSONObject().apply {
                        // getString and getInt throw JSONException when product_id or quantity is
                        // missing, which stops the whole submission.
                        put("id_cs", id.getString("product_id"))

                        // isNull is true both for a missing key and for a JSON null, and both are
                        // sent as "0".
                        val shoppingSku = if (id.isNull("children_sku")) "0" else id.getString("children_sku")

                        put("children_sku", shoppingSku)
                        put("quantity", id.getInt("quantity"))
                    })
                }
            }
            put("products", products)
            // The body's id comes from SplashActivity.preferencesManager, while the URL uses
            // viewModel.preferences; both read the key idCarrito.
            put("id", SplashActivity.preferencesManager.getString("idCarrito"))
        }

        val cartId = this@AfiliadosMidlewareActivity.viewModel.preferences.getString("idCarrito")
        val cp = viewModel.preferences.getString("cp")

        viewModel.query = "app/v1/cart/${cartId}"
        // A non-empty cp chooses the longer path: cartId 12 with cp 06600 gives
        // app/v1/cart/12/cp/06600.
        if (cp != "") viewModel.query = "app/v1/cart/${cartId}/cp/${cp}"

        val observers = JsonParser.performOperation(SetCarritoCoroutine(viewModel, json, null))

        observers.observe(this) {
            // The first status opens the cart, the second one closes this screen
            when (it.status.ordinal) {
                0 -> {
                    this.loading.dismiss()
                    startActivity(Intent(this, CarritoActivity::class.java))

                    // If finish throws after the cart screen has been started, the error is
                    // recorded through Analytics and does not propagate.
                    try {
                        finish()
                    } catch (e: Throwable) {
                        Analytics
                            .getInstance()
                            .recordException(e)
                    }

                }
                // Ordinals other than 0 and 1 are ignored, which leaves the loading dialog
                // visible.
                1 -> {
                    this.loading.dismiss()
                    finish()
                }
            }
        }
    }
}
