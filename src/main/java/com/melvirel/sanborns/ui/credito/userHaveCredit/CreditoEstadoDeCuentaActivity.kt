/*
 * Builds the account-statement screen for one credit card, passed in the intent extra "card".
 * onCreate reads the card and the current date, works out the period text and the cutoff date,
 * fills the card views, and attaches a click listener to each button and to the bottom navigation.
 * Statement downloads come back through statementContent and statementFileName, which savePdf uses
 * to write the PDF into the shared Documents/storeDocs folder and open it in a viewer. If storage
 * permission is asked for first, onRequestPermissionsResult retries the save with the same stored
 * content and name. preferencesManager must be assigned before onCreate runs, because onCreate
 * reads it straight away.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import com.google.android.material.navigation.NavigationBarView
import app.address2.SnackbarHelper
import app.address2.PopupDialogs
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.clicklisteners2.EdcOptionClickListener
import app.cart.SwitchClickListener
import android.util.Base64
import com.melvirel.sanborns.R
import app.model.EdcCardModel
import app.model.CardInfo as ModelCard
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.credit.callbacks.EstadoDeCuentaClickListener
import app.credit.callbacks.EstadoDeCuentaCloseClickListener
import app.credit.callbacks.InjectableAsociarActivityBase
import app.binding2.CreditCardViewBinding
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.ui.account.ActionClickListener
import app.ui.account.DialogClickListener
import app.cart.ProductActionClickListener
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import app.clicklisteners2.ContractClickListener
import app.ui.account.ObserveClickListener
import app.clicklisteners2.StatementClickListener
import app.clicklisteners2.StatementPdfClickListener
import app.deeplink.Navigator
import org.json.JSONObject
import preferences.PreferencesManager

class CreditoEstadoDeCuentaActivity : InjectableAsociarActivityBase(), NavigationBarView.OnItemSelectedListener, DialogEventListener {
    /**
     * Every bottom-nav selection is passed to the shared router with -1 as its extra argument.
     * Returning true lets the tapped item show as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val r = Navigator.router
        val itemId = item.itemId
        r.navigateFromDrawer(this, itemId, -1, preferencesManager)
        return true
    }

    /**
     * Dialog events are ignored here; the method only fulfils DialogEventListener.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, eventId: Int, extra: Int) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only request code 1 is handled. On a grant it saves the PDF held in pdfBase64 and
        // pdfName, so both must be set before the permission request is made.
        if (requestCode == 1) {
            // If request is cancelled, the array is empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                savePdf(this, pdfBase64,pdfName)
            } else {
                PopupDialogs.showMessageDialog(this,
                    null,
                    "Es necesario que aceptes el permiso de contenido multimedia, para ver tu estado de cuenta",
                    "Enterado",
                    null,
                    0,
                    this,
                    null, 362
                )
            }
        }
    }


    /**
     * Decodes the Base64 statement, writes it as a PDF through MediaStore (no direct file path),
     * then opens it with ACTION_VIEW. The snackbar is shown before any write is attempted.
     */
    fun savePdf(context: Context, base64: String, name: String) {
        customSnack.showMessage("Se descargo el Estado de Cuenta", 1)
        val values = ContentValues()
        val folder = "storeDocs"

        var folderPath: String = Environment.DIRECTORY_DOCUMENTS
        // folder is a fixed non-empty constant, so the relative path is always the Documents
        // directory plus "/storeDocs".
        if (!folder.isEmpty()) {
            folderPath = folderPath + File.separator + folder
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderPath)

        // The "external" volume's Files collection accepts any MIME type, so a PDF can go into
        // Documents.
        val collection = MediaStore.Files.getContentUri("external")
        val fileUri = context.contentResolver.insert(collection, values)
        // If the insert or the open returns null, the !! throws a NullPointerException and nothing
        // is written.
        val pdfFile = context.contentResolver.openFileDescriptor(fileUri!!, "w")!!
        val fos = FileOutputStream(pdfFile.fileDescriptor)

        // Flag 2 is Base64.NO_WRAP. The whole document is decoded in memory, and malformed input
        // throws IllegalArgumentException before anything is written.
        fos.write(Base64.decode(base64, 2))
        fos.close()

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Assigning flags replaces any earlier flags. The read grant lets the viewer app open the
        // content URI.
        intent.flags= Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(
            fileUri,
            "application/pdf"
        )
        startActivity(intent)

    }

    lateinit var preferencesManager: PreferencesManager
    lateinit var  binding : CreditCardViewBinding
    lateinit var  dialog: AlertDialog
    lateinit var customSnack:SnackbarHelper
    lateinit var  bottomNavigationView : BottomNavigationView

    lateinit var card : ModelCard
    lateinit var edc : EdcCardModel
    /**
     * month, year and day are filled in onCreate from the calendar; before that they are 0.
     */
    private  var  month =0
    private var year = 0
    @JvmField var day =  0

    /** Today's month (1-12) and year: the period picker (app.ui.account.DialogClickListener) lists the three months up to this one. */
    @JvmField val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    @JvmField val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Statement period that the user picked ("01"-"12" and the year); until a pick it is the
     * current month. The statement request (app.ui.account.ObserveClickListener) sends it.
     */
    @JvmField var startMonth: String = String.format("%02d", currentMonth)
    @JvmField var startYear: String = currentYear.toString()

    /** End of the picked statement period: the month after startMonth, in startMonth's year. */
    @JvmField var endMonth: String = String.format("%02d", currentMonth % 12 + 1)
    /**
     * In December endMonth wraps to "01" but endYear stays currentYear, because no year rollover
     * is applied here.
     */
    @JvmField var endYear: String = currentYear.toString()

    /** The loading dialog (dialog), as the statement handlers read it. */
    val loading: AlertDialog get() = dialog

    /** The downloaded statement's content and file name, kept for the storage-permission answer. */
    var statementContent: String
        get() = pdfBase64
        set(value) { pdfBase64 = value }
    var statementFileName: String
        get() = pdfName
        set(value) { pdfName = value }

    /** Saves the statement PDF (savePdf), as the download handler calls it. */
    fun downloadStatement(context: Context, base64: String, name: String) = savePdf(context, base64, name)
    /** The view model's lazy holder, as the statement buttons read it. */
    @JvmField val viewModelDelegate: Lazy<CreditoViewModel> = viewModels()
    /**
     * viewModels() is lazy, so the view model is created on first access, not at construction.
     */
    private val viewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  =CreditCardViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing or of another type, the cast throws and the screen does not
        // open.
        card =  intent.getSerializableExtra("card") as ModelCard
        // The email comes from preferences and is read again for binding.email below.
        edc  = EdcCardModel(46,card.cardNumber,preferencesManager.getString("email"))

        day =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        month =Calendar.getInstance().get(Calendar.MONTH) + 1
        year = Calendar.getInstance().get( Calendar.YEAR)

        yearText  = year.toString()
        // expiryMonthText is next month, zero-padded. In August month is 8, so it becomes "09". In
        // September it becomes "10". In December month+1 is 13, so it becomes "01" and yearText
        // moves to the next year.
        if (  (month+1) <10 ) {
            expiryMonthText = "0"+(month+1)
        }else if(month+1 >12){
            expiryMonthText = "01"
            yearText = (year + 1).toString()
        }else{
            expiryMonthText = (month+1).toString()
        }

        // dayText is zero-padded, but the "Actual (...)" label below uses the unpadded day.
        var dayText = if ( (day) <10 )   "0"+day else ""+day
        monthText = if (  (month) <10 )   "0"+month else ""+month
        // The model date is in dd/MM/yyyy form, built from the padded day and month.
        edc.setDate(dayText+"/"+monthText+"/"+year)
        val fecha = expiryMonthText+yearText
        // fecha is MMyyyy, so prefixing "01" gives the first day of next month. In September, for
        // example, the cutoff date is October 1.
        val date = LocalDate.parse("01"+fecha, DateTimeFormatter.ofPattern("ddMMyyyy"))
        binding.text.setText("Actual ($day/$monthText/$year al $day/$expiryMonthText/$yearText)")
        // The month name comes from MMMM in the device's default locale.
        binding.cutoffDate.text ="Fecha de corte: ${date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))}"
        binding.email.text =preferencesManager.getString("email")
        binding.amount.text = "$"+String.format("%,.2f",card.creditAvailable)
        binding.cardNumber.text = card.cardNumber
        binding.cardMasked.text = "** ***** *"+card.cardEnding

        binding.toolbarForm.title.text="Estado de cuenta"
        binding.toolbarForm.firstImage.setOnClickListener(EstadoDeCuentaCloseClickListener(this))
        binding.toolbarForm.secondImage.setOnClickListener(StatementClickListener(this, 1))
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_bean, null)
        alertDialogBuilder.setView(view)
        // Built once, with the dialog_bean layout, and exposed to handlers through loading.
        dialog = DialogHelper.createDialog(alertDialogBuilder, 1, false)
        // A transparent window background, so only the inflated layout is visible.
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor(
                Color
                    .TRANSPARENT, it)
        }

        //BOTTOM NAV

        bottomNavigationView = binding.appBar.bottomNavView
        bottomNavigationView.setOnItemSelectedListener(this)

        // Marks the credits item as checked. The loop stops at the first match.
        for (i in 0 until   bottomNavigationView.menu.size()) {
            val item   =   bottomNavigationView.menu.getItem(i)
            if (item.itemId ==  R.id.creditos) {
                item.isChecked = true

                // if we found and checked the menu item, we can break out of this loop
                break
            }
        }

        // CALL SNACK BAR
        customSnack = SnackbarHelper(this,binding.root, null)
        //CLICK LISTENERS

        //span text
        val spannable =  SpannableString("Dar de baja este servicio")
        binding.dejarServicio.setOnClickListener(SwitchClickListener(2, binding))

        spannable.setSpan(Unit, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour and underline spans cover the whole text, from index 0 to its length.
        spannable.setSpan(ForegroundColorSpan( ContextCompat.getColor(this,R.color.guinda)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // update TextView
        binding.dejarServicio.setText(spannable)


        binding.checkBox.setOnClickListener(
            ProductActionClickListener(this, 2, binding)
        )
        binding.button3.setOnClickListener(
            StatementPdfClickListener(this, 1)
        )
        binding.button5.setOnClickListener(
            ContractClickListener(this, 1)
        )

        // Each listener gets this activity or the binding plus a number, and reads the screen
        // state through the public fields and properties above.
        binding.button1.setOnClickListener(EdcOptionClickListener(this, 1))
        binding.button2.setOnClickListener(ActionClickListener(2, binding))
        binding.text.setOnClickListener(DialogClickListener(this, 2))
        binding.button4.setOnClickListener(ObserveClickListener(this, 1))
        binding.button.setOnClickListener(
            EstadoDeCuentaClickListener(this)
        )

    }
    /**
     * pdfBase64 and pdfName are empty until a download handler sets them through statementContent
     * and statementFileName.
     */
    private var pdfBase64 = ""
    private var pdfName = ""
    /**
     * yearText, monthText and expiryMonthText are filled in onCreate and only used to build the
     * date strings there.
     */
    private var yearText = ""
    private var monthText = ""
    private var expiryMonthText = ""
    companion object {
        const val DEFAULT_CODE = 0
        /** The code that the statement screen's listeners read before acting. */
        const val zero = 0
    }
}
