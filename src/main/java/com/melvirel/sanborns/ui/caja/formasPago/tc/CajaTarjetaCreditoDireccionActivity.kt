/*
 * Sets up a screen that attaches an address to a credit card and then saves the card. onCreate
 * inflates the layout, checks its required views in a fixed order and throws with the name of the
 * first one that is missing. It then builds the binding, reads the viewComing and card extras
 * (copying viewComing into mode), creates one loading dialog shared by loadingDialog and loading,
 * and creates one AnalyticsLogger shared by helper and logger. After that it wires the checkbox to
 * AddressVisibilityListener and starts a MultipedidoFetcher request on the checkout view model,
 * observed by AddressIdCallback. addDir opens the address-add screen, and createTC saves through
 * SetDirCajaFacturacionCoroutine, whose result reaches CardSaveCallback2; these helpers receive
 * this activity and read its fields and getters.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc

import app.lifecycle.observe
import app.lifecycle.Observer
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import analytics.AnalyticsLogger
import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import com.google.android.material.button.MaterialButton
import caja.tarjeta.coroutines.SetDirCajaFacturacionCoroutine
import app.binding2.ActivityCajaTarjetaCreditoDireccionBinding as CajaTarjetaCreditoDireccionBinding
import app.binding2.HeaderBinding
import app.deeplink.Navigator
import events.DialogEventListener
import app.network.JsonParser as LiveDataBuilder
import app.model.Address
import app.model.CardRequest as ModelCreditCard
import org.json.JSONObject
import app.caja.requests.MultipedidoFetcher
import app.caja.tarjeta.AddressIdCallback
import app.caja.tarjeta.AddressVisibilityListener
import app.caja.tarjeta.CardSaveCallback2
import app.caja.tarjeta.DireccionHiltActivity
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import androidx.viewbinding.ViewBindings

class CajaTarjetaCreditoDireccionActivity : DireccionHiltActivity(), DialogEventListener {

    @get:JvmName("mainViewModelDelegate") // the public getter below carries the plain name
    private val mainViewModel : CajaMainViewModel by viewModels()
    @get:JvmName("viewModelDelegate") // the public getter below carries the plain name
    private val viewModel : CajaTarjetaCreditoViewModel by viewModels()
    /**
     * createTC takes its view model from here, the same instance the callbacks read.
     */
    fun getViewModel(): CajaTarjetaCreditoViewModel {
        return viewModel
    }

    /**
     * Null until onCreate creates the logger.
     */
    var helper: AnalyticsLogger? = null
    lateinit var binding : CajaTarjetaCreditoDireccionBinding
    /**
     * A placeholder built from 0; onCreate replaces it with the card extra, and a missing extra
     * makes that cast throw.
     */
    @JvmField var card : ModelCreditCard = ModelCreditCard(0)
    /**
     * createTC sends whatever this holds; this class only ever gives it the initial Address(0).
     */
    @JvmField var address: Address = Address(0)
    /**
     * Read from the viewComing extra, ZERO when absent, then passed along by addDir and copied
     * into mode.
     */
    var viewComing: Int = 0
    @JvmField var loadingDialog: AlertDialog? = null

    /** The loading dialog (the same one as loadingDialog), as the save handlers read it. */
    lateinit var loading: AlertDialog

    /** The app-events logger (the same one as helper), as the card-saved handler reads it. */
    @JvmField var logger: AnalyticsLogger? = null

    /** How the card is saved (the viewComing extra): 1 edits the saved card, others create it. */
    @JvmField var mode: Int = 0

    /** The card being saved, as the card-created handler reads it. */
    fun getCard(): ModelCreditCard = card

    /** The checkout view model, as the multi-order callback reads it. */
    fun getMainViewModel(): CajaMainViewModel = mainViewModel
    /**
     * DialogEventListener requires this method.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, secondButton: Int, firstButton: Int) {
        // Dialog events need no handling on this screen
    }

    /**
     * Forwards the current viewComing and card, so it gives the intended values only after
     * onCreate has read them; the view argument is not read.
     */
    fun addDir(view: View) {
        Navigator.Router.openCreditCardAddressAdd(this, viewComing, card, null, ZERO, 56)
    }

    /**
     * Each call builds a new request and a new observer, so two taps start two saves, each with
     * its own CardSaveCallback2.
     */
    fun createTC(view: View) {
        val model = getViewModel()
        val data = LiveDataBuilder.build(SetDirCajaFacturacionCoroutine(model, address, null))
        data.observe(this, Observer(CardSaveCallback2(this)))
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the whole tree can be handed to setContentView below.
        val rootView = layoutInflater.inflate(2131492916, null, false)
        // Bind the layout's required views; the first missing one is reported by its id
        var missingId = 2131296334
        // Each view that is found moves missingId to the next id before that lookup runs, so a
        // failed lookup leaves its own id for the throw. For example, a missing checkbox leaves
        // 2131296498. The two card views, the animation view and the first text view are only
        // checked and are not kept in the binding.
        if (ViewBindings.findChildViewById<CardView>(rootView, 2131296334) != null) {
            missingId = 2131296346
            if (ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131296346) != null) {
                missingId = 2131296385
                val saveButton = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131296385)
                if (saveButton != null) {
                    missingId = 2131296471
                    if (ViewBindings.findChildViewById<CardView>(rootView, 2131296471) != null) {
                        missingId = 2131296498
                        val checkBox = ViewBindings.findChildViewById<CheckBox>(rootView, 2131296498)
                        if (checkBox != null) {
                            missingId = 2131297108
                            val firstLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131297108)
                            if (firstLayout != null) {
                                missingId = 2131297021
                                val secondLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131297021)
                                if (secondLayout != null) {
                                    missingId = 2131297582
                                    val headerView = ViewBindings.findChildViewById<View>(rootView, 2131297582)
                                    if (headerView != null) {
                                        // The header is bound here, before the text view checks
                                        // that follow it.
                                        val header = HeaderBinding.bind(headerView)
                                        missingId = 2131297681
                                        if (ViewBindings.findChildViewById<TextView>(rootView, 2131297681) != null) {
                                            missingId = 2131297918
                                            val textView = ViewBindings.findChildViewById<TextView>(rootView, 2131297918)
                                            if (textView != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                val rootLayout = rootView as LinearLayout
                                                binding = CajaTarjetaCreditoDireccionBinding(rootLayout, saveButton, checkBox, firstLayout, secondLayout, header, textView)
                                                setContentView(rootLayout)
                                                // This is the same companion ZERO, so an absent
                                                // extra gives 0, which mode then treats as creating
                                                // a card.
                                                viewComing = intent.getIntExtra("viewComing", com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity.Companion.ZERO)
                                                mode = viewComing
                                                card = intent.getSerializableExtra("card") as ModelCreditCard
                                                binding.header.titleText.text =  "Direcci\u00f3n de la tarjeta"
                                                binding.header.icon.setOnClickListener {
                                                    onBackPressed()
                                                }

                                                val builder = AlertDialog.Builder(this)
                                                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                                val loadingMessage = inflater.inflate(R.layout.loading, null)
                                                builder.setView(loadingMessage)
                                                loadingDialog = DialogHelper.createDialog(builder, 1, false)
                                                // If createDialog returns null, this assertion
                                                // throws before the logger, the checkbox listener
                                                // and the fetch are set up.
                                                loading = loadingDialog!!
                                                loadingDialog?.window?.let {
                                                    // With a transparent window background, only the
                                                    // inflated loading view shows.
                                                    WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
                                                }

                                                helper = AnalyticsLogger(this@CajaTarjetaCreditoDireccionActivity)
                                                // Both fields refer to one logger instance.
                                                logger = helper

                                                // The listener is attached only after the binding
                                                // exists, and it receives this activity.
                                                binding.checkBox.setOnCheckedChangeListener(
                                                        AddressVisibilityListener (this)
                                                )

                                                // Started only after every field above is assigned;
                                                // its result is observed with this activity as the
                                                // owner and goes to AddressIdCallback.
                                                val data = LiveDataBuilder.build(MultipedidoFetcher(mainViewModel, null))
                                                data.observe(this, Observer(AddressIdCallback(this)))
                                                // Returning here skips the throw that ends every
                                                // path where a view is missing.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
