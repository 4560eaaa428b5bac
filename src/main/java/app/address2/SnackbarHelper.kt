/*
 * Shows short, colour-coded Snackbars anchored to the given view. Each method picks a background
 * from its type code, makes the text white and centred, hides the soft keyboard and shows the bar,
 * keeping it in snackbar. showActionMessage also adds a "Ver lista de deseos" action whose clicks
 * go to a ClickHandler built with this helper. The constructor only stores listener.
 */
package app.address2

import com.melvirel.sanborns.R
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.handlers.ClickHandler
import com.google.android.material.snackbar.Snackbar
import events.EventSink

class SnackbarHelper {

    /**
     * Reading this before either show method has run throws UninitializedPropertyAccessException.
     * Each call replaces it with the newest bar.
     */
    lateinit var snackbar: Snackbar
    val context: Context
    val view: View
    val listener: EventSink?

    constructor(context: Context, view: View, listener: EventSink?) {
        this.context = context
        this.view = view
        this.listener = listener
    }

    fun showMessage(msg: String, type: Int) {
        var bkg: Int
        // Type 0 is red, 4 is orange and any other code is green.
        when(type){
            0 -> bkg = R.color.alert_red
            4 -> bkg = R.color.warn_orange
            else -> bkg = R.color.alert_green
        }
        val backgroundColor = ContextCompat.getColor(context, bkg)
        snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
        val snackbarLayout = snackbar.getView()
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)!!
        snackbarLayout.setBackgroundColor(backgroundColor)
        val textColor = ContextCompat.getColor(context, R.color.white)
        textView.setTextColor(textColor)
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // The keyboard is closed through the anchor view's window token before the bar appears.
        val imm = context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        snackbar.show()
    }

    fun showActionMessage(message: String, type: Int) {
        val backgroundColor: Int
        // Only types 2 and 3 have colours here; any other type leaves the bar's background
        // transparent.
        when(type){
            2 -> backgroundColor = ContextCompat.getColor(context, R.color.green)
            3 -> backgroundColor = ContextCompat.getColor(context, R.color.greencheck)
            else -> backgroundColor = Color.TRANSPARENT
        }
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val textColor = ContextCompat.getColor(context, R.color.white)
        snackbar.setActionTextColor(textColor)
        val clickHandler = ClickHandler(3, this)
        val snackbarLayout = snackbar.getView() as Snackbar.SnackbarLayout

        snackbar.setAction("Ver lista de deseos", clickHandler)
        // The field is assigned only after the action is set, so it holds the bar as it will be
        // shown.
        this.snackbar = snackbar
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)!!
        snackbarLayout.setBackgroundColor(backgroundColor)
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        val imm = context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        snackbar.show()
    }
}
