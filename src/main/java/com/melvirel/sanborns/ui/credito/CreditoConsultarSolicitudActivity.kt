/*
 * Shows the credit status lookup screen. onCreate inflates the binding, titles the toolbar, and
 * hands this activity to the listeners on the two toolbar icons and on the main button. It also
 * builds a loading dialog from loading_view with a transparent background. The dialog is only
 * built here, never shown, and it is set only in onCreate, so code given this activity can read it
 * only after onCreate has run.
 */
package com.melvirel.sanborns.ui.credito

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.binding2.CreditoConsultarBinding
import app.clicklisteners2.CreditoSolicitudClickListener
import app.clicklisteners2.FilterCategoryClickListener
import app.clicklisteners2.InjectableActivity
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.ui.mellavio.ConfirmDialogClickListener
import org.json.JSONObject

class CreditoConsultarSolicitudActivity : InjectableActivity(),DialogEventListener {
    /**
     * Set in onCreate before anything reads it; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: CreditoConsultarBinding
    val viewModel: CreditoViewModel by viewModels()
    lateinit var loadingDialog: AlertDialog

    companion object {
        /** The index that the close listener reads (FilterCategoryClickListener). */
        const val DEFAULT_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreditoConsultarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title.text="Consultar Estatus"
        binding.toolbar.firstImage.setOnClickListener(FilterCategoryClickListener(0,this))
        binding.toolbar.secondImage.setOnClickListener(ConfirmDialogClickListener(this, 1))
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.loading_view, null)

        builder.setView(dialogLayout)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        val window = dialog.window
        // dialog.window can be null, so the transparent background is applied only when a window
        // exists; otherwise the dialog keeps its default background.
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
        loadingDialog = dialog

        binding.button.setOnClickListener(CreditoSolicitudClickListener(this))
    }

    /**
     * Required by DialogEventListener; every dialog result reaching this screen is ignored.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, reqCode: Int, resCode: Int) {
        // Dialog results need no handling on this screen
    }
}
