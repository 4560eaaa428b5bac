/*
 * Loads a credit card's movements for one billing period and shows them in a list, reacting to the
 * three states of the view model's result. onCreate checks the layout's required views by hand,
 * builds the binding, and reads the card from the launching intent. It computes the current month
 * and year, labels the period, and calls loadMovements with a year-plus-two-digit-month string. It
 * then builds the loading dialog, wires the footer, bottom navigation and period area, and checks
 * the home item. loadMovements observes the result: success fills the adapter, failure shows a
 * dialog or the general error screen, and loading shows the dialog.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import app.adapters.TransactionAdapter
import api.ApiResult
import appbar.AppBarBinding
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvirel.sanborns.R
import app.model.CreditMovement
import app.model.CreditMovementsResponse
import app.model.CreditSegment
import app.model.CardInfo as ModelCard
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.credit.callbacks.ActionClickListener3
import app.credit.callbacks.CreditMovimientosClickListener
import app.credit.callbacks.InjectableMovimientosActivityBase
import app.credit.callbacks.PeriodSelectorClickListener
import app.binding2.EmptyListBinding
import app.binding2.ToolbarFormBinding
import app.deeplink.Navigator
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import javax.inject.Inject
import com.google.android.material.navigation.NavigationBarView
import org.json.JSONObject
import app.address2.PopupDialogs
import preferences.PreferencesManager
import androidx.viewbinding.ViewBindings
import java.util.Calendar

/**
 * Acts as its own bottom-navigation listener and as the dialog listener passed to the error popup.
 */
class CreditoMovimientosActivity : InjectableMovimientosActivityBase(), NavigationBarView.OnItemSelectedListener, DialogEventListener {

    companion object {
        /** The index that the period and menu listeners read before acting. */
        const val DEFAULT_INDEX = 0
    }


    /**
     * Supplied by injection and passed to Navigator on every bottom-navigation selection.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Assigned in onCreate only after every required view was found; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: EmptyListBinding

    @JvmField var month : Int = 0
    @JvmField var year : Int = 0

    /**
     * Created lazily by viewModels() and scoped to this activity.
     */
    private val viewModel: CreditoViewModel by viewModels()
    /**
     * Shown on the loading state and dismissed on both the success and failure states.
     */
    private lateinit var loadingDialog: AlertDialog

    private lateinit var bottomNavigationView: BottomNavigationView
    lateinit var card: ModelCard

