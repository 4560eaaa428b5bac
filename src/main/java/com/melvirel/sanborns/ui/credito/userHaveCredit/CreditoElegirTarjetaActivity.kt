/*
 * Shows the user's saved cards so one can be picked, edited or removed for a credit payment.
 * onCreate sets up the layout, a loading dialog, the bottom bar and a payment built from the
 * "resumen" summary extra, then observes a user check whose handler receives this activity.
 * Adapter callbacks either open the edit screen, request a delete confirmation, or fetch card info
 * for payment. A delete only happens in two steps: onCardEdit saves the token, then a confirming
 * dialog event deletes the card with that token.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import com.google.android.material.navigation.NavigationBarView
import app.adapters.CreditCardAdapter
import app.credit.callbacks.CreditCardSelectHandler
import app.credit.callbacks.ElegirTarjetaInjectableActivity
import app.credit.callbacks.SelectCardResponseHandler
import app.credit.callbacks.StatementPaymentHandler
import app.clicklisteners2.CreditNavigationClickListener
import com.melvirel.sanborns.R
import app.model.CardInfoRequest
import app.model.CreditCardModel
import app.model.CreditPayment
import app.model.CreditSummaryModel
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import credito.CheckT1UserCoroutine
import credito.DeleteCardCoroutine
import credito.GetInfoCardCoroutine
import app.binding2.RecyclerScreenBinding
import app.address.ui.DialogHelper.createDialog
import app.address.ui.WindowUtils.setWindowBackgroundColor
import events.DialogEventListener
import app.network.JsonParser
import searchfilter.listeners.ActivityClickListener
import searchfilter.listeners.CreditClickListener
import app.deeplink.Navigator
import app.address2.PopupDialogs
import preferences.PreferencesManager
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import org.json.JSONObject

class CreditoElegirTarjetaActivity : ElegirTarjetaInjectableActivity(), CreditCardAdapter.CardActionListener, DialogEventListener, NavigationBarView.OnItemSelectedListener {
    @Inject
    lateinit var preferencesManager:PreferencesManager
    lateinit var binding: RecyclerScreenBinding
    lateinit var adapter: CreditCardAdapter
    lateinit var alertDialog: AlertDialog
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var resumenCredito: CreditSummaryModel
    lateinit var payment: CreditPayment
    private val viewModel: CreditoViewModel by viewModels()
    /**
     * Card token saved by onCardEdit and read by onDialogEvent when the user confirms. It stays
     * empty until a card has been chosen in this activity.
     */
    private var tokenCard:String = ""
    /**
     * onCreate builds the adapter over this same list instance.
     */
    val cards = ArrayList<CreditCardModel>()

    /** The loading dialog (alertDialog), as the card handlers read it. */
    val loading: AlertDialog get() = alertDialog

    /** The credit view model, as the card-list handler reads it. */
    val creditViewModel: CreditoViewModel get() = viewModel

    /**
     * Navigation is handed to the router with -1 as its third argument. Returning true marks the
     * tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.router.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }

    /**
     * Opens the edit screen with the tapped card and a summary built from null, not the "resumen"
     * summary this activity received.
     */
    override fun onCardDelete(card: CreditCardModel?) {
        val intent = Intent(this, CreditoEditarTarjetaActivity::class.java).apply {
            putExtra("card", card)
            putExtra("resumen", CreditSummaryModel(null))
        }
        startActivity(intent)
    }

    /**
     * The token must be saved before the dialog is shown, because the confirmation callback gets
     * no token and reads tokenCard. The dialog uses request code 258, so its events pass the 99
     * check in onDialogEvent.
     */
    override fun onCardEdit(position: Int, tipo: String, token:String) {
        tokenCard = token
        PopupDialogs.showMessageDialog(this, null,
            "¿Estas seguro que deseas eliminar esta tarjeta?",
            "Si, eliminar", "No", position, this, null, 258)
    }

    /**
     * Wraps the card name in a request and runs the info coroutine as LiveData. The result goes to
     * StatementPaymentHandler along with the token, and the observer stops with this activity's
     * lifecycle.
     */
    override fun onPayConfirmed(cardName: String?, token: String) {
        val data = CardInfoRequest(
            cardName
        )
        val result = JsonParser.toLiveData(GetInfoCardCoroutine(viewModel, token, data, null))
        result.observe(this, StatementPaymentHandler(this, token))

    }

    /**
     * Events with request code 99 are ignored even when eventType is 1. The delete result handler
     * receives the dialog's request code.
     */
    override fun onDialogEvent(
        dialog: Dialog,
        obj: JSONObject,
        requestCode: Int,
        eventType: Int
    ) {
        // Deletion confirmed in the dialog: remove the selected card
        if(eventType == 1 && requestCode != 99) {
            val result = JsonParser.toLiveData(DeleteCardCoroutine(viewModel, tokenCard, null))
            result.observe(this, SelectCardResponseHandler(this, requestCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = RecyclerScreenBinding.inflate(layoutInflater)
        binding = layout
        setContentView(layout.root)
        binding.apply {
            header.titleText.text = "Elegir tarjeta"
            header.icon.setOnClickListener(ActivityClickListener(this@CreditoElegirTarjetaActivity, 2))
            val builder =
                AlertDialog.Builder(this@CreditoElegirTarjetaActivity)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rootView = inflater.inflate(R.layout.dialog_loading,null
            )
            builder.setView(rootView)
            // alertDialog is only assigned here, so reading loading before onCreate throws, since
            // the property is lateinit.
            val dialog = createDialog(builder,1,false)
            dialog.window?.let { setWindowBackgroundColor(0, it) }
            alertDialog = dialog
        }
        // Obtén el BottomNavigationView del binding
        val bottomNavigationView = binding.appBar.bottomNavView
        this.bottomNavigationView = bottomNavigationView
        // Establece el listener para el BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(this)

        // Obtén el menú del BottomNavigationView
        val menu = bottomNavigationView.menu

        // Stops at the first item whose id is navigation_creditos. If no item matches, nothing is
        // checked.
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            val menuItem = menu.getItem(i)
            if (menuItem.itemId == R.id.navigation_creditos) {
                menuItem.isChecked = true // Seleccionar visualmente el elemento
                break // Salir del bucle una vez que se ha encontrado y seleccionado el elemento
            }
        }

        // The launching intent must carry a "resumen" CreditSummaryModel. If it is missing, the
        // cast to a non-null type throws and onCreate fails.
        resumenCredito = intent.getSerializableExtra("resumen") as CreditSummaryModel
        // The payment starts from CreditPayment(0), then gets the account number, card number,
        // terminal and payment plans copied from the summary.
        payment = CreditPayment(0)
        payment.accountData.accountNumber = resumenCredito.accountNumber
        payment.accountData.cardNumber = resumenCredito.cardNumber
        payment.accountData.terminal = resumenCredito.terminal
        payment.accountData.paymentPlans = resumenCredito.paymentPlans
        // The adapter is attached before the user check is observed, so the result handler can
        // find it when data arrives.
        adapter = CreditCardAdapter(cards, this)
        binding.recyclerView.adapter = adapter

        // The user id is read from preferences under "idUser" and passed to the check, and
        // CreditCardSelectHandler gets the result.
        val result = JsonParser.toLiveData(CheckT1UserCoroutine(viewModel, preferencesManager.getString("idUser"), null))
        result.observe(this, CreditCardSelectHandler(this))
        binding.actionLayout.setOnClickListener(CreditClickListener(this, 2))
        binding.contentLayout.setOnClickListener(CreditNavigationClickListener(this, 1))
    }
    /**
     * Both constants are 0.
     */
    companion object{const val DEFAULT_INDEX = 0
        /** The index that the card-list listeners read (searchfilter.listeners). */
        const val DEFAULT = 0
    }
}
