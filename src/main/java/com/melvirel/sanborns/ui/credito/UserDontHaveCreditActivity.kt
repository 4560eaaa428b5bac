/*
 * Builds a credit screen. onCreate inflates the form layout, checks that each looked-up child view
 * exists, packs the kept ones into a FormScreenBinding2 and only then sets it as the content view.
 * It then styles two labels, builds a terms dialog stored through alertDialog, checks the credit
 * entry in the bottom navigation, and wires click and text listeners that are each handed this
 * activity. cardType picks the card that updateCardView draws, so that method must run after
 * binding is set and again after any change of cardType.
 */
package com.melvirel.sanborns.ui.credito

import app.ui.account.ActionClickListener
import app.ui.account.DialogClickListener
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import appbar.AppBarBinding
import app.binding2.FormScreenBinding2
import app.binding2.ToolbarFormBinding
import app.cart.SwitchClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.clicklisteners2.ApplyCreditClickListener
import app.clicklisteners2.CardNumberFormatListener
import app.clicklisteners2.CardSubmitClickListener
import app.clicklisteners2.ContractClickListener
import app.clicklisteners2.CreditCloseClickListener
import app.clicklisteners2.CreditHelpClickListener
import app.clicklisteners2.CreditNavigationClickListener
import app.clicklisteners2.EdcOptionClickListener
import app.clicklisteners2.QuantityPickerClickListener
import app.clicklisteners2.RetryClickListener
import app.clicklisteners2.StatementClickListener
import app.clicklisteners2.StatementPdfClickListener
import app.clicklisteners2.UserNoCreditBaseActivity
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import app.ui.handlers.ClickHandler
import app.ui.handlers.CreditClickHandler
import searchfilter.listeners.ActivityClickListener
import searchfilter.listeners.CreditClickListener
import app.model.CardInfoModel
import app.deeplink.Navigator
import org.json.JSONObject
import preferences.PreferencesManager
import spans.SpanStyles
import androidx.viewbinding.ViewBindings
import app.address2.TextChangeWatcher

/**
 * Serves both as the bottom navigation's item listener and as a DialogEventListener, so one
 * instance answers menu taps and dialog callbacks.
 */
