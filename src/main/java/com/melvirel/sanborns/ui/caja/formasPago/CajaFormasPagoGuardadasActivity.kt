/*
 * Shows the user's saved payment cards during checkout and lets them pick one, make one the
 * default, edit one, delete one or add a new one. onCreate reads the launch extras, builds a
 * reusable loading dialog and attaches the adapter. Each onResume calls loadCards, which fetches
 * the cards through the view model, parses them, sorts them and hands the shared
 * formasPagoViewModel.cards list to the adapter. The adapter reports taps back through send, which
 * starts view-model requests or navigation, and many of those requests end by reloading the list.
 * A 401 from a request opens the session-close screen on a cleared task, and other failures open
 * GeneralErrorActivity.
 */
package com.melvirel.sanborns.ui.caja.formasPago

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.lifecycle.observe
import analytics.Analytics
import caja.tarjeta.coroutines.SavedCardOrder
import checkout.CajaFormasPagoGuardadasActivityBase
import checkout.GuardadasClickListener
import checkout.SavedPaymentsStateObserver
import checkout.SavedPaymentsStateObserverAlt
import checkout.SavedPaymentsStateObserverL
import checkout.SavedPaymentsTotalsObserver
import com.melvirel.sanborns.R
import app.model.CardRequest as ModelCreditCard
import app.model.SavedCard
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsActivity
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import events.DialogEventListener
import events.EventSink
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address2.PopupDialogs
import app.binding2.CajaFormasPagoGuardadasBinding
import app.deeplink.Navigator
import app.payment.PaymentCardsAdapter
import network.ApiResponse
import network.text
import app.network.JsonParser
import api.ApiResult as Resource
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements EventSink so the adapter can deliver card actions through send, and
 * DialogEventListener so the delete confirmation comes back through onDialogEvent.
 */
