/*
 * Lists the monthly installment options for a PayPal agreement and posts the one the user picks.
 * onCreate reads the agreement token from the intent, starts fetchMensualidadesPaypal with it, and
 * hands the result to MesesResultHandler built with this activity. The adapter is attached to the
 * list before that fetch starts. send handles the "setMensualidadPaypal" action by turning the
 * selected model into JSON, posting it through setMonthsPaypal, and letting
 * PaypalMesesStateObserver take the reply.
 */
package com.melvirel.sanborns.ui.caja.paypal

import app.lifecycle.observe
import app.lifecycle.Observer
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.binding2.HeaderBinding
import app.binding2.ListBinding2
import app.ui.handlers.CreditClickHandler
import app.ui.handlers.MesesResultHandler
import app.ui.handlers.PaypalMesesActivityBase
import app.ui.handlers.PaypalMesesAdapter
import app.ui.handlers.PaypalMesesStateObserver

import events.EventSink

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.melvirel.sanborns.R
import app.model.PaypalSelectedMonthModel
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel
import json.JsonFields

import org.json.JSONObject

class CajaPaypalMesesActivity : PaypalMesesActivityBase(), EventSink {

    /**
     * Filled from the "viewComingCurretActivity" extra; a value of 10 turns on isCajaFlow.
     */
    var viewComingCurrentActivity: Int = 0

    /**
     * Null until onCreate assigns the dialog built with DialogHelper.
     */
    @JvmField var loadingDialog: AlertDialog? = null
    val viewModel: CajaMainViewModel by viewModels()
    /**
     * Null until onCreate creates the adapter with this activity.
     */
    var adapter: PaypalMesesAdapter? = null
    /**
     * Empty when the "tokenAgreement" extra is absent; it is the only argument to the installment
     * fetch.
     */
    var tokenAgreement: String = ""
    lateinit var binding: ListBinding2

    /**
     * True only when viewComingCurrentActivity is 10; any other value, including the default 0,
     * leaves it false.
     */
    @JvmField var isCajaFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        val view = binding.root
        setContentView(view)

        intent.also { intent_ ->
            val viewComing = intent_.getIntExtra("viewComing", 0)
        }

        viewComingCurrentActivity = intent.getIntExtra("viewComingCurretActivity", 0)
        tokenAgreement = intent.getStringExtra("tokenAgreement") ?: ""

        // Example: an extra of 10 gives true, while a missing extra gives 0 and leaves the flag
        // false.
        if (viewComingCurrentActivity == 10)
            isCajaFlow = true

        // This activity is passed as both arguments, so the adapter receives it as the EventSink
        // that send implements.
        adapter = PaypalMesesAdapter(this, this)

        binding.itemsList.adapter = adapter
        binding.adapterHolder.titleText.text = "Meses disponibles"

        // Same loading dialog as the web screen: the lottie_loading layout wrapped by
        // DialogHelper.createDialog, with its window, if any, made transparent.
        loadingDialog = AlertDialog.Builder(this).also { builder ->
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            builder.setView(inflater.inflate(R.layout.lottie_loading, null))
        }
            .run {
                DialogHelper.createDialog(this, 1, false)
                    .apply {
                        window?.apply {
                            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, this)
                        }
                    }
            }

        binding.adapterHolder.icon.setOnClickListener(CreditClickHandler(0, this))

        // Runs once for each onCreate, so a recreated activity fetches the options again with the
        // same token.
        viewModel.fetchMensualidadesPaypal(tokenAgreement).observe(this@CajaPaypalMesesActivity, Observer(MesesResultHandler(this)))
    }

    // Inflates the layout and binds its views, failing when a required view is missing
    private fun inflateBinding(): ListBinding2 {
        val root = layoutInflater.inflate(2131492911, null, false)
        var missingId = 2131296346
        if (ViewBindings.findChildViewById<LottieAnimationView>(root, 2131296346) != null) {
            missingId = 2131297108
            val topLayout = ViewBindings.findChildViewById<LinearLayout>(root, 2131297108)
            if (topLayout != null) {
                missingId = 2131297021
                val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(root, 2131297021)
                if (bottomLayout != null) {
                    missingId = 2131297396
                    val itemsList = ViewBindings.findChildViewById<RecyclerView>(root, 2131297396)
                    if (itemsList != null) {
                        missingId = 2131297582
                        val header = ViewBindings.findChildViewById<View>(root, 2131297582)
                        if (header != null) {
                            val headerBinding = HeaderBinding.bind(header)
                            return ListBinding2(root as LinearLayout, topLayout, bottomLayout, itemsList, headerBinding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Any action other than "setMensualidadPaypal" falls through the when and is ignored.
     */
    override fun send(action: String, json: JSONObject) {
        when (action) {
            "setMensualidadPaypal" -> {
                val gson = JsonFields.gson()
                // JSONObject.get throws JSONException when "model" is missing, and the cast throws
                // ClassCastException when it holds another type.
                val selectedMonth = json["model"] as PaypalSelectedMonthModel
                // The string form of gson.toJson's result must be valid JSON object text, or JSONObject
                // throws.
                val modelJson = JSONObject(gson.toJson(selectedMonth).toString())
                // The selected model goes to PaypalMesesStateObserver together with the activity,
                // so the reply is handled alongside the chosen option.
                viewModel.setMonthsPaypal(modelJson).observe(this, Observer(PaypalMesesStateObserver(this, selectedMonth)))
            }
        }
    }
}
