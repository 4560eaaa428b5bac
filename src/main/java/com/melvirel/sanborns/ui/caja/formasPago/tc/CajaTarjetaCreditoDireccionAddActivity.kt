package com.melvirel.sanborns.ui.caja.formasPago.tc

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import credito.CreateCardCoroutine
import bindings.DireccionAddBinding as CajaTarjetaDireccionBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.model.Address
import app.model.CardRequest
import app.model.ColoniaItem
import app.model.CreditPayment
import org.json.JSONObject
import preferences.PreferencesManager
import javax.inject.Inject
import app.caja.tarjeta.AddHiltActivity
import app.caja.tarjeta.AddressPickerClickListener
import app.caja.tarjeta.CajaTarjetaDireccionAddHandler
import app.caja.tarjeta.MultiActionClickListener
import app.caja.tarjeta.PostalCodeValidator
import app.caja.tarjeta.SaveAddressClickListener
import app.network.JsonParser
import app.address2.SnackbarHelper
import app.address2.TextChangeWatcher

class CajaTarjetaCreditoDireccionAddActivity : AddHiltActivity(),
    DialogEventListener {
    @JvmField var firstLoad = true
    lateinit var binding: CajaTarjetaDireccionBinding
    @get:JvmName("creditoViewModelDelegate") // the public getter below carries the plain name
    private val creditoViewModel: CreditoViewModel by viewModels()
    val cajaViewModel: CajaTarjetaCreditoViewModel by viewModels()
    /**
     * Placeholder values that onCreate always replaces with the "card" and "payment" intent
     * extras.
     */
    @JvmField var creditCard = CardRequest()
    var creditoPayment = CreditPayment()

    lateinit var dialog : AlertDialog
    val state = Address()

    /** The billing address being edited (the same object as state), as the save listener reads it. */
    @JvmField val address: Address = state

    /** The loading dialog (the same one as dialog), as the result handlers read it. */
    lateinit var loading: AlertDialog

    /** The message bar (the same one as progressOverlay), as the result handlers read it. */
    lateinit var customSnack: SnackbarHelper

    /** Where this screen was opened from (the viewComing extra), as the card handler reads it. */
    fun getComing(): Int = viewComing

    /** The credit view model, as the postal-code and save handlers read it. */
    fun getCreditoViewModel(): CreditoViewModel = creditoViewModel

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @JvmField var addresses: ArrayList<ColoniaItem> = ArrayList()


    @JvmField var viewComing = 0
    @JvmField var viewComingCurrentActivity = 0

    /**
     * Each call wraps a new CreateCardCoroutine built from the current creditCard and adds another
     * observer tied to this activity's lifecycle, so repeated calls stack observers until the
     * activity is destroyed.
     */
    fun observeCredito() {
        JsonParser.liveData(
            CreateCardCoroutine(creditoViewModel, creditCard, null)
        ).observe (
            this,
            Observer(CajaTarjetaDireccionAddHandler(this))
        )
    }



    lateinit var progressOverlay: SnackbarHelper

    companion object {
        /** The state code that the form's click and item listeners read before acting. */
        const val DEFAULT_STATE = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CajaTarjetaDireccionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing int extras fall back to 0, and the key strings must match the sender's spelling
        // exactly.
        viewComing = intent.getIntExtra("viewComing", 0)
        viewComingCurrentActivity = intent.getIntExtra("viewComingCurretActivity", 0)
        // Both extras are required: a missing or differently typed extra makes the non-null cast
        // throw, and onCreate fails.
        creditCard = intent.getSerializableExtra("card") as CardRequest
        creditoPayment = intent.getSerializableExtra("payment") as CreditPayment
        binding.header.titleText.text = getString(2131951946)
        binding.header.icon.setOnClickListener(MultiActionClickListener(0, this))
        val builder= AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_loader, null)

        builder.setView(view)

        dialog = DialogHelper.createDialog(builder, 1, false)
        loading = dialog
        dialog?.window?.let { window ->
            WindowUtils.setWindowBackgroundColor(0, window)
        }


        // progressOverlay is lateinit, so any use before this assignment throws
        // UninitializedPropertyAccessException.
        progressOverlay = SnackbarHelper(this, binding.root, null)
        customSnack = progressOverlay

        binding.editText3.setOnClickListener(AddressPickerClickListener(this, 0))

        binding.saveButton.setOnClickListener(SaveAddressClickListener(this, 0))

        with(binding){
            // The watcher runs on every edit of edCp, so postal-code validation happens while the
            // code is typed rather than on save.
            postalCodeLayout.editText!!.addTextChangedListener(
                TextChangeWatcher(PostalCodeValidator(this@CajaTarjetaCreditoDireccionAddActivity, binding))
            )

        }


    }

    override fun onDialogEvent(
        dialog: Dialog,
        obj: JSONObject,
        eventType: Int,
        eventCode: Int
    ) {
        // Dialog actions need no handling on this screen
    }
}
