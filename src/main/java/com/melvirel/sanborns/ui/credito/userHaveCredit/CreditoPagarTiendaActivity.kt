package com.melvirel.sanborns.ui.credito.userHaveCredit

import androidx.viewbinding.ViewBindings
import app.credit.callbacks.ActionClickListener
import app.credit.callbacks.ActionClickListener2
import app.credit.callbacks.BarcodeClickListener
import app.address.ui.WindowUtils
import app.address2.SnackbarHelper
import app.binding2.CreditoPagarTiendaBinding
import app.binding2.ToolbarFormBinding
import app.model.CreditSummaryModel
import app.ui.common.ClickHandler
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class CreditoPagarTiendaActivity : AppCompatActivity() {
    lateinit var binding: CreditoPagarTiendaBinding
    lateinit var loadingHelper: SnackbarHelper
    lateinit var resumenCredito: CreditSummaryModel

    companion object {
        const val DEFAULT_VALUE: Int = 0
        /** Code that the screen's click handler reads (app.ui.common.ClickHandler). */
        const val REQUEST_CODE: Int = 0
        /**
         * Writes the bitmap as a JPEG at quality 90 into the shared image collection.
         * directoryName is fixed and non-empty, so directory is always the Documents name joined
         * with "tiendaCapturas". That string becomes the display name, while RELATIVE_PATH places
         * the file under DCIM/TiendaCapturas/.
         */
        @JvmStatic
        fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
            val contentResolver = context.contentResolver
            val directoryName = "tiendaCapturas"
            val directory = if (TextUtils.isEmpty(directoryName)) Environment.DIRECTORY_DOCUMENTS
                else Environment.DIRECTORY_DOCUMENTS + File.separator + directoryName

            // Establecer los detalles de la imagen
            val contentValues = ContentValues().apply {
                put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, directory)
                put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is a MediaStore column that exists from Android 10 (API 29)
                // onward.
                put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "DCIM/TiendaCapturas/")
            }

            // Insertar la imagen en la galería
            val uri = contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // A null URI from insert means nothing is written and the caller is not told.
            uri?.let {
                try {
                    val stream = contentResolver.openOutputStream(it)
                    // A null stream also skips the write; the stream is closed only after compress
                    // returns.
                    stream?.let {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        it.close()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    contentResolver.delete(it, null, null)
                } catch (e: IOException) {
                    e.printStackTrace()
                    contentResolver.delete(it, null, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492939, null, false)
        // missingId tracks the lookup in progress, so the exception names the first absent view.
        var missingId = 2131296415
        // Bind the layout's views; a missing one ends in the exception below
        run bind@{
            val payButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = 2131296421
            val barcodeButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = 2131296870
            val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131296888
            // Views looked up without being kept must still be in the layout, or binding fails.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131296899
            val secondImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131297092
            val container = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131297112
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131297582
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            val header = ToolbarFormBinding.bind(headerView)
            missingId = 2131297691
            val labelText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297743
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297785
            val amountText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297786
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297810
            val detailText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297815
            val noteText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131297816
            val footerText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            val root = view as ConstraintLayout
            binding = CreditoPagarTiendaBinding(root, payButton, barcodeButton, imageView, secondImageView,
                container, header, labelText, amountText, detailText, noteText, footerText)
            setContentView(root)

            // A missing "resumen" extra, or one of another type, makes this cast throw.
            resumenCredito = intent.getSerializableExtra("resumen") as CreditSummaryModel
            // Shown with thousands grouping and two decimals, e.g. 2500.0 as "$2,500.00".
            binding.amountText.text = String.format("$%,.2f",resumenCredito.total)
            binding.header.title.text = "Pagar en tienda"

            binding.header.firstImage.setOnClickListener(ActionClickListener(this, 0))
            binding.header.secondImage.setOnClickListener(ActionClickListener2(this, 0))

            val builder = AlertDialog.Builder(this)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView: View? = inflater.inflate(2131493055, null)
            builder.setView(customView)
            val alertDialog: Dialog = builder.create()
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the back key and taps outside do not dismiss it.
            alertDialog.setCancelable(false)
            alertDialog.window?.let { dialog ->
                WindowUtils.setWindowBackgroundColor(DEFAULT_VALUE, dialog)
            }

            loadingHelper = SnackbarHelper(this, binding.root, null)

            binding.barcodeButton.setOnClickListener(
                BarcodeClickListener(
                    binding,
                    this
                )
            )

            binding.payButton.setOnClickListener(ClickHandler(this, 1))
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
