/*
 * Sets up a screen that lists a credit card's installment options and reacts when one is picked.
 * onCreate inflates the layout and looks up its required child views in a fixed order, throwing
 * with the name of the first one that is missing. Once all are present it builds the binding,
 * reads the viewComing and card extras, and creates one loading dialog that it stores in both
 * loadingDialog and loading. Only then does it attach MensualidadItemClickListener to the list and
 * start GetMensualidadesTCCoroutine on the view model, whose observed result goes to
 * MensualidadesResponseHandler; both helpers receive this activity.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc

import app.lifecycle.observe
import app.lifecycle.Observer
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import caja.tarjeta.coroutines.GetMensualidadesTCCoroutine
import databinding.CajaMensualidadesBinding
import app.binding2.HeaderBinding
import app.network.JsonParser as LiveDataBuilder
import app.model.CardRequest as ModelCreditCard
import app.model.PaymentItem
import app.caja.tarjeta.HiltComponentActivity
import app.caja.tarjeta.MensualidadItemClickListener
import app.caja.tarjeta.MensualidadesResponseHandler
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import androidx.viewbinding.ViewBindings

class CajaMensualidadesActivity : HiltComponentActivity() {
    @get:JvmName("viewModelDelegate") // the public getter below carries the plain name
    private val viewModel : CajaTarjetaCreditoViewModel by viewModels()

    /** The card view model, as the installment click listener reads it. */
    fun getViewModel(): CajaTarjetaCreditoViewModel = viewModel

    /**
     * Assigned only after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : CajaMensualidadesBinding
    /**
     * Taken from the viewComing extra, or ZERO when the extra is absent.
     */
    var viewComing: Int = 0
    /**
     * Read from the card extra through a cast to a non-null type, so a missing extra makes
     * onCreate throw.
     */
    lateinit var card : ModelCreditCard
    var loadingDialog: AlertDialog? = null

    /** The loading dialog (the same one as loadingDialog), as the installment handler reads it. */
    lateinit var loading: AlertDialog
    /**
     * Starts empty; nothing in this class adds to it.
     */
    @JvmField var months: ArrayList<PaymentItem> = ArrayList()
    /**
     * True only when viewComing is 10: an extra of 10 sets it, while 0 or any other value leaves
     * it false.
     */
    @JvmField var isSpecialFlow: Boolean = false

    companion object {
        const val ZERO = 0
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the whole tree can be handed to setContentView below.
        val rootView = layoutInflater.inflate(2131492908, null, false)
        // Bind the layout's required views; the first missing one is reported by its id
        var missingId = 2131296346
        // Each view that is found moves missingId to the next id before that lookup runs, so when
        // a lookup fails, missingId still holds the failing view's id. For example, a missing list
        // view leaves 2131296991 for the throw at the end. The animation view is only checked and
        // is not kept in the binding.
        if (ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131296346) != null) {
            missingId = 2131296991
            val listView = ViewBindings.findChildViewById<ListView>(rootView, 2131296991)
            if (listView != null) {
                missingId = 2131297108
                val firstLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131297108)
                if (firstLayout != null) {
                    missingId = 2131297021
                    val secondLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131297021)
                    if (secondLayout != null) {
                        missingId = 2131297582
                        val headerView = ViewBindings.findChildViewById<View>(rootView, 2131297582)
                        if (headerView != null) {
                            val header = HeaderBinding.bind(headerView)
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            val rootLayout = rootView as LinearLayout
                            binding = CajaMensualidadesBinding(rootLayout, listView, firstLayout, secondLayout, header)
                            setContentView(rootLayout)
                            viewComing = intent.getIntExtra("viewComing", ZERO)
                            card = intent.getSerializableExtra("card") as ModelCreditCard

                            if(viewComing == 10) isSpecialFlow = true

                            binding.header.titleText.text =  "Meses disponibles"
                            binding.header.icon.setOnClickListener {
                                onBackPressed()
                            }


                            val builder = AlertDialog.Builder(this)
                            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val loadingMessage = inflater.inflate(R.layout.loading, null)
                            builder.setView(loadingMessage)
                            loadingDialog = DialogHelper.createDialog(builder, 1, false)
                            // If createDialog returns null, this assertion throws and onCreate
                            // stops before the listener and the fetch are set up.
                            loading = loadingDialog!!
                            loadingDialog?.window?.let {
                                // With a transparent window background, only the inflated loading
                                // view shows.
                                WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
                            }

                            binding.listView.onItemClickListener = MensualidadItemClickListener(this)
                            // The request is built from the view model; its result is observed
                            // with this activity as the owner and passed to the handler.
                            val data = LiveDataBuilder.build(GetMensualidadesTCCoroutine(viewModel, null))
                            data.observe(this, Observer(MensualidadesResponseHandler(this)))
                            // Returning here skips the throw that ends every path where a view is
                            // missing.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
