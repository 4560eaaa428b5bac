/*
 * Runs the express payment screen. onCreate inflates the binding, builds a transparent loading
 * dialog, titles the header, and gives this activity to the listeners on the header icon and the
 * main button. handlePagoExpressResponse turns a result into navigation: the first credit summary
 * opens CreditoPagoExpressResumenActivity, a 400 shows a popup, and other failures open
 * GeneralErrorActivity with condition true. This activity never calls finish, so after any of
 * these it stays on the back stack.
 */
package com.melvirel.sanborns.ui.credito

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import api.ApiResult
import app.binding2.PagoExpressBinding
import app.clicklisteners2.ClickDispatcher
import app.clicklisteners2.PagoExpressBaseActivity
import app.clicklisteners2.SearchFilterClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.model.CreditSummaryModel
import app.model.PagoExpressForm
import org.json.JSONObject
import app.address2.PopupDialogs

class CreditoPagoExpressActivity : PagoExpressBaseActivity(),DialogEventListener {
    lateinit var binding: PagoExpressBinding
    val form = PagoExpressForm(0)
    val viewModel: CreditoViewModel by viewModels()

    companion object {
        /** The value that the close listener reads (SearchFilterClickListener). */
        const val NO_VALUE = 0
    }
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var loadingDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagoExpressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.loading_view, null)

        builder.setView(dialogLayout)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        val window = dialog.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
        // The loading dialog is only built and stored here; onCreate does not show it.
        loadingDialog = dialog

        binding.header.titleText.text="Pago express"
        binding.header.icon.setOnClickListener(SearchFilterClickListener(0,this))
        binding.button.setOnClickListener(ClickDispatcher(0, this))
    }

    /**
     * A code of 200 with null data and a 400 with null error both do nothing.
     */
    fun handlePagoExpressResponse(res: ApiResult<List<CreditSummaryModel>>) {
        when(res.code) {
            200 -> {
                res.data?.let {
                    // Only the first summary is used. An empty list opens the error screen.
                    val resumenModel=it.firstOrNull() ?: run {
                        val errorIntent = Intent(this, GeneralErrorActivity::class.java)
                        errorIntent.putExtra("condition", true)
                        startActivity(errorIntent)
                        // let and run are inline, so this return leaves handlePagoExpressResponse
                        // itself and the resumen screen is not opened.
                        return
                    }
                    val intent = Intent(this, CreditoPagoExpressResumenActivity::class.java)
                    // The summary is put directly as an extra, so CreditSummaryModel must be
                    // Parcelable or Serializable for this putExtra overload to compile.
                    intent.putExtra("resumen",resumenModel)
                    startActivity(intent)
                }
            }
            400 -> {
                res.error?.let {
                    if(it.has("codMen")) {
                        val error = it.get("codMen") as String
                        // This is an exact match: "ERR003" gets the invalid-card message with a
                        // retry label, while something like "ERR0031" falls through to the generic
                        // popup.
                        if(error.equals("ERR003")) {
                            PopupDialogs.showMessageDialog(
                                this,
                                null,
                                "Lo sentimos, el número de tarjeta que ingresaste no es válido.",
                                "Volver a intentar",
                                null,
                                0,
                                this,
                                null,
                                362
                            )
                        } else {
                            PopupDialogs.showMessageDialog(this,null,"Código de error: $error","Enterado",null,0,this,null,362)
                        }
                    } else {
                        // A 400 without codMen opens the error screen with condition true instead
                        // of a popup.
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                // Every other code, including 2xx codes other than 200, opens the same error
                // screen.
                val intent = Intent(this, GeneralErrorActivity::class.java)
                intent.putExtra("condition", true)
                startActivity(intent)
            }
        }
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, reqCode: Int, resCode: Int) {
        // Dialog results need no handling on this screen
    }
}