class CajaFormasPagoGuardadasActivity : CajaFormasPagoGuardadasActivityBase(), EventSink,
    DialogEventListener {

    companion object {
        /**
         * Fallback used when the launching intent carries no "viewComing" extra.
         */
        const val DEFAULT_VIEW_COMING = 0
    }

    lateinit var binding: CajaFormasPagoGuardadasBinding
    private lateinit var tarjetasCreditoAdapter: PaymentCardsAdapter
    /**
     * Entry-origin code. In this class only 2 (changes back navigation) and 10 (passed on to the
     * next screens) get special treatment.
     */
    @JvmField var viewComing = DEFAULT_VIEW_COMING
    private val mainViewModel: CajaMainViewModel by viewModels()
    val formasPagoViewModel: CajaFormasPagoGuardadasViewModel by viewModels()
    /**
     * Set by the "predeterminada" event and cleared by the next successful load that has cards,
     * which then scrolls to the first row.
     */
    private var scrollToTopPending = false
    /**
     * Starts true so the first onResume after onCreate skips the loader, while every later resume
     * shows it before reloading.
     */
    private var skipResumeDialog = true
    /**
     * When true, every forwarded navigation gets viewComing 10, whatever this screen was opened
     * with.
     */
    @JvmField var clickYRecoge: Boolean = false
    /**
     * Comes from the "card" extra. The "send" event overwrites its token before it is passed to
     * the next screens.
     */
    @JvmField var creditCard = ModelCreditCard()
    /**
     * Read only by onBackPressed, when viewComing is 2.
     */
    @JvmField var viewComingCurrentActivity: Int = 0

    /**
     * Built once in onCreate and shown or dismissed by several observers, so it must exist before
     * onResume runs.
     */
    lateinit var loadingDialog: AlertDialog


    override fun onCreate(bundle: Bundle?) {


        super.onCreate(bundle)

        binding = CajaFormasPagoGuardadasBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewComing = intent.getIntExtra("viewComing", DEFAULT_VIEW_COMING)

        // The key is read with this exact spelling, so callers must use the same string.
        viewComingCurrentActivity = intent.getIntExtra("viewComingCurretActivity", 0)

        clickYRecoge = intent.getBooleanExtra("isClickYRecoge", false)

        // The cast is non-null, so the launching intent must carry a "card" extra of this type.
        creditCard = intent.getSerializableExtra("card") as ModelCreditCard

        with(binding) {
            with(header) {
                titleText.setText("Elige una forma de pago")
            }
        }

        // Loader
        val builder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val dialogView = inflater.inflate(R.layout.dialog_loader, null)
        builder.setView(dialogView)

        // The loader is created once here and reused for every request instead of being rebuilt
        // each time.
        loadingDialog = DialogHelper.createDialog(builder, 1, false)
        loadingDialog.window?.let { WindowUtils.setWindowBackgroundColor(0, it) }

        with(binding) {
            header.icon.setOnClickListener(GuardadasClickListener(this@CajaFormasPagoGuardadasActivity))
        }

        // Purchase totals are observed for the whole activity lifetime, separately from the card
        // list.
        mainViewModel.getDetalleCompra().observe(this, SavedPaymentsTotalsObserver(this))

        // The adapter receives this activity, through which it calls back into send.
        tarjetasCreditoAdapter = PaymentCardsAdapter(this, this)
        binding.recyclerView.adapter = tarjetasCreditoAdapter
    }

    override fun onResume() {
        super.onResume()

        // Example: after onCreate, the first resume only clears the flag, and coming back from an
        // edit screen shows the loader.
        if (!skipResumeDialog) {
            loadingDialog.show()
        } else {
            skipResumeDialog = false
        }

        // Reloading on every resume makes cards added, edited or deleted on other screens appear
        // when the user returns.
        loadCards()
    }

    fun loadCards() {
        // Resetting the list before each request stops repeated loads from appending the same
        // cards twice.
        formasPagoViewModel.cards = ArrayList()
        formasPagoViewModel.loadCards().observe(this) { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    // Only code 200 is treated as data. Any other success code opens the error
                    // screen and closes this activity.
                    if (state.code == 200) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        val body = state.data as ApiResponse?
                        if (body != null) {
                            val json = JsonParser.parse(body.text())
                            // If the body has no "data" key, the loader is dismissed and nothing
                            // else on screen changes.
                            if (json.has("data")) {
                                val jsonArray = json.getJSONArray("data")
                                val model = formasPagoViewModel
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    // Each entry is parsed on its own, so a bad entry is logged
                                    // and skipped. Example: 3 entries with 1 malformed yield 2
                                    // cards.
                                    try {
                                        model.cards.add(CajaFormasPagoGuardadasViewModel.parseCard(jsonObject))
                                    } catch (e: Throwable) {
                                        Analytics.getInstance().logException(e)
                                    }
                                }
                                if (model.cards.isNotEmpty()) {
                                    // After sorting, the first card is marked active, so the top
                                    // card is preselected.
                                    model.cards = ArrayList(model.cards.sortedWith(SavedCardOrder(0)))
                                    model.cards[0].isActive = true
                                }
                                // The "add" placeholder is appended only after sorting, so it
                                // always stays the last row.
                                if (formasPagoViewModel.cards.isNotEmpty()) {
                                    binding.loadingLayout.visibility = View.GONE
                                    binding.cardsLayout.visibility = View.VISIBLE
                                    // Entry for adding a new card at the end of the list
                                    formasPagoViewModel.cards.add(
                                        SavedCard(null, null, 0, 0, null, null, null, null, false, "add")
                                    )
                                    // The adapter holds the same list object as the view model, so
                                    // later changes to the list in this class reach it once
                                    // notified.
                                    tarjetasCreditoAdapter.cards = formasPagoViewModel.cards
                                    tarjetasCreditoAdapter.notifyDataSetChanged()
                                    if (scrollToTopPending) {
                                        binding.recyclerView.smoothScrollToPosition(0)
                                        scrollToTopPending = false
                                    }
                                } else {
                                    // With no usable cards, the list screen is skipped and the
                                    // add-payment flow opens instead.
                                    Navigator.Router.openFormasPago(
                                        this,
                                        viewComing,
                                        false, true, 0,
                                    )
                                }
                            }
                        }
                    } else {
                        loadingDialog.dismiss()
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        startActivity(intent)
                        finish()
                    }
                }
                Resource.Status.ERROR -> {
                    loadingDialog.dismiss()
                    // On 401 the session-close screen starts on a new, cleared task. Other errors
                    // show the error screen and finish this activity.
                    if (state.code == 401) {
                        val intentSesion = Intent(this, CajaSesionCloseActivity::class.java)
                        intentSesion.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intentSesion)
                    } else {
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        startActivity(intent)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On success it delegates to loadCards for parsing and display. Unlike loadCards, a non-401
     * error here does not finish the activity, and loading states are ignored.
     */
    fun refreshCards() {
        formasPagoViewModel.refreshCards().observe(this) { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    loadCards()
                }
                Resource.Status.ERROR -> {
                    loadingDialog.dismiss()
                    if (state.code == 401) {
                        val intentSesion = Intent(this, CajaSesionCloseActivity::class.java)
                        intentSesion.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intentSesion)
                    } else {
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        startActivity(intent)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sends {"id", "idFormaPago", "action"}. Action 1 comes from "predeterminada" and 2 from
     * "send". Throws if obj lacks "idTc" or "idFormaPago".
     */
    @Throws(JSONException::class)
    fun updateCard(obj: JSONObject, actionType: Int) {
        val vieModDestino = formasPagoViewModel

        val idTc = obj.getString("idTc")

        val idFormaPago = obj.getString("idFormaPago")

        val requestBody = JSONObject().apply {
            put("id", idTc)
            put("idFormaPago", idFormaPago)
        }
        // Stored before the request so the success branch can choose a destination from it.
        vieModDestino.selectedId = idFormaPago

        requestBody.put("action", actionType)

        vieModDestino.updateCard(requestBody).observe(this) { state ->
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    // Action 2 leads to navigation, while any other action just reloads the list.
                    if (actionType == 2) {
                        loadingDialog.dismiss()

                        // Example: opened with viewComing 2 and clickYRecoge false gives 0; opened
                        // with 10, or with clickYRecoge true, gives 10.
                        val viewComing =
                            if (clickYRecoge) {
                                10
                            } else {
                                if (this.viewComing == 10) {
                                    10
                                } else {
                                    0
                                }
                            }

                        // An id that matches neither literal only dismisses the loader and stays
                        // on this screen.
                        when (vieModDestino.selectedId) {
                            "3912" -> {
                                val intent = Intent(this, CajaPromocionesSearsActivity::class.java)
                                intent.putExtra("viewComing", viewComing)
                                startActivity(intent)
                            }
                            "4468" -> {
                                // Passes creditCard, whose token the "send" event has just set.
                                Navigator.Router.openMensualidades(
                                    this,
                                    viewComing,
                                    creditCard,
                                )
                            }
                        }
                    } else {
                        loadCards()
                    }
                }
                Resource.Status.ERROR -> {
                    loadingDialog.dismiss()

                    if (state.code == 401) {
                        val intentSesion = Intent(this, CajaSesionCloseActivity::class.java)
                        intentSesion.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intentSesion)
                    } else {
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        startActivity(intent)
                    }
                }
                // This is the only observer in this class that shows the loader while a request is
                // in progress.
                Resource.Status.LOADING -> {
                    loadingDialog.show()
                }
            }
        }
    }

    /**
     * which == 1 is the confirm button. obj is the data the "eliminar" event passed to the dialog,
     * so it carries "tipo" and "tokenTc".
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, id: Int, which: Int) {
        if (which == 1) {
            val tipo = obj.getString("tipo")
            val tokenTc = obj.getString("tokenTc")

            // The card type picks the delete call, and each call has its own result observer.
            if (tipo == "sanborns") {
                formasPagoViewModel.deleteCardSears(tokenTc)
                    .observe(this, SavedPaymentsStateObserver(this))
            } else {
                formasPagoViewModel.deleteCard(tokenTc)
                    .observe(this, SavedPaymentsStateObserverAlt(this))
            }
        }
    }

    override fun onBackPressed() {
        // Opened with viewComing 2, back returns to payment confirmation with the current card
        // instead of the default back behaviour.
        if (this.viewComing == 2) {
            Navigator.Router.openConfirmarPago(
                this,
                this.viewComingCurrentActivity,
                null,
                this.creditCard,
                clickYRecoge,
                null,
                true
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Events from the adapter are dispatched by name, and unknown names are ignored.
     */
    override fun send(eventName: String, data: JSONObject) {
        when (eventName) {
            "predeterminada" -> {
                val tipo = data.getString("tipo")

                // Set before the request so the reload that follows scrolls the list back to the
                // top.
                scrollToTopPending = true

                if (tipo == "sanborns") {

                    // This card type is made default through updateCard with action 1, whose
                    // success reloads the list. Other types use setPredeterminada with {"default":
                    // true}.
                    updateCard(data, 1)

                } else {

                    val tokenTc = data.getString("tokenTc")
                    val body = JSONObject().apply {
                        put("default", true)
                    }
                    formasPagoViewModel.setPredeterminada(
                        tokenTc,
                        body
                    ).observe(this, SavedPaymentsStateObserverL(this))
                }
            }
            "editTc" -> {
                val tipo = data.getString("tipo")
                val tokenTc = data.getString("tokenTc")

                // Same rule as in updateCard: clickYRecoge or an incoming 10 gives 10, otherwise
                // 0.
                val viewComing =
                    if (clickYRecoge) {
                        10
                    } else {
                        if (this.viewComing == 10) {
                            10
                        } else {
                            0
                        }
                    }

                // Each card type opens its own edit screen, and both receive the card token and
                // the computed viewComing.
                if (tipo == "sanborns") {
                    Navigator.Router.openTarjetaSears(
                        this,
                        7,
                        tokenTc,
                        viewComing
                    )
                } else {

                    val intent = Intent(this, CajaTarjetaCreditoEditarActivity::class.java)
                    intent.putExtra("viewComing", viewComing)
                    intent.putExtra("tokenTc",     tokenTc)
                    startActivity(intent)

                }
            }

            "formasPago" -> {
                // Same viewComing rule, used when the user asks to add another payment method.
                val viewComing =
                    if (clickYRecoge) {
                        10
                    } else {
                        if (this.viewComing == 10) {
                            10
                        } else {
                            0
                        }
                    }

                Navigator.Router.openFormasPago(
                    this,
                    viewComing,
                    false,
                    false, 0,
                )
            }

            "activate" -> {
                // Exactly one row becomes active. Example: a position of 1 in three rows gives
                // false, true, false, and the "add" placeholder counts as a row.
                val position = data.getInt("position")

                for (i in formasPagoViewModel.cards.indices) {
                    formasPagoViewModel.cards[i].isActive = (i == position)
                }
                tarjetasCreditoAdapter.cards = formasPagoViewModel.cards
                tarjetasCreditoAdapter.notifyDataSetChanged()
            }
            "send" -> {
                val tipo = data.getString("tipo")
                val tokenTc = data.getString("tokenTc")
                // The token is copied into creditCard before the request so the navigation after
                // success carries the chosen card.
                creditCard.token = tokenTc
                updateCard(data, 2)

            }
            "eliminar" -> {
                // data is passed into the dialog so onDialogEvent gets the same card fields on
                // confirmation.
                PopupDialogs.showMessageDialog(
                    this,
                    "",
                    "¿Estas seguro que deseas eliminar esta tarjeta?",
                    "Si, eliminar",
                    "No",
                    0,
                    this,
                    data
                )
            }
        }
    }
}
