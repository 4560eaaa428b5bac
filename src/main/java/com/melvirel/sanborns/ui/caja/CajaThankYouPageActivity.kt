/*
 * Shows the order confirmation screen after checkout and sends the final payment request for the
 * flow that opened it. onCreate reads the intent extras and registers PaymentResultHandler2 on the
 * view model's result. It then either calls sendPayment at once or, for flow 6, runs a device scan
 * whose callback continues the payment. sendPayment picks the view model's folio and body for the
 * flow. Flow 1 goes through requestBim first; every other flow posts its body to resultSource.
 * Leaving the screen by back or the home button goes through a rating prompt whose answers are
 * counted in preferences and end at the home screen.
 */
package com.melvirel.sanborns.ui.caja

import analytics.AnalyticsLogger
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.lifecycle.observe
import com.emarsys.predict.api.model.CartItem
import com.facebook.appevents.AppEventsLogger
import app.caja.pago.PaymentResultHandler2
import app.caja.pago.ThankYouDialogClickListener
import app.caja.pago.ThankYouHideLoadingHandler
import app.caja.pago.ThankYouPageBaseActivity
import app.caja.pago.ThankYouShowLoadingHandler
import com.melvirel.sanborns.R
import app.model.CardRequest as ModelCreditCard
import app.model.PaypalSelectedMonthModel
import com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel
import json.JsonFields
import dagger.hilt.android.AndroidEntryPoint
import databinding.CostumeDialogLayoutCajaBinding
import databinding.DialogMessageBinding
import databinding.ThankYouPageBinding
import app.address2.DialogCloseClickListener
import app.address2.DialogSkipClickListener
import events.DialogEventListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cart.ActionClickListener
import app.deeplink.Navigator
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager
import app.scan.PackageScanner
import scan.ScanRequest
import app.scan.ScanSettings
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CajaThankYouPageActivity : ThankYouPageBaseActivity(),
    DeviceFingerPrintHandler.OnFinishCallDeviceFingerPrint,
    DialogEventListener {

    companion object {
        private const val DEFAULT_VIEW_COMING = 0
    }

    lateinit var binding: ThankYouPageBinding

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Set from the intent; when true onCreate swaps the confirmation text for a pickup notice.
     */
    @JvmField var isClickYRecoge: Boolean = false
    /**
     * Both this and monthlyPayment are cast straight from serializable extras, so the starting
     * intent must carry "card" and "monthlyPayment" or onCreate throws.
     */
    private lateinit var card: ModelCreditCard
    @JvmField var msi: String = ""
    private lateinit var monthlyPayment: PaypalSelectedMonthModel
    private var isFromMellaVio: Boolean = false

    @JvmField var bundleProducts: Array<Bundle>? = null
    @JvmField var totalAmount: Double = 0.0

    @JvmField var reference: String = ""
    @JvmField val items: ArrayList<CartItem> = ArrayList()
    @JvmField val paymentsJson = JSONArray()
    @JvmField val cardsJson = JSONArray()
    @JvmField val itemsJson = JSONArray()

    val viewModel: CajaThankYouPageViewModel by viewModels()

    @JvmField var paymentType: Int = DEFAULT_VIEW_COMING
    @JvmField var retryCount = 0

    /** The payment flow that opened the screen; the result handlers read it as paymentType. */
    private var viewComing: Int
        get() = paymentType
        set(value) { paymentType = value }

    /** Facebook events logger; the order-detail handler logs the purchase with it. */
    lateinit var logger: AppEventsLogger

    @JvmField var deviceFingerPrint = "123456"
    private var dialogHelper: AnalyticsLogger? = null
    @JvmField var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThankYouPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be read before the when below and before sendPayment, since both branch on it;
        // a missing extra leaves it 0, which falls to the else branch.
        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_COMING)
        isClickYRecoge = intent.getBooleanExtra("isClickYRecoge", false)
        card = intent.getSerializableExtra("card") as ModelCreditCard
        msi = intent.getStringExtra("msi") ?: ""
        monthlyPayment = intent.getSerializableExtra("monthlyPayment") as PaypalSelectedMonthModel
        isFromMellaVio = intent.getBooleanExtra("isFromMellaVio", false)

        val builder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_loading, null)
        builder.setView(view)
        // The loading dialog is only built here and kept in a public field; this class never shows
        // it.
        loadingDialog = DialogHelper.createDialog(builder, 1, false)

        // A transparent window background lets only the inflated loading layout show, without the
        // dialog frame.
        loadingDialog?.window?.apply {
            WindowUtils.setWindowBackgroundColor(
                Color.TRANSPARENT,
                this
            )
        }

        dialogHelper = AnalyticsLogger(this)
        logger = AppEventsLogger.newLogger(this)

        // The observer is registered before any sendPayment call below, so the handler is attached
        // before the first request is issued.
        viewModel.result.observe(this, PaymentResultHandler2(this))

        // This replaces the initial fingerprint with whole seconds since the epoch, so every flow
        // has a value for "deviceFinger". For example, 12,345,678 ms gives "12345". Flow 6 later
        // overwrites it with the scan token.
        deviceFingerPrint = (System.currentTimeMillis() / 1000).toString()

        if (isClickYRecoge) {
            binding.messageText.text =
                "Te enviaremos un correo electrónico cuando puedas pasar a recoger tu pedido."
        }

        // Flows 3 and 5 show pending-payment instructions with their own card. Flow 4 and flow 9
        // only change the logo. Flow 6 defers payment to the scan callback. Flow 1 and any other
        // value go straight to sendPayment.
        when (viewComing) {
            3 -> {
                showMessage(
                    "Solo tienes 2 días naturales para realizar tu pago.",
                    "Captura esta pantalla y preséntala al cajero de tu oxxo mas cercano."
                )
                binding.oxxoCard.visibility = View.VISIBLE
                sendPayment(true)
            }
            4 -> {
                binding.paymentLogo.setImageResource(R.drawable.fedex)
                sendPayment(true)
            }
            6 -> {
                val settings = ScanSettings().apply {
                    sessionId = "YOUR_ORG_ID"
                    endpointHost = "h.online-metrix.net/fp"
                    context = this@CajaThankYouPageActivity
                    scanTimeoutOverride = TimeUnit.SECONDS.toMillis(10).toInt()
                    if (scanTimeoutOverride == 0) {
                        scanTimeoutOverride = 1
                    }
                    isDebugMode = true
                    isSessionActive = true
                }
                PackageScanner.getInstance().init(settings)
                val request = ScanRequest().apply {
                    id = "tienda_ejemplo" + (System.currentTimeMillis() / 1000).toString()
                }
                // The payment is not sent here; DeviceFingerPrintHandler is expected to call
                // onFinishCallDeviceFingerPrint with the token, which then continues the flow.
                PackageScanner.getInstance().scan(request, DeviceFingerPrintHandler(this))
            }
            5 -> {
                showMessage(
                    "Solo tienes 3 días hábiles para realizar tu pago.",
                    "Captura esta pantalla y preséntala al cajero de tu TIENDA EJEMPLO mas cercano."
                )
                binding.storeCard.visibility = View.VISIBLE
                binding.storeLogo.setImageResource(R.drawable.store_logo)
                sendPayment(true)
            }
            else -> {
                if (viewComing == 9) {
                    binding.paymentLogo.setImageResource(R.drawable.paypal_logo)
                }
                sendPayment(true)
            }
        }
        // This runs after the when, so it hides the details card even when showMessage has just
        // made it visible for flows 3 and 5.
        if (isFromMellaVio) {
            binding.detailsCard.visibility = View.GONE
        }
    }

    /**
     * Because of withContext(Dispatchers.Main), the token is stored and the payment continues on
     * the main thread, whatever thread the scanner reports from. The token is set before
     * sendPayment, so it ends up in "deviceFinger". With an empty CVV the payment goes straight
     * out: flow 6 is not flow 1, so it posts to resultSource. Otherwise the CVV and card token go
     * to sendCvv, and ThankYouShowLoadingHandler observes the result.
     */
    override fun onFinishCallDeviceFingerPrint(token: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                deviceFingerPrint = token

                if (card.cvv == "") {
                    sendPayment(true)
                } else {
                    val cvv = card.cvv
                    val cardToken = card.token

                    val handler = viewModel.sendCvv(cvv, cardToken)

                    handler
                        .observe(
                            this@CajaThankYouPageActivity,
                            ThankYouShowLoadingHandler(this@CajaThankYouPageActivity)
                        )
                }
            }
        }
    }

    /**
     * super is not called, so back never just closes this screen; it always goes through
     * showRatingDialog.
     */
    override fun onBackPressed() {
        showRatingDialog()
    }

    fun goHome(view: View) {
        showRatingDialog()
    }

    // Referenced from the layout's onClick; opens the placed order (its number is the reference).
    fun goPedido(view: View) {
        startActivity(Intent(this, com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity::class.java).putExtra("orderNumber", reference))
    }

    /**
     * Type 1 records that the user chose to rate and opens the store listing for this package,
     * showing a toast if no app can handle the market link; it neither dismisses nor navigates.
     * Types 0 and 2 dismiss, add one to the prompt counter, and go home; any other type is
     * ignored.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, order: Int, type: Int) {
        when (type) {
            1 -> {
                preferencesManager.putBoolean("first_buy_caja", true)
                val uri = Uri.parse("market://details?id=${packageName}")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
                }
            }
            0, 2 -> {
                dialog.dismiss()
                val intentosCalificar = preferencesManager.getInt("intentos_calificar")
                preferencesManager.putInt("intentos_calificar", intentosCalificar + 1)
                Navigator.openHome(this, true, false, 4)
            }
        }
    }

    private fun showMessage(title: String, subtitle: String) {
        // The title is parsed as legacy HTML, so any markup in it is rendered rather than shown as
        // text.
        binding.messageText.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        binding.instructionsText.text = subtitle
        binding.pendingPaymentLabel.visibility = View.VISIBLE
        binding.detailsCard.visibility = View.VISIBLE
        // The confirmation card is swapped for the pending-payment label and view, so a pending
        // flow never shows the success layout.
        binding.confirmationCard.visibility = View.GONE
        binding.pendingPaymentView.visibility = View.VISIBLE
    }

    /**
     * The result is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    fun showInfoDialog(title: String, message: String) {
        val infoDialog = Dialog(this)
        val dialogBinding = DialogMessageBinding.inflate(layoutInflater)

        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        infoDialog.setContentView(dialogBinding.root)
        // The dialog cannot be cancelled, so it closes only through the OK button's listener,
        // which receives the dialog, title and message.
        infoDialog.setCancelable(false)

        dialogBinding.closeDialogText.visibility = View.GONE
        dialogBinding.dialogTitle.text = title
        dialogBinding.btnOk.text = "Enterado"
        dialogBinding.showInfo.visibility = View.GONE

        dialogBinding.btnOk.setOnClickListener(
            ThankYouDialogClickListener(
                infoDialog,
                title,
                this,
                message
            )
        )
        infoDialog.show()
    }

    private fun showRatingDialog() {
        // The prompt appears only while the user has not chosen to rate and has been counted fewer
        // than three times. After three counted dismissals (0→1→2→3) the user goes straight home.
        if (!preferencesManager.getBoolean("first_buy_caja")
            && preferencesManager.getInt("intentos_calificar") < 3) {

            val customView = CostumeDialogLayoutCajaBinding.inflate(LayoutInflater.from(this))

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(customView.root)
            dialog.setCancelable(false)

            customView.closeDialogButton.setOnClickListener(DialogCloseClickListener(this, dialog))

            customView.positiveButton.setOnClickListener(
                ActionClickListener(this, 1, dialog)
            )

            customView.neutralButton.setOnClickListener(
                DialogSkipClickListener(this, dialog)
            )

            dialog.show()
        } else {
            Navigator.openHome(this, true, false, 4)
        }
    }

    fun sendPayment(secondCall: Boolean) {
        val postData = JSONObject()

        // Flows not listed here leave folio at whatever value it already held and add nothing to
        // postData.
        when (viewComing) {
            3 -> viewModel.folio = "caja/api/payu"
            4 -> viewModel.folio = "caja/api/pago-departamental"
            5 -> viewModel.folio = "caja/api/pago-tienda"
            6 -> viewModel.folio = "caja/api/credito-pagos"
            1 -> {
                viewModel.folio = "caja/api/pago-departamental"
                // The card's CVV is sent as "nip" only when it is non-empty.
                if (card.cvv != "") {
                    postData.put("nip", card.cvv)
                }
            }
            9 -> {
                viewModel.folio = "caja/api/paypal/payment"
                // The model is serialized with Gson and parsed back into a JSONObject, so it nests
                // in the body as an object rather than as a quoted string.
                val monthPayment = JsonFields.gson().toJson(monthlyPayment)
                val paypal = JSONObject(monthPayment)
                postData.put("id_billing_agreement", monthlyPayment.billingAgreementId)
                postData.put("monthly_payment", paypal)
            }
        }

        // Only the department-store flow may request the BIM form first
        val finalvalue = if (viewComing == 1) {
            // Example: onCreate calls sendPayment(true) for flow 1, so finalvalue is true and the
            // BIM request is made; flow 3 with the same argument gets false and posts its body.
            secondCall
        } else {
            false
        }

        // This is added after the when, so every flow's body carries the current fingerprint.
        postData.put("deviceFinger", deviceFingerPrint)

        if (finalvalue) {
            val headers = JSONObject().apply {
                // Both header fields are sent empty.
                put("bim", "")
                put("idform", "")
            }
            viewModel
                .requestBim(headers)
                .observe(
                    this,
                    ThankYouHideLoadingHandler(this)
                )
        } else {
            // Assigning the body is what issues the request for non-BIM flows; in this flow the
            // body is never used otherwise, so the "nip" and "deviceFinger" fields reach only this
            // path.
            viewModel.resultSource.value = postData
        }
    }
}
