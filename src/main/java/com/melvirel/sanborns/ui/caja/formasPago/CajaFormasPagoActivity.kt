/*
 * Shows the checkout's payment-method choice and sends the order for payment. onCreate inflates
 * the layout, builds a loader dialog, reads the "viewComing" extra and registers handlers for the
 * payment-method list, payments and order totals, each built with this activity. A selected list
 * item arrives through send, which stores its id in the payment view model. processPayment submits
 * the order JSON and closes the loader on the result, then navigates on or opens a session-close
 * or error screen; openPaypal opens the PayPal screen instead.
 */
package com.melvirel.sanborns.ui.caja.formasPago

import app.lifecycle.observe
import app.ui.adapter.ItemAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import checkout.CajaFormasPagoActivityBase
import checkout.CajaFormasPagoLoader
import checkout.CajaPaymentMethodHandler
import checkout.CajaTotalsUpdater
import checkout.CartNavigationClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel
import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import databinding.CajaFormasPagoBinding as ActivityCajaFormasPagoBinding
import app.deeplink.Navigator
import events.EventSink
import app.model.CheckoutSummary
import app.model.ColoniaItem as SimpleListModel
import org.json.JSONObject
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils

class CajaFormasPagoActivity : CajaFormasPagoActivityBase(), EventSink {
    /**
     * Code passed to Navigator and to the PayPal screen; it stays 0 unless the screen was opened
     * with viewComing 10, as onCreate sets it.
     */
    @JvmField var currentActivityCode: Int = DEFAULT_VALUE
    private val cajaMainViewModel: CajaMainViewModel by viewModels()
    lateinit var loading: AlertDialog
    lateinit var binding: ActivityCajaFormasPagoBinding

    /**
     * The "viewComing" extra from the launching intent, 0 when absent; the value 9 changes what a
     * back press does.
     */
    @JvmField var viewComing = 0
    private val cajaFormasPagoViewModel: CajaFormasPagoViewModel by viewModels()
    lateinit var formasPagoAdapter: ItemAdapter
    /**
     * Order totals start as an empty summary, so the field holds a value before any totals arrive.
     */
    @JvmField var pendingState: CheckoutSummary = CheckoutSummary(null)

    /**
     * The view models as the payment and totals handlers read them, through delegates of their
     * own; both resolve to the screen's one instance of each view model.
     */
    @JvmField val cajaMainViewModelDelegate: Lazy<CajaMainViewModel> = viewModels()
    @JvmField val formasPagoViewModelDelegate: Lazy<CajaFormasPagoViewModel> = viewModels()

    // The payment-method list's adapter and the order's totals, under the names this screen uses.
    private var adapter: ItemAdapter
        get() = formasPagoAdapter
        set(value) { formasPagoAdapter = value }
    private var pedidoDetailResult: CheckoutSummary
        get() = pendingState
        set(value) { pendingState = value }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCajaFormasPagoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewComing = intent.getIntExtra("viewComing", 0)
        if (viewComing == 10)
            currentActivityCode = 10
        this.cajaFormasPagoViewModel.getFormasPago().observe(this, CajaFormasPagoLoader(this))
        cajaFormasPagoViewModel.payments.observe(
            this,
            CajaPaymentMethodHandler(this)
        )


        binding.encabezado.tvTitle.text = "Elige una forma de pago"


        val builder =
            AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.loader, null)
        builder.setView(view)
        // Built once here; processPayment dismisses it, so processPayment must not run before
        // onCreate or the lateinit field throws.
        loading = DialogHelper.createDialog(builder, 1, false)
        loading.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }

        binding.encabezado.btnBack.setOnClickListener(CartNavigationClickListener(this))
        this.cajaMainViewModel.getDetalleCompra().observe(this, CajaTotalsUpdater(this))
        // Through the adapter alias this lands in the public formasPagoAdapter field, the instance
        // the handlers can reach.
        adapter = ItemAdapter(this , this)
        binding.rvPaymentMethods.adapter = adapter

    }

    lateinit var bundleProducts: Array<Bundle>
    /**
     * Each call observes the result for the given order JSON; status 0 with code 200 navigates
     * using currentActivityCode, while status 0 with another code only closes the loader.
     */
    fun processPayment(mapseSetMultiPedido: JSONObject) {
        cajaMainViewModel.getmSetMultiPedido(mapseSetMultiPedido).observe(this) {
            val code = it.code
            // 0: success, 1: error; other states are ignored
            when (it.status.ordinal) {
                0 -> {
                    loading.dismiss()
                    if (code == 200) {
                        Navigator.navigate(this, currentActivityCode)
                    }
                }

                1 -> {
                    loading.dismiss()


                    // Example: status 1 with code 401 opens the session-close screen; any other
                    // code, 500 included, opens the general error screen.
                    if (code == 401) {
                        val intent =
                            Intent(
                                this@CajaFormasPagoActivity,
                                CajaSesionCloseActivity::class.java
                            )
                        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back
                        // cannot return to checkout after the session ends.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                this@CajaFormasPagoActivity, GeneralErrorActivity::class.java
                            )
                        // No flags are set here, so this screen stays in the back stack beneath
                        // the error screen.
                        intent.putExtra("condition", true)
                        startActivity(intent)
                    }


                }
            }
        }

    }

    fun openPaypal(mapsePedido: JSONObject) {

        // getString throws JSONException when "href" is missing, so the JSON must carry the URL.
        val url =  mapsePedido.getString("href")

        // Navegar a la actividad de PayPal
        val intentBuscar =
            Intent(this, CajaPaypalActivity::class.java)
        intentBuscar.putExtra("viewComing", 8)
        // This screen's code is passed on, for example 10 when it was opened with viewComing 10.
        intentBuscar.putExtra("viewComingCurretActivity", currentActivityCode)
        intentBuscar.putExtra("url", url)
        startActivity(intentBuscar)

    }

    /**
     * Only "itemSelected" is handled and any other event is ignored; its "model" must be a
     * ColoniaItem, or the cast throws.
     */
    override fun send(event: String, json: JSONObject) {
        when (event) {
            "itemSelected" -> {
                val item = json["model"] as SimpleListModel
                val idFormaDePago = JSONObject()
                idFormaDePago.put("idFormaDePago",item.id)
                // Stores the selection as {"idFormaDePago": id}, replacing any earlier choice.
                cajaFormasPagoViewModel.formaPago.value = idFormaDePago
             }
        }
    }



    override fun onBackPressed() {
        // Opened with viewComing 9, a back press goes to the cart and closes this screen; a
        // throwable from finish is recorded through Analytics instead of crashing.
        if (viewComing == 9) {
            val intentBuscar =
                Intent(this, CarritoActivity::class.java)
            startActivity(intentBuscar)
            try {
                finish()
            } catch (ex: Throwable) {
                Analytics.instance().record(ex)
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
