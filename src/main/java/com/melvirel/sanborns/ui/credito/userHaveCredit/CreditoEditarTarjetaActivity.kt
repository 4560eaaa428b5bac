/*
 * Screen for editing a saved card: onCreate reads the card and its credit summary from the
 * launching intent, fills the form with the card's masked number, name and expiry, and keeps an
 * EditCardModel seeded with those values. The month and year controls, the close icon and the
 * submit button each hand off to a listener object constructed with this activity.
 * showPickerDialog builds the list dialog for picking a month or a year and passes the choice to
 * EditCardDialogItemClickListener. A loading dialog is prepared once and exposed as loading, and
 * the summary is exposed as resumenCredito; both are backed by lateinit fields and throw if read
 * before onCreate.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import app.ui.adapter.SimpleListAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.credit.callbacks.EditCardDialogItemClickListener
import app.credit.callbacks.EditarTarjetaInjectableActivity
import databinding.EditCardBinding
import app.binding2.ListViewBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.ui.handlers.CreditClickHandler
import app.clicklisteners2.CardSubmitClickListener
import app.clicklisteners2.CreditCloseClickListener
import app.clicklisteners2.QuantityPickerClickListener
import app.model.ColoniaItem
import app.model.CreditCardModel
import app.model.EditCardModel
import app.model.CreditSummaryModel
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar

class CreditoEditarTarjetaActivity : EditarTarjetaInjectableActivity(), DialogEventListener {

   val viewModel: CreditoViewModel by viewModels()

   /**
    * Set from the "card" extra in onCreate; reading it before then throws.
    */
   lateinit var card: CreditCardModel

   lateinit var binding: EditCardBinding

   private lateinit var resumen: CreditSummaryModel

   /**
    * Starts with the card's own name, month and year, so its fields hold the original values until
    * something changes them.
    */
   lateinit var cardSummary: EditCardModel

   private lateinit var alertDialog: AlertDialog

   /** The loading dialog (alertDialog), as the edit result handler reads it. */
   val loading: AlertDialog get() = alertDialog

   /** The credit summary of the "resumen" extra, as the edit result handler reads it. */
   val resumenCredito: CreditSummaryModel get() = resumen

   companion object {
      const val DEFAULT_INDEX: Int = 0
   }

   /**
    * Only the exact string "Mes" produces the twelve months, each with a two-digit code such as
    * "03" and a label such as "03 - Marzo"; any other content produces the year list.
    */
   fun showPickerDialog(content: String) {

      val items: ArrayList<ColoniaItem> = ArrayList()

      if (content == "Mes") {
         items.add(ColoniaItem(12, "01", "01 - Enero", null))
         items.add(ColoniaItem(12, "02", "02 - Febrero", null))
         items.add(ColoniaItem(12, "03", "03 - Marzo", null))
         items.add(ColoniaItem(12, "04", "04 - Abril", null))
         items.add(ColoniaItem(12, "05", "05 - Mayo", null))
         items.add(ColoniaItem(12, "06", "06 - Junio", null))
         items.add(ColoniaItem(12, "07", "07 - Julio", null))
         items.add(ColoniaItem(12, "08", "08 - Agosto", null))
         items.add(ColoniaItem(12, "09", "09 - Septiembre", null))
         items.add(ColoniaItem(12, "10", "10 - Octubre", null))
         items.add(ColoniaItem(12, "11", "11 - Noviembre", null))
         items.add(ColoniaItem(12, "12", "12 - Diciembre", null))
      } else {
         // If the current year is Y, the list runs from Y+10 down to Y, which gives eleven entries
         // with the latest first; each entry uses the plain year as both code and label.
         val yearNow: Int = Calendar.getInstance().get(Calendar.YEAR)
         for (y in yearNow+10 downTo yearNow) {
            items.add(ColoniaItem(12, y.toString(), y.toString(), null))
         }
      }

      val dialogBinding: ListViewBinding = ListViewBinding.inflate(LayoutInflater.from(this))


      val dialog = Dialog(this)
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      dialog.setContentView(dialogBinding.root)

      // The content string doubles as the dialog heading and is shown in emptyText.
      dialogBinding.emptyText.text = content

      // The cast only widens the element type to the nullable form the adapter takes; the adapter
      // and the click listener share the same list object, so a clicked position indexes the same
      // item in both.
      val myAdapter = SimpleListAdapter(dialogBinding.root.context, items as ArrayList<ColoniaItem?>, -1)
      val dialogListView = dialogBinding.listView
      dialogListView.adapter = myAdapter
      // The listener receives the items, the content label, this activity and the dialog, which
      // lets one class serve both the month picker and the year picker.
      val lItem = EditCardDialogItemClickListener(items,
         content, this, dialog)

      dialogListView.onItemClickListener = lItem
      dialog.show()

   }

   /**
    * Dialog events are ignored on this screen.
    */
   override fun onDialogEvent(dialog: Dialog, obj: JSONObject, actionId: Int, mode: Int) {
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = EditCardBinding.inflate(layoutInflater)
      setContentView(binding.root)

      // A missing or differently typed "card" extra makes this cast throw and ends onCreate; the
      // same holds for the "resumen" extra below.
      @Suppress("DEPRECATION")
      card = intent.getSerializableExtra("card") as CreditCardModel

      @Suppress("DEPRECATION")
      resumen = intent.getSerializableExtra("resumen") as CreditSummaryModel
      // Only the digits in termination are shown, after three masked groups; for example,
      // termination 1234 gives "**** **** **** 1234".
      binding.cardNumberField.setText("**** **** **** ${card.termination}")
      binding.nameField.setText(card.name)
      binding.monthField.setText(card.expirationMonth)
      binding.yearButton.setText(card.expirationYear)
      cardSummary = EditCardModel(card.name, card.expirationMonth, card.expirationYear)
      binding.header.titleText.text = "Editar tarjeta"
      binding.header.icon.setOnClickListener(CreditCloseClickListener(this, 1))

      // The loading dialog is built the same way as on the add-card screen: a transparent window
      // that is created here but not shown.
      val builder = AlertDialog.Builder(this)
      val inflater =
         this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val view = inflater.inflate(R.layout.txt_alert_loading, null)
      builder.setView(view)

      alertDialog =
         DialogHelper.createDialog(builder, 1, false)
      val window = alertDialog.window
      if (window != null) {
         WindowUtils.setWindowBackgroundColor(
            Color.TRANSPARENT,
            window
         )
      }

      // Month picks go through QuantityPickerClickListener with code 1, and year picks go through
      // CreditClickHandler with code 2.
      binding.monthField.setOnClickListener(QuantityPickerClickListener(1, this@CreditoEditarTarjetaActivity))
      binding.yearButton.setOnClickListener(CreditClickHandler(2, this@CreditoEditarTarjetaActivity))
      binding.submitButton.setOnClickListener(CardSubmitClickListener(this@CreditoEditarTarjetaActivity, 1))


   }



}
