/*
 * Collects a new credit card on a checkout screen, checks it, and sends it on. onCreate builds the
 * view binding by hand, reads the caller's screen codes and payment from the intent, and prepares
 * a loading dialog and two list dialogs for expiry month and year. It then wires focus, text and
 * editor-action listeners that receive the activity itself. Those listeners call back into the
 * public fields and methods (month, year, securityCode, setCardType, resetCardType) as the user
 * types. validate reads the fields, shows per-field errors, fills creditCard and then either opens
 * an address screen or loads addresses, depending on viewComing.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tc

import app.lifecycle.observe
import mesa.regalos.pago.ActionClickListener
import app.payment.StringListAdapter
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.TrimmedTextReader
import com.melvirel.sanborns.R
import app.model.CardRequest
import app.model.CreditPayment
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import app.binding2.ActivityCajaTarjetaBinding
import app.binding2.HeaderBinding
import app.binding2.ListWithHeaderBinding2
import app.deeplink.Navigator
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.network.JsonParser
import app.caja.tarjeta.AddressLoadHandler
import app.caja.tarjeta.AnioPickerItemClickListener
import app.caja.tarjeta.CajaMensualidadesHiltActivity
import app.caja.tarjeta.CardFieldFocusListener
import app.caja.tarjeta.CardHolderNameHandler
import app.caja.tarjeta.CardNumberWatcher
import app.caja.tarjeta.CvvEditorActionListener
import app.caja.tarjeta.MesPickerItemClickListener
import app.caja.tarjeta.ResultTitleHandler
import app.address.tasks.GetAddresses
import androidx.viewbinding.ViewBindings
import app.address2.TextChangeWatcher
import java.util.ArrayList
import java.util.Calendar

class CajaTarjetaCreditoAddActivity : CajaMensualidadesHiltActivity() {

    lateinit var binding: ActivityCajaTarjetaBinding
    /**
     * Read from the "viewComing" extra. A non-zero value shows the steps image. In validate, 0
     * opens the address-add screen, 6 loads saved addresses, and any other value does nothing
     * after a successful check.
     */
    @JvmField var viewComing = 0
    /**
     * Backing store for viewComingCurrentActivity; the value 10 marks the screen as returning.
     */
    @JvmField var requestCode = 0

    /** The screen that opened this one ("viewComingCurretActivity"); handlers pass it on as requestCode. */
    private var viewComingCurrentActivity: Int
        get() = requestCode
        set(value) { requestCode = value }
    /**
     * Built in onCreate and also exposed through loading, so both names refer to one dialog.
     */
    private lateinit var loadingDialog: AlertDialog

    /** The loading dialog (the same one as loadingDialog), as the address-load handler reads it. */
    lateinit var loading: AlertDialog
    lateinit var dialogAnio: Dialog
    lateinit var dialogMes: Dialog
    /**
     * Set only when viewComingCurrentActivity is 10; nothing in this class reads it.
     */
    @JvmField var isReturning = false


    //VIEWMODELS
    private val viewModel: DireccionesViewModel by viewModels()


    //VARIABLES
    @JvmField var payment: CreditPayment = CreditPayment(0)
    /**
     * A val, so repeated successful validations overwrite the same request object rather than
     * creating a new one.
     */
    @JvmField val creditCard: CardRequest = CardRequest(0)
    /**
     * validate converts month and year with toInt once they are non-empty, so whatever sets them
     * must store digits only; a value such as "01 - Enero" would throw.
     */
    @JvmField var month = ""
    @JvmField var year = ""
    /**
     * Starts empty; "3" selects a 15-digit number and a 4-digit CVV in validate, and any other
     * value, including the "0" set by clearCardFields, selects 16 and 3.
     */
    @JvmField var cardType = ""
    @JvmField var securityCode = ""

    /** The CVV as typed; the CVV watcher stores it as securityCode. */
    private var cvv: String
        get() = securityCode
        set(value) { securityCode = value }
    /**
     * Refreshed from the text field at the start of each validate call.
     */
    private var cardNumber = ""
    private var fullName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and every view below are looked up by numeric resource ID; a missing view
        // fails immediately through findRequiredView.
        val rootView = layoutInflater.inflate(2131492915, null, false)

        // Every child view of the layout is required; a missing one fails with its resource name
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Each lookup is kept in a local and passed to the binding constructor in the exact order
        // it expects, so adding or moving a view means changing both lists together.
        val layoutCardBack = findRequiredView(2131296439) as ConstraintLayout
        val layoutCardFront = findRequiredView(2131296440) as ConstraintLayout
        val cardBack = findRequiredView(2131296474) as CardView
        val cardFront = findRequiredView(2131296476) as CardView
        val tvCardTitle = findRequiredView(2131296477) as TextView
        val tvCardSubtitle = findRequiredView(2131296478) as TextView
        // The result is discarded; the lookup only asserts that the view exists.
        findRequiredView(2131296533) as ConstraintLayout
        val edAnio = findRequiredView(2131296624) as TextInputEditText
        val edCvv = findRequiredView(2131296636) as TextInputEditText
        val edMes = findRequiredView(2131296651) as TextInputEditText
        val edNombre = findRequiredView(2131296654) as TextInputEditText
        val edNumTarjeta = findRequiredView(2131296655) as TextInputEditText
        val ivBrandBack = findRequiredView(2131296782) as ImageView
        val ivBrandFront = findRequiredView(2131296783) as ImageView
        findRequiredView(2131296811) as ImageView
        val ivSteps = findRequiredView(2131296829) as ImageView
        findRequiredView(2131296964) as LinearLayout
        findRequiredView(2131297551) as TextView
        val header = HeaderBinding.bind(findRequiredView(2131297582))
        val tvDescription = findRequiredView(2131297671) as TextView
        val tvCvvTitle = findRequiredView(2131297707) as TextView
        val tvCvvDigits = findRequiredView(2131297708) as TextView
        val tvCvvBox = findRequiredView(2131297710) as TextView
        findRequiredView(2131297768) as TextView
        val tvNote = findRequiredView(2131297780) as TextView
        val tilAnio = findRequiredView(2131297928) as TextInputLayout
        val tilCvv = findRequiredView(2131297939) as TextInputLayout
        val tilMes = findRequiredView(2131297956) as TextInputLayout
        val tilNombre = findRequiredView(2131297960) as TextInputLayout
        val tilNumTarjeta = findRequiredView(2131297964) as TextInputLayout
        binding = ActivityCajaTarjetaBinding(
            rootView as LinearLayout,
            layoutCardBack,
            layoutCardFront,
            cardBack,
            cardFront,
            tvCardTitle,
            tvCardSubtitle,
            edAnio,
            edCvv,
            edMes,
            edNombre,
            edNumTarjeta,
            ivBrandBack,
            ivBrandFront,
            ivSteps,
            header,
            tvDescription,
            tvCvvTitle,
            tvCvvDigits,
            tvCvvBox,
            tvNote,
            tilAnio,
            tilCvv,
            tilMes,
            tilNombre,
            tilNumTarjeta
        )
        setContentView(binding.root)

        viewComing = intent.getIntExtra("viewComing", 0)
        viewComingCurrentActivity = intent.getIntExtra("viewComingCurretActivity", 0)
        // The cast is non-nullable, so the caller must always supply a CreditPayment under
        // "payment" or onCreate throws.
        payment = intent.getSerializableExtra("payment") as CreditPayment

        if (viewComing != 0) {
            binding.ivSteps.visibility = View.VISIBLE
        }

        // Only the exact code 10 counts as returning; other non-zero codes are still passed on as
        // requestCode.
        if (viewComingCurrentActivity == 10) {
            isReturning = true
        }

        binding.header.title.setText("Agregar tarjeta")


        // The progress layout is wrapped in an AlertDialog, and its window is made transparent so
        // only the progress view shows; the address-load handler later reads it through loading.
        val alertDialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_progress_bar, null)
        alertDialogBuilder.setView(dialogView)
        loadingDialog = DialogHelper.createDialog(alertDialogBuilder, 1, false)
        loading = loadingDialog
        val window = loadingDialog.window
        if (window != null) {
            val color = Color.TRANSPARENT
            WindowUtils.setWindowBackgroundColor(color, window)
        }

        binding.header.btnBack.setOnClickListener(ActionClickListener(this, 1));

        // Twelve display labels, from "01 - Enero" to "12 - Diciembre", shown in the month picker;
        // the click listener receives the same list and adapter.
        val listaMes = ArrayList<String>()
        listaMes.add("01 - Enero");
        listaMes.add("02 - Febrero");
        listaMes.add("03 - Marzo");
        listaMes.add("04 - Abril");
        listaMes.add("05 - Mayo");
        listaMes.add("06 - Junio");
        listaMes.add("07 - Julio");
        listaMes.add("08 - Agosto");
        listaMes.add("09 - Septiembre");
        listaMes.add("10 - Octubre");
        listaMes.add("11 - Noviembre");
        listaMes.add("12 - Diciembre");
        dialogMes = Dialog(this);
        dialogMes.requestWindowFeature(Window.FEATURE_NO_TITLE);
        val dialogHeaderBinding = ListWithHeaderBinding2.inflate(LayoutInflater.from(this));
        dialogMes.setContentView(dialogHeaderBinding.root)
        dialogHeaderBinding.footerText.text = "Mes"
        val mesAdapter = StringListAdapter(this, listaMes);
        val lvMes = dialogHeaderBinding.listView;
        lvMes.setAdapter(mesAdapter);
        lvMes.onItemClickListener =
            MesPickerItemClickListener(mesAdapter, this, listaMes)


        val listAnio = ArrayList<String>();
        // This local shadows the year field inside onCreate; it holds the current calendar year as
        // an Int.
        val year = Calendar.getInstance()[Calendar.YEAR]
        listAnio.add("" + year);
        // Adds the next ten years, so if the current year is Y the list holds Y through Y+10, 11
        // entries in all.
        for (i in 1..10) {
            listAnio.add("" + (year + i));
        }
        dialogAnio = Dialog(this);
        dialogAnio.requestWindowFeature(Window.FEATURE_NO_TITLE);
        val dialogHeaderBinding2 = ListWithHeaderBinding2.inflate(LayoutInflater.from(this));
        dialogAnio.setContentView(dialogHeaderBinding2.root)
        dialogHeaderBinding2.footerText.text = "Año"
        val anioAdapter = StringListAdapter(this, listAnio);
        val lvAnio = dialogHeaderBinding2.listView;
        lvAnio.setAdapter(anioAdapter);
        // Pre-highlights the first entry, the current year; the month adapter gets no initial
        // selection.
        anioAdapter.setSelected(0);
        lvAnio.onItemClickListener =
            AnioPickerItemClickListener(anioAdapter, this, listAnio)


        // One listener instance is shared by the name, number and CVV fields.
        val focusListener: View.OnFocusChangeListener = CardFieldFocusListener(this)

        binding.edNombre.setOnFocusChangeListener(focusListener)
        binding.edNumTarjeta.setOnFocusChangeListener(focusListener)
        binding.edCvv.setOnFocusChangeListener(focusListener)

        // Each text watcher wraps a handler that receives the activity, so the handler can write
        // state such as securityCode or call setCardType and resetCardType.
        binding.edCvv.addTextChangedListener(
            TextChangeWatcher(
                ResultTitleHandler(
                    0,
                    this
                )
            )
        )

        binding.edNumTarjeta.addTextChangedListener(
            TextChangeWatcher(
                CardNumberWatcher(
                    0,
                    this
                )
            )
        )

        binding.edNombre.addTextChangedListener(
            TextChangeWatcher(
                CardHolderNameHandler(
                    0,
                    this
                )
            )
        )

        binding.edCvv.setOnEditorActionListener(CvvEditorActionListener(this))
    }

    /**
     * Shows the month or year picker based on the clicked view's id; any other id is ignored. The
     * isInitialized checks keep a click that arrives before onCreate has built the dialogs from
     * throwing.
     */
    fun openFecha(view: View) {
        when (view.id) {
            R.id.btn_months -> if (this::dialogMes.isInitialized) dialogMes.show()
            R.id.caja_tarjeta_credito_add_input_1 -> if (this::dialogAnio.isInitialized) dialogAnio.show()
        }
    }

    /**
     * Checks run in stages. First every field is tested for emptiness, then the name and number
     * rules run. Only when all of these pass are the expiry and CVV checked. So a user sees expiry
     * or CVV errors only after fixing the earlier ones.
     */
    fun validate(view: View) {
        var invalido = false

        cardNumber = TrimmedTextReader.getTrimmedText(binding.edNumTarjeta)
        fullName = TrimmedTextReader.getTrimmedText(binding.edNombre)
        // campos and layouts are parallel arrays: index x of one pairs with index x of the other,
        // so their orders must stay the same.
        val campos = arrayOf(
            cardNumber,
            fullName,
            month,
            year,
            cvv
        )

        val layouts = arrayOf(
            binding.tilNumTarjeta,
            binding.tilNombre,
            binding.tilMes,
            binding.tilAnio,
            binding.tilCvv
        )

        // Empty fields get "Campo obligatorio", and non-empty ones have any earlier error cleared.
        // The later checks may then overwrite these settings for the name and number fields.
        for (x in 0..campos.lastIndex) {
            if ((campos[x] == "")) {
                invalido = true
                layouts[x].setErrorEnabled(true)
                layouts[x].setError("Campo obligatorio")
            } else {
                layouts[x].setErrorEnabled(false)
                layouts[x].setError(null)
            }
        }

        var largoUaton = 16
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(largoUaton)
        // The name must split on single spaces into at least three parts. Three words pass and two
        // fail. Two spaces in a row produce an empty part that still counts toward the three.
        val splitNombre = fullName.split(" ").toTypedArray()
        if (splitNombre.size < 3) {
            invalido = true
            binding.tilNombre.setErrorEnabled(true)
            binding.tilNombre.setError("El nombre completo debe tener al menos un nombre y 2 apellidos")
        }

        // When cardType is "3", the field is limited to 15 characters and the required length
        // drops to 15; otherwise 16 digits are required.
        if (cardType == "3") {
            filterArray[0] = InputFilter.LengthFilter(15)
            binding.edNumTarjeta.setFilters(filterArray)
            largoUaton = 15
        }
        // An empty number also lands here with length 0, so it keeps an error either way.
        if (cardNumber.length < largoUaton) {
            invalido = true
            binding.tilNumTarjeta.setErrorEnabled(true)
            binding.tilNumTarjeta.setError("El número de tarjeta debe contener $largoUaton dígitos")
        } else {
            binding.tilNumTarjeta.setErrorEnabled(false)
            binding.tilNumTarjeta.setError(null)
        }

        if (!invalido) {
            // Calendar.MONTH is zero-based, hence the +1. For example, in March mesActual is 2, so
            // card month 2 of the current year is rejected and month 3 passes. Cards with a later
            // year always pass this check.
            val mesActual = Calendar.getInstance()[Calendar.MONTH]
            val mesTarjeta = month.toInt()
            val anioActual = Calendar.getInstance()[Calendar.YEAR]
            val anioTarjeta = year.toInt()
            if ((mesTarjeta < mesActual + 1) && (anioTarjeta == anioActual)) {
                invalido = true
                binding.tilMes.setErrorEnabled(true)
                binding.tilMes.setError("El mes es incorrecto")
            } else {
                binding.tilMes.setErrorEnabled(false)
                binding.tilMes.setError(null)
            }

            // The CVV needs at least 4 characters when cardType is "3" and at least 3 for every
            // other type. Only a minimum is checked here.
            if (cardType == "3") {
                if (cvv.length < 4) {
                    invalido = true
                    binding.tilCvv.setErrorEnabled(true)
                    binding.tilCvv.setError("El cvv debe de contener 4 dígitos")
                } else {
                    binding.tilCvv.setErrorEnabled(false)
                    binding.tilCvv.setError(null)
                }
            } else {
                if (cvv.length < 3) {
                    invalido = true
                    binding.tilCvv.setErrorEnabled(true)
                    binding.tilCvv.setError("El cvv debe de contener 3 dígitos")
                } else {
                    binding.tilCvv.setErrorEnabled(false)
                    binding.tilCvv.setError(null)
                }
            }
        }
        // The request is filled only after every check passes, and the values copied are the ones
        // just read and checked.
        if (!invalido) {
            creditCard.setCardNumber(cardNumber)
            creditCard.setName(fullName)
            creditCard.setExpirationMonth(month)
            creditCard.expirationYear = year
            creditCard.cvv = cvv

            // 0 opens the card-address screen with the card and payment. 6 loads addresses through
            // the view model and hands the result to AddressLoadHandler. Any other value leaves
            // the screen as it is.
            when (viewComing) {
                0 -> {
                    Navigator.Router.openCreditCardAddressAdd(
                        this,
                        0,
                        creditCard,
                        payment,
                        0,
                        50
                    )
                }

                6 -> {
                    JsonParser.liveData(GetAddresses(viewModel, null))
                        .observe(
                            this,
                            AddressLoadHandler(this)
                        )
                }
            }
        }
    }

    /**
     * Returns the card preview to its neutral state. It sets cardType to "0", so validate falls
     * back to 16 digits and a 3-digit CVV, clears the CVV text, and resets both brand images and
     * both card faces. It does not change the number field's length filter.
     */
    fun clearCardFields() {
        cardType = "0"
        binding.tvCvvDigits.visibility = View.GONE
        binding.tvCvvDigits.setText("")
        binding.edCvv.setText("")
        binding.tvCvvTitle.setText("CVV")
        binding.ivBrandBack.setImageResource(R.drawable.ic_no_status)
        binding.ivBrandFront.setImageResource(R.drawable.ic_no_status)
        binding.layoutCardFront.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.gray_pastel_rounded_edges_24
            )
        )
        binding.layoutCardBack.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.gray_pastel_rounded_edges_24
            )
        )
        // Uses the same color resource that applyCardBrand uses for type "3".
        binding.tvCvvBox.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(this, 2131034208)
            )
        )
    }

    /**
     * Limits the number field to srtLen characters, then stores the type. A null type throws at
     * the !! after the filter has already been applied. Type "3", "5" and "636318" each have their
     * own image, face background and CVV tint; any other string gets the default set.
     */
    fun applyCardBrand(type: String?, srtLen: Int) {
        var fillObj = 0
        var backgroundRes = 0
        var colorCvv = 0

        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(srtLen)
        binding.edNumTarjeta.setFilters(filters)
        cardType = type!!
        when (type){
            "3" -> {
                fillObj = R.drawable.ic_amex_d
                backgroundRes = R.drawable.gray_dark_rounded_edges_24
                colorCvv = 2131034208
            }

            "5" -> {
                fillObj = R.drawable.ic_mastercard_d
                backgroundRes = 2131165394
                colorCvv = R.color.progressCircular
            }

            "636318" -> {
                fillObj = R.drawable.ic_8000001280
                backgroundRes = 2131165391
                colorCvv = R.color.bilbao
            }

            else -> {
                fillObj = R.drawable.ic_visa_d
                backgroundRes = R.drawable.gray_dark_soft_rounded_edges_24
                colorCvv = R.color.black
            }
        }

        // The front and back of the card preview always show the same image and background.
        binding.ivBrandBack.setImageResource(fillObj)
        binding.ivBrandFront.setImageResource(fillObj)

        binding.layoutCardFront.background =
            ContextCompat.getDrawable(
                this,
                backgroundRes
            )

        binding.layoutCardBack.background =
            ContextCompat.getDrawable(
                this,
                backgroundRes
            )

        // Only the CVV box tint changes here; its digits and title are reset only by
        // clearCardFields.
        binding.tvCvvBox.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    colorCvv
                )
            )

    }

    /** The card-number watcher's name for applyCardBrand. */
    fun setCardType(type: String?, srtLen: Int) = applyCardBrand(type, srtLen)

    /** The card-number watcher's name for clearCardFields. */
    fun resetCardType() = clearCardFields()

    companion object {
        const val STATE_NONE = 0
    }
}
