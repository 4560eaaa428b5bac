/*
 * Lets the user pick a payment plan for each product of an order and saves the choices before
 * purchase confirmation. The order summary is read on creation and shown through a
 * PaymentPlanAdapter, and a plan chosen in the list arrives at send as an "activePromotion" event.
 * Each choice updates its row, keeps one [promotion id, product id, months] triple per product in
 * promotionPairs, and saves every triple at once. A successful save either re-reads the summary,
 * carrying the chosen titles over, or opens the confirmation screen.
 */
package com.melvirel.sanborns.ui.caja.promocionesSears

import app.lifecycle.observe
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import binding.CajaPromocionesSearsBinding
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import core.ActivityClickListener
import app.core.InjectableActivity
import core.LoadingObserver
import events.EventSink
import app.deeplink.Navigator
import api.ApiResult.Status
import org.json.JSONObject
import app.promotions.PaymentPlanAdapter
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils

class CajaPromocionesSearsActivity : InjectableActivity(), EventSink {
    override fun send(event: String, json: JSONObject) {
        if (event == "activePromotion") {
            // p indexes promotionsViewModel.promotions, the same list the adapter holds.
            val p = json.getInt("postionProduct")
            val i = json.getInt("positionPromotion")
            val btnTitle = json.getString("titleBtn")
            // The row shows the chosen plan title at once, before the save answers.
            promotionsViewModel.promotions[p].titleButton = btnTitle
            promotionsViewModel.promotions[p].promotionPosition = i
            cajaPromocionesSersAdapter.items = promotionsViewModel.promotions
            cajaPromocionesSersAdapter.notifyDataSetChanged()

            val productoId = promotionsViewModel.promotions[p].id
            val promocionId = json.getString("idPromocion")
            val meses = json.getString("meses")

            // Each product keeps only one selected promotion: replace any previous entry
            val pairs = promotionsViewModel.promotionPairs
            // Matches on the product id at index 1 of each triple. Example: with ["P1","A","6"]
            // stored, choosing "P2" for 12 months on product A removes it and appends
            // ["P2","A","12"].
            val index = pairs.indexOfFirst { productoId == it[1] }
            if (index != -1)
                promotionsViewModel.promotionPairs.removeAt(index)
            promotionsViewModel.promotionPairs.add(arrayOf(promocionId,productoId,meses))
            // Each choice saves the whole list, not just the changed triple; false means a success
            // re-reads the summary instead of navigating.
            submitPurchase(false)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = CajaPromocionesSearsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the value 10 sets the flag; a missing extra yields DEFAULT_FLAG and leaves it
        // false. The flag is passed on to the confirmation screen.
        if(intent.getIntExtra("viewComing", DEFAULT_FLAG) == 10)
            comingFromPromotions = true
        cajaPromocionesSersAdapter = PaymentPlanAdapter(this, this)
        binding.recycler.adapter = cajaPromocionesSersAdapter
        binding.header.titleText.text = "Elige tu plan de pago"

        // Built once and shared by submitPurchase and onPurchaseDetail, so it must exist before
        // the first summary read below.
        val builder = AlertDialog.Builder(this)
        val loadingView = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.loading, null)
        builder.setView(loadingView)
        loading = DialogHelper.createDialog(builder, 1, false).apply {
            window?.let { WindowUtils.setWindowBackgroundColor(0, it) }
        }

        binding.header.icon.setOnClickListener(ActivityClickListener(this, 0))

        // This first read passes false, so no earlier choices are copied onto the rows.
        mainViewModel.getDetalleCompra().observe(this, LoadingObserver(this, false))
    }

    private val mainViewModel by viewModels<CajaMainViewModel>()
    private val promotionsViewModel by viewModels<CajaPromocionesSearsViewModel>()
    private lateinit var binding: CajaPromocionesSearsBinding
    private lateinit var cajaPromocionesSersAdapter: PaymentPlanAdapter
    private var comingFromPromotions = false
    private lateinit var loading: AlertDialog

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private fun submitPurchase(goToConfirmar: Boolean) {
        // Each call adds a new observer, tied to this activity's lifecycle, on the result returned
        // by savePromotions.
        promotionsViewModel.savePromotions(promotionsViewModel.promotionPairs.toTypedArray()).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    loading.show()
                }
                Status.SUCCESS -> {
                    loading.dismiss()
                    if(goToConfirmar) Navigator.openConfirmarCompra(this, 1, comingFromPromotions, true)
                    else mainViewModel.getDetalleCompra().observe(this, LoadingObserver(this, true))
                }
                Status.ERROR -> {
                    loading.dismiss()
                    if (it.code == 401) {
                        val closeIntent = Intent(this, CajaSesionCloseActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TASK removes this activity with the rest of its
                        // task, so this branch needs no finish.
                        closeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(closeIntent)
                    } else {
                        val errorIntent = Intent(this, GeneralErrorActivity::class.java)
                        errorIntent.putExtra("condition", true)
                        startActivity(errorIntent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The View argument is unused; this saves the same triples as a plan choice but opens the
     * confirmation screen on success.
     */
    fun goConfirmarCompra(view: View) = submitPurchase(true)

    /**
     * Shows the order summary read for the plan list (LoadingObserver): the loader while it loads,
     * the order's products with their plans once it arrives; a 401 opens the session-close screen
     * and any other failure the error screen. After a save (`reload`) the product rows keep the
     * plan titles the user chose.
     */
    fun onPurchaseDetail(result: api.ApiResult<Any?>, reload: Boolean) {
        when (result.status) {
            Status.LOADING -> loading.show()
            Status.SUCCESS -> {
                loading.dismiss()
                // Data that is not a CheckoutSummary, including null, leaves the list unchanged
                // once the loader is dismissed.
                val summary = result.data as? app.model.CheckoutSummary ?: return
                // Keyed by product id; if two rows share an id, the later one wins.
                val chosen = promotionsViewModel.promotions.associateBy({ it.id }, { it })
                // A new list, but the product objects are the summary's own and are changed in
                // place below.
                val products = ArrayList(summary.products)
                if (reload) {
                    for (product in products) {
                        // Products absent from the previous list keep the titles from the fresh
                        // summary.
                        val previous = chosen[product.id] ?: continue
                        product.titleButton = previous.titleButton
                        product.promotionPosition = previous.promotionPosition
                    }
                }
                // From here the positions that send uses refer to the new summary's order.
                promotionsViewModel.promotions = products
                cajaPromocionesSersAdapter.items = products
                cajaPromocionesSersAdapter.notifyDataSetChanged()
            }
            Status.ERROR -> {
                loading.dismiss()
                if (result.code == 401) {
                    val closeIntent = Intent(this, CajaSesionCloseActivity::class.java)
                    closeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(closeIntent)
                } else {
                    val errorIntent = Intent(this, GeneralErrorActivity::class.java)
                    errorIntent.putExtra("condition", true)
                    startActivity(errorIntent)
                    finish()
                }
            }
        }
    }
}
