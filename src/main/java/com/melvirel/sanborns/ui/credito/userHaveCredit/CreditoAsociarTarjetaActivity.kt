/*
 * Screen for adding a card: onCreate builds the form, a loading dialog, the bottom navigation and
 * a help link, then hands each user action to a separate listener object that is constructed with
 * this activity. The submit button goes to ActionClickListener, and the header icons go to the
 * credit click listeners. Each text change in the card-number field passes through
 * TextChangeWatcher into CardNumberFormatter. Those helpers receive this activity, whose public
 * binding, viewModel, stateHolder and loading members are set up here, and the lateinit ones throw
 * if they are read before onCreate assigns them.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.account.listeners.ActionClickListener
import app.account.listeners.MenuNavigationClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import app.credit.callbacks.AsociarTarjetaInjectableActivity
import app.credit.callbacks.CardNumberFormatter
import app.binding2.FormScreenBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.clicklisteners2.CreditClickListener
import app.clicklisteners2.CreditOptionsClickListener
import app.model.CardInfoModel
import app.deeplink.Navigator
import org.json.JSONObject
import preferences.PreferencesManager
import app.address2.TextChangeWatcher

class CreditoAsociarTarjetaActivity : AsociarTarjetaInjectableActivity(),
    NavigationBarView.OnItemSelectedListener, DialogEventListener {
    /**
     * onNavigationItemSelected reads this, so it must be assigned before any bottom-navigation
     * item is selected; because it is lateinit, reading it unset throws.
     */
    lateinit var preferencesManager: PreferencesManager

    val viewModel: CreditoViewModel by viewModels()


    lateinit var binding: FormScreenBinding

    /**
     * Exposed as a plain Java field so the helper objects given this activity can reach the card
     * state directly.
     */
    @JvmField val stateHolder: CardInfoModel = CardInfoModel(0)

    private lateinit var bottomNavigationView: BottomNavigationView

    private lateinit var alertDialog: AlertDialog

    /** The loading dialog (alertDialog), as the association handler reads it. */
    val loading: AlertDialog get() = alertDialog

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Forwards every bottom-navigation tap to Navigator with -1 as the third argument; returning
     * true lets the tapped item show as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.navigateFromDrawer(this, item.itemId, -1, preferencesManager)
        return true
    }

    /**
     * Dialog events are ignored on this screen.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, actionId: Int, mode: Int) {
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loading dialog is built once here from txt_alert_loading and only stored; whoever
        // reads loading is left to show and hide it.
        val builder = AlertDialog.Builder(this)
        val inflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.txt_alert_loading, null)
        builder.setView(view)

        alertDialog =
            DialogHelper.createDialog(builder, 1, false)
        // window is nullable, so the transparent background is applied only when one exists.
        val window = alertDialog.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(
                Color.TRANSPARENT,
                window
            )
        }


        with(binding) {
            header.title.text = "Agregar Tarjeta"
            header.firstImage.setOnClickListener(CreditClickListener(1, this@CreditoAsociarTarjetaActivity))
            header.secondImage.setOnClickListener(CreditOptionsClickListener(1, this@CreditoAsociarTarjetaActivity))
        }

        with(binding) {
            // Create an InputFilter array with the uppercase filter and max length
            val filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
            // Apply the filters to the passwordField
            passwordField.filters = filters
        }

        bottomNavigationView = binding.progress.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)

        val menu: Menu = bottomNavigationView.menu
        // Marks the navigation_avisos entry as checked; the loop stops at the first match, and if
        // no item has that id then nothing is checked.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.itemId == R.id.navigation_avisos) {
                menuItem.isChecked = true
                break
            }
        }

        // Characters 18 up to 35 of this 35-character text are "¿Qué puedo hacer?", so both spans
        // cover that question through to the end; editing the text means updating both pairs of
        // offsets.
        val ss = SpannableString("No conozco mi RFC ¿Qué puedo hacer?")
        val clickableSpan = MenuNavigationClickListener(this, 2)
        // The listener is on the whole TextView, so a tap anywhere on the subtitle triggers it,
        // not only a tap on the coloured part.
        binding.subtitleText.setOnClickListener(clickableSpan)
        // Plain marker object on the link range; the click is handled by the TextView listener
        ss.setSpan(Unit, 18, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val ctx: Context = this
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.darkBlue)),
            18,
            35,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = ss

        binding.submitButton.setOnClickListener(ActionClickListener(2, this@CreditoAsociarTarjetaActivity))

        val formatter = CardNumberFormatter(this@CreditoAsociarTarjetaActivity)
        // The formatter is cast to a String-to-Unit function so the watcher can pass it each new
        // text; if it is not such a function, the cast throws ClassCastException.
        val watcher = TextChangeWatcher(formatter as (String) -> Unit)
        binding.etNumTarjeta.addTextChangedListener(watcher)

    }

}