class UserDontHaveCreditActivity : UserNoCreditBaseActivity(), NavigationBarView.OnItemSelectedListener,
    DialogEventListener {

    /**
     * Every tap is handed to Navigator.navigateFromDrawer with the item id and the shared
     * preferencesManager.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.navigateFromDrawer(
            this,
            item.itemId,
            -1,
            preferencesManager
        )
        // Returning true tells the Material navigation view to show the tapped item as selected.
        return true
    }

    /**
     * Left empty, so any dialog result sent here is dropped.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, type: Int, eventCode: Int) {
        // Dialog results are not handled on this screen.
    }

    companion object {
        /**
         * Start index of the menu scan in onCreate.
         */
        const val INITIAL : Int = 0
    }

    override fun onBackPressed() {
        // When this activity is the only one left in its task, finishing it would close the task,
        // so Navigator.openHome is called here in place of the default back handling.
        if (isTaskRoot) {
            Navigator
                .openHome(
                    this@UserDontHaveCreditActivity,
                    true,
                )
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Declared lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferencesManager: PreferencesManager
    /**
     * Assigned in onCreate before setContentView; updateCardView and the listeners read views
     * through it, so none of them may run earlier.
     */
    lateinit var binding : FormScreenBinding2

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes such as rotation.
     */
    val viewModel: CreditoViewModel by viewModels()
    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Holds the terms dialog built in onCreate; alertDialog below reads and writes this same
     * field.
     */
    lateinit var loadingDialog: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var alertDialog: AlertDialog
        get() = loadingDialog
        set(value) { loadingDialog = value }

    @JvmField val helper = CardInfoModel(0)

    private val TYPE_GOLD = 1
    private val TYPE_BLACK = 2
    /**
     * Public and mutable so code holding this activity can switch the card; the views change only
     * when updateCardView is called afterwards.
     */
    @JvmField var cardType = TYPE_GOLD


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the view becomes the window content through
        // setContentView further down.
        val rootView = layoutInflater.inflate(R.layout.form_screen2, null, false)

        // Every view of the layout must be present; the first missing one fails the screen.
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // The as casts throw ClassCastException if an id resolves to a view of another type, so
        // the layout must keep each of these view kinds.
        val buttonOne = requireChild(2131296399) as MaterialButton
        val buttonTwo = requireChild(2131296400) as MaterialButton
        val buttonThree = requireChild(2131296401) as MaterialButton
        val buttonFour = requireChild(2131296405) as MaterialButton
        // Views checked without being kept still fail the screen when absent, even though nothing
        // below uses them.
        requireChild(2131296565)
        val inputOne = requireChild(2131296703) as TextInputEditText
        val inputTwo = requireChild(2131296704) as TextInputEditText
        requireChild(2131296869)
        requireChild(2131296871)
        val imageOne = requireChild(2131296872) as ImageView
        requireChild(2131296879)
        requireChild(2131296880)
        requireChild(2131296884)
        requireChild(2131296885)
        val imageTwo = requireChild(2131296897) as ImageView
        requireChild(2131296898)
        val imageThree = requireChild(2131296901) as ImageView
        requireChild(2131296904)
        val imageFour = requireChild(2131296908) as ImageView
        requireChild(2131296915)
        requireChild(2131296916)
        val panelOne = requireChild(2131297045) as ConstraintLayout
        val panelTwo = requireChild(2131297046) as ConstraintLayout
        val panelThree = requireChild(2131297047) as ConstraintLayout
        val panelFour = requireChild(2131297050) as ConstraintLayout
        // The bottom navigation view is wrapped in AppBarBinding; onCreate later reads it back as
        // binding.appBar.bottomNavView.
        val appBar = AppBarBinding(requireChild(2131297052) as BottomNavigationView)
        val panelFive = requireChild(2131297079) as ConstraintLayout
        val panelSix = requireChild(2131297080) as ConstraintLayout
        val panelSeven = requireChild(2131297105) as ConstraintLayout
        requireChild(2131297106)
        val panelEight = requireChild(2131297119) as ConstraintLayout
        val scrollView = requireChild(2131297449) as ScrollView
        // The header is an included layout, bound separately so its title and two images can be
        // reached through binding.headerInclude.
        val headerInclude = ToolbarFormBinding.bind(requireChild(2131297582))
        requireChild(2131297603)
        requireChild(2131297604)
        requireChild(2131297605)
        requireChild(2131297606)
        requireChild(2131297607)
        requireChild(2131297608)
        requireChild(2131297609)
        requireChild(2131297610)
        requireChild(2131297664)
        val labelOne = requireChild(2131297665) as TextView
        requireChild(2131297666)
        val labelTwo = requireChild(2131297667) as TextView
        requireChild(2131297672)
        requireChild(2131297675)
        requireChild(2131297676)
        requireChild(2131297677)
        val labelThree = requireChild(2131297678) as TextView
        val labelFour = requireChild(2131297691) as TextView
        val labelFive = requireChild(2131297694) as TextView
        val labelSix = requireChild(2131297723) as TextView
        requireChild(2131297741)
        requireChild(2131297759)
        val labelSeven = requireChild(2131297766) as TextView
        val labelEight = requireChild(2131297784) as TextView
        requireChild(2131297795)
        requireChild(2131297796)
        requireChild(2131297822)
        val labelNine = requireChild(2131297830) as TextView
        val labelTen = requireChild(2131297831) as TextView
        val labelEleven = requireChild(2131297842) as TextView
        requireChild(2131297870)
        requireChild(2131297871)
        requireChild(2131297888)
        val labelTwelve = requireChild(2131297907) as TextView
        val inputLayoutOne = requireChild(2131297964) as TextInputLayout
        val inputLayoutTwo = requireChild(2131297972) as TextInputLayout
        requireChild(2131298005)
        requireChild(2131298006)
        requireChild(2131298007)
        requireChild(2131298008)
        requireChild(2131298009)
        requireChild(2131298010)
        requireChild(2131298011)
        val divider = requireChild(2131298012)
        requireChild(2131298013)
        requireChild(2131298014)
        requireChild(2131298052)
        requireChild(2131298053)
        requireChild(2131298054)
        requireChild(2131298015)
        requireChild(2131298016)
        requireChild(2131298017)
        requireChild(2131298018)
        requireChild(2131298019)
        requireChild(2131298020)
        requireChild(2131298021)
        requireChild(2131298022)
        requireChild(2131298023)
        requireChild(2131298024)
        requireChild(2131298025)
        requireChild(2131298026)
        requireChild(2131298027)
        requireChild(2131298028)
        requireChild(2131298029)
        requireChild(2131298030)
        requireChild(2131298031)
        requireChild(2131298033)
        requireChild(2131298034)
        requireChild(2131298035)
        requireChild(2131298036)
        requireChild(2131298037)
        requireChild(2131298038)
        requireChild(2131298039)
        requireChild(2131298040)
        requireChild(2131298041)
        requireChild(2131298042)
        requireChild(2131298043)
        requireChild(2131298044)
        requireChild(2131298045)
        requireChild(2131298046)
        requireChild(2131298047)
        requireChild(2131298048)
        requireChild(2131298049)
        requireChild(2131298050)
        val webView = requireChild(2131298101) as WebView
        // Arguments are positional, so swapping two views of the same type would still compile yet
        // bind the wrong view.
        binding = FormScreenBinding2(
            rootView as ConstraintLayout, buttonOne, buttonTwo, buttonThree,
            buttonFour, inputOne, inputTwo, imageOne, imageTwo,
            imageThree, imageFour, panelOne, panelTwo, panelThree,
            panelFour, appBar, panelFive, panelSix, panelSeven,
            panelEight, scrollView, headerInclude, labelOne, labelTwo,
            labelThree, labelFour, labelFive, labelSix, labelSeven,
            labelEight, labelNine, labelTen, labelEleven, labelTwelve,
            inputLayoutOne, inputLayoutTwo, divider, webView
        )
        // Must come after the binding is built so the window shows the same root the binding
        // holds.
        setContentView(binding.root)

        binding.headerInclude.title.text = "Crédito ACME"
        // Both header images get listeners that receive this activity along with a code of 1.
        binding.headerInclude.firstImage.setOnClickListener(ClickHandler(1, this))
        binding.headerInclude.secondImage.setOnClickListener(SwitchClickListener(1, this))
        // AllCaps turns typed letters into upper case and LengthFilter(10) rejects input past ten
        // characters: typing abc shows ABC, and an eleventh character is dropped. Assigning the
        // array replaces any filters set in the layout.
        val filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        binding.inputTwo.filters = filters

        // The navigation view is kept in a field so this activity stays its item listener for as
        // long as the screen lives.
        bottomNavigationView = binding.appBar.bottomNavView as BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(this)
        val menu = bottomNavigationView.menu
        val int = menu.size()
        // Scans the menu from index 0 and checks only the first item whose id is
        // credit_screen_item; if no item has that id, the loop leaves every item as it was.
        for(position in INITIAL  until int){
            val menuItem = menu.getItem(position)
            if (menuItem.itemId == R.id.credit_screen_item) {
                menuItem.isChecked = true
                break
            }
        }

        // The builder carries the inflated dialog_terminos view, which DialogHelper.createDialog
        // then turns into the dialog.
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.dialog_terminos, null)


        builder.setView(customView)
        val dialog = DialogHelper.createDialog(
            builder,
            1, false
        )


        // The window may be null, in which case the transparent background is skipped; a
        // transparent window lets the custom view's own shape show through.
        dialog.window?.let {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }


        // The setter stores the dialog in loadingDialog, where the listeners handed this activity
        // can find it.
        alertDialog = dialog

        // Label 12
        val spannable = SpannableString("No conozco mi RFC ¿Qué puedo hacer?")
        // The listener covers the whole label, not just the colored part of the text.
        binding.labelTwelve.setOnClickListener(StatementClickListener(this@UserDontHaveCreditActivity, 0))
        val sefe = SpanStyles.span
        // The text before index 18 ends with the space after RFC, so range 18 to 35 covers the
        // question ¿Qué puedo hacer? up to the string's end of 35 characters. Both spans use the
        // same range so style and color match.
        spannable.setSpan(sefe, 18, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.md_theme_dark_primary)), 18, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.labelTwelve.text = spannable

        // Label 7
        val spannable2 = SpannableString("*Consulta marcas, artículos y departamentos participantes en shop.acme.example/Credito-Acme/descuento-primera-compra.")
        // The click listener covers the whole label, not only the range styled below.
        binding.labelSeven.setOnClickListener(DialogClickListener(this, 1))
        spannable2.setSpan(sefe, 61, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.md_theme_dark_primary)
            ), 61, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.labelSeven.text = spannable2


        // Draws the default card, since cardType starts as TYPE_GOLD.
        updateCardView()

        // The panels, buttons and images below each get their own listener; each listener is given
        // this activity so it can reach the public fields such as binding, viewModel, helper,
        // cardType and alertDialog.
        binding.panelSeven.setOnClickListener(QuantityPickerClickListener(0, this))

        binding.panelFour.setOnClickListener(CreditClickHandler(1, this))


        binding.buttonFour.setOnClickListener(CardSubmitClickListener(this@UserDontHaveCreditActivity, 0))
        binding.panelTwo.setOnClickListener(CreditCloseClickListener(this, 0))

        binding.buttonOne.setOnClickListener(ApplyCreditClickListener(this@UserDontHaveCreditActivity))

        binding.panelEight.setOnClickListener(ActivityClickListener(this, 1))

        binding.panelThree.setOnClickListener(CreditClickListener(this, 1))

        binding.buttonThree.setOnClickListener(CreditNavigationClickListener(this@UserDontHaveCreditActivity, 0))
        binding.buttonTwo.setOnClickListener(CreditHelpClickListener(this))

        binding.panelOne.setOnClickListener(EdcOptionClickListener(this, 0))

        binding.panelSix.setOnClickListener(StatementPdfClickListener(this, 0))
        binding.panelFive.setOnClickListener(ContractClickListener(this, 0))
        binding.imageThree.setOnClickListener(RetryClickListener(this, 0))
        binding.imageFour.setOnClickListener(ActionClickListener(1, this))

        // The cast requires CardNumberFormatListener to implement the (String) -> Unit function
        // type; otherwise onCreate throws ClassCastException here.
        binding.inputOne.addTextChangedListener(TextChangeWatcher(CardNumberFormatListener(this@UserDontHaveCreditActivity) as (String) -> Unit))
    }

    /**
     * Redraws the card name, image and texts from cardType and sets the visibility of some
     * optional views. Views a branch does not touch keep whatever state they already had.
     */
    fun updateCardView() {
        // Any value other than TYPE_GOLD or TYPE_BLACK, for example 0 or 3, falls into the else
        // branch and shows the biweekly card.
        when (cardType) {
            TYPE_GOLD -> {
                binding.labelFour.text = "Tarjeta Gold"
                binding.imageOne.setImageResource(R.drawable.credito_gold_card)
                binding.imageFour.visibility = View.GONE
                binding.labelSix.text = cardText(R.string.credit_card_msg2)
                binding.labelTen.text = cardText(R.string.credit_card_msg6)
                binding.labelNine.text = cardText(R.string.credit_card_msg4)
                binding.imageTwo.setImageResource(R.drawable.tic_primary_ic)
                // Gold has no extra lines, so these labels are emptied rather than hidden and keep
                // their place in the layout.
                binding.labelOne.text = ""
                binding.labelTwo.text = ""
                binding.labelThree.text = cardText(R.string.credit_card_msg0)
                binding.labelEight.text = cardText(R.string.credit_card_msg9)
                // Hidden with GONE, so the divider and labelEleven take up no space; the black
                // card sets both back to VISIBLE.
                binding.divider.visibility = View.GONE
                binding.labelEleven.visibility = View.GONE
            }

            TYPE_BLACK -> {
                binding.labelFour.text = "Tarjeta Black"
                binding.imageOne.setImageResource(R.drawable.credito_black_card)
                binding.imageFour.visibility = View.VISIBLE
                binding.imageThree.visibility = View.VISIBLE
                binding.labelSix.text = cardText(R.string.credit_card_msg1)
                binding.labelTen.text = cardText(R.string.credit_card_msg5)
                binding.labelNine.text = cardText(R.string.credit_card_msg3)
                binding.imageTwo.setImageResource(R.drawable.tic_primary_ic)
                binding.labelOne.text = cardText(R.string.credit_card_msg7)
                binding.labelTwo.text = cardText(R.string.credit_card_msg10)
                binding.labelThree.text = cardText(R.string.credit_card_msg8)
                binding.labelEight.text = cardText(R.string.credit_card_msg11)
                binding.divider.visibility = View.VISIBLE
                binding.labelEleven.visibility = View.VISIBLE
            }

            else -> {
                // Shares the gold card's texts for labelSix, labelTen, labelNine, labelThree and
                // labelEight, but fills labelOne and labelTwo with its own strings.
                binding.labelFour.text = "Tarjeta Pagos Quincenales"
                binding.imageOne.setImageResource(R.drawable.credito_biweekly_card)
                binding.imageThree.visibility = View.GONE
                binding.labelSix.text = cardText(R.string.credit_card_msg2)
                binding.labelTen.text = cardText(R.string.credit_card_msg6)
                binding.labelNine.text = cardText(R.string.credit_card_msg4)
                binding.imageTwo.setImageResource(R.drawable.tic_primary_ic)
                binding.labelOne.text = cardText(R.string.credit_card_msg12)
                binding.labelTwo.text = cardText(R.string.credit_card_msg13)
                binding.labelThree.text = cardText(R.string.credit_card_msg0)
                binding.labelEight.text = cardText(R.string.credit_card_msg9)
                binding.divider.visibility = View.GONE
                binding.labelEleven.visibility = View.GONE
            }
        }
    }

    /**
     * getText keeps any styling markup stored in the string resource, which getString would strip,
     * so the labels show the resource's formatting.
     */
    fun cardText(resId: Int): CharSequence {
        return getText(resId)
    }
}