    /**
     * Each call starts a new observation with this activity as lifecycle owner, so the callback
     * runs once per emitted state.
     */
    fun loadMovements(cardEnding: String, noInternet: String, periodo: String){

        val result = viewModel.getMovimientosCredito(cardEnding, noInternet, periodo)

        result.observe(
            this
        ) { result2: ApiResult<CreditMovementsResponse> ->
            val creditMovimientosActivity = this
            // Branches on the state's ordinal: 0 is success, 1 is failure, 2 is loading; any other
            // ordinal does nothing.
            when (result2.state.ordinal) {
                0 -> {
                    creditMovimientosActivity.loadingDialog.dismiss()
                    val creditMovementsResponse: CreditMovementsResponse? = result2.data
                    // A null response or null segments gives an empty list, so the adapter is set
                    // with no items.
                    var segments : List<CreditSegment> = creditMovementsResponse?.segments ?: listOf()

                    val theMovements = arrayListOf<CreditMovement>()

                    // Flattens segments in order, marking each segment's first movement as a
                    // title. Example: segments of 3 and 2 movements give 5 rows, with rows 0 and 3
                    // marked; an empty segment adds no rows and no title.
                    for(singleSegment in segments){

                        val movementsCount = singleSegment.movements.size
                        for(i in 0 until movementsCount){

                            if(i == 0){
                                // Changes the movement object held in the response itself before
                                // it is added.
                                singleSegment.movements[i].markAsTitle()
                            }
                            theMovements.add(singleSegment.movements[i])
                        }

                    }

                    // Each success replaces the adapter, so earlier rows are not kept.
                    val movementAdapter = TransactionAdapter(theMovements)
                    binding.recyclerView.adapter = movementAdapter
                }

                1 -> {

                    creditMovimientosActivity.loadingDialog.dismiss()

                    // A 400 with a codMen field shows the code in a dialog; a 400 without it opens
                    // the error screen; a 400 with a null error only dismisses the loader; any
                    // other code opens the error screen.
                    if (result2.code == 400) {
                        val error = result2.error
                        if( error != null) {
                            val hasCodMen=error.has("codMen")
                            if (hasCodMen) {
                                // The field is read through JSONObject.get and cast to String.
                                val codMen = error["codMen"] as String
                                // Title is empty and only one button is given; its events reach
                                // onDialogEvent, which ignores them.
                                PopupDialogs.showMessageDialog(
                                    creditMovimientosActivity, "",
                                    "C\u00f3digo de error: $codMen",
                                    "Enterado",
                                    null as String?, 0,
                                    creditMovimientosActivity as DialogEventListener
                                );
                            }
                            else{
                                val intent = Intent(
                                    creditMovimientosActivity as Context,
                                    GeneralErrorActivity::class.java
                                )
                                // The error screen receives a true "condition" flag here and in
                                // the non-400 branch.
                                intent.putExtra("condition", true)
                                creditMovimientosActivity.startActivity(intent)
                            }
                        }
                    }
                    else{
                        val intent = Intent(creditMovimientosActivity as Context, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", true)
                        creditMovimientosActivity.startActivity(intent)
                    }
                }

                2 -> {
                    creditMovimientosActivity.loadingDialog.show()
                }
            }
        }
    }

    /**
     * Passes the selected item's id with -1 to Navigator; returning true marks the item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        Navigator.navigateFromDrawer(this, item.getItemId(), -1, preferencesManager)
        return true
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, code: Int, extra: Int) {
        // Dialog events need no handling on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView: View = getLayoutInflater().inflate(R.layout.activity_credito_movimientos, null, false)
        // Tracks the view being looked up so a missing one can be reported
        var missingId = R.id.header_image
        // Returns null at the first missing view. missingId is set before each lookup, so the
        // exception can name that view. header_image and empty_subtitle are checked but not kept
        // in the binding.
        val viewBinding: EmptyListBinding? = run {
            if (ViewBindings.findChildViewById(rootView, R.id.header_image) as ImageView? == null) return@run null
            missingId = R.id.app_bar
            val appBarView = ViewBindings.findChildViewById<View>(rootView, R.id.app_bar) ?: return@run null
            // The app_bar view is cast to BottomNavigationView, so a different type throws here.
            val appBar = AppBarBinding(appBarView as BottomNavigationView)
            missingId = R.id.content_layout
            val contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout) as ConstraintLayout? ?: return@run null
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view) as RecyclerView? ?: return@run null
            missingId = R.id.footer
            val footerView = ViewBindings.findChildViewById<View>(rootView, R.id.footer) ?: return@run null
            val footer = ToolbarFormBinding.bind(footerView)
            missingId = R.id.empty_text
            val emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text) as TextView? ?: return@run null
            missingId = R.id.empty_subtitle
            if (ViewBindings.findChildViewById(rootView, R.id.empty_subtitle) as TextView? == null) return@run null
            EmptyListBinding(rootView as ConstraintLayout, appBar, contentLayout, recyclerView, footer, emptyText)
        }
        if (viewBinding == null) {
            // Reports the resource name of the first missing view.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        binding = viewBinding
        setContentView(rootView)
        // A missing or non-serializable "card" extra makes this cast throw.
        card = getIntent().getSerializableExtra("card") as ModelCard
        // Example: Calendar.MONTH 2 gives month 3, shown as "03" in both the label and the period
        // string; months 10 to 12 are shown without padding.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1
        year = Calendar.getInstance().get(Calendar.YEAR)
        val dateOptions = "Actual (" + year + "-" +
                (if (month < 10) "0" + month else month.toString()) + ")"

        binding.emptyText.setText(dateOptions)

        // The period is the year followed by the two-digit month, with no separator, while the
        // label uses a hyphen.
        loadMovements(card.cardEnding, card.noInternet, year.toString() + "" + if (month < 10) "0" + month else month.toString())
        binding.footer.title.setText("Movimientos")
        binding.footer.firstImage.setOnClickListener(ActionClickListener3(0, this))
        binding.footer.secondImage.setOnClickListener(CreditMovimientosClickListener(this))
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // The loading dialog is inflated from loading_dialog and built through DialogHelper.
        val builder2: AlertDialog = DialogHelper.createDialog(
            builder.setView(
                (getSystemService("layout_inflater") as LayoutInflater).inflate(
                    R.layout.loading_dialog,
                    null as ViewGroup?
                )
            ), 1, false
        )
        // The window can be null, so the background color is only set when it exists.
        val window: Window? = builder2.getWindow()
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(0, window)
        }
        loadingDialog = builder2
        val bottomNavigationView2: BottomNavigationView = binding.appBar.bottomNavView
        bottomNavigationView = bottomNavigationView2
        bottomNavigationView2.setOnItemSelectedListener(this)
        // Scans the menu for action_home and checks only the first match; if none exists, no item
        // is checked.
        val menu: Menu = bottomNavigationView.getMenu()
        val size: Int = menu.size()
        var i: Int = 0
        while (true) {
            if (i >= size) {
                break
            }
            val item: MenuItem = menu.getItem(i)
            if (item.itemId == R.id.action_home) {
                item.setChecked(true)
                break
            }
            i++
        }
        // Clicks anywhere on the content layout are handled by a period selector listener that
        // receives this activity.
        binding.contentLayout.setOnClickListener(PeriodSelectorClickListener(this))
    }



}
