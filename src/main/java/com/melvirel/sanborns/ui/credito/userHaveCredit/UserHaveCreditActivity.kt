/*
 * Shows a credit-card summary screen for the cards passed in the launching intent, with an on/off
 * switch, card removal, payment figures and a row of recommended products. onCreate builds the
 * view binding by hand, reads "listCards" and calls fetchCreditSummary for the card at
 * selectedCardIndex; its observer stores resumenCredito and a fresh cardState, then bindCreditData
 * fills the text views. Dialog results arrive in onDialogEvent, which calls changeCardState; that
 * posts cardState and, on success, runs bindCreditData again. cardState, previousCardState,
 * listCards and selectedCardIndex are shared across these steps, and the value "2" in cardState
 * marks a removal in progress. One loading dialog is shown while either request is loading and
 * dismissed on success or error.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melvirel.sanborns.R
import app.model.CardOffModel as CardState
import app.model.CreditSummaryModel
import app.model.ItemProduct
import app.model.CardInfo as ModelCard
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import org.json.JSONObject
import app.address.ClickListener
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import app.address2.AppUtils
import app.address2.ErrorMessageUtils
import app.address2.ImageFadeListener
import app.address2.PopupDialogs
import app.binding2.ToolbarFormBinding
import app.binding2.UserHaveCreditBinding
import appbar.AppBarBinding as BottomNavBinding
import app.caja.tarjeta.ActivityClickListener
import app.caja.tarjeta.AddressPickerClickListener
import app.caja.tarjeta.BackClickListener
import app.caja.tarjeta.MultiActionClickListener
import app.caja.tarjeta.SaveAddressClickListener
import app.core.CoreClickListener
import app.credit.callbacks.ApagarTarjetaClickListener
import app.credit.callbacks.AsociarTarjetaClickListener
import app.credit.callbacks.EmarsysProductRunnable
import app.credit.callbacks.InjectableElegirTarjetaActivityBase
import app.credit.callbacks.UserHaveCreditActionClickListener
import app.credit.callbacks.UserHaveCreditClickListener
import app.credit.callbacks.UserHaveCreditPagarClickListener
import app.deeplink.Navigator
import app.di.ErrorReporter
import androidx.appcompat.content.res.AppCompatResources
import app.galdelio.GaldeLioClickListener
import app.galdelio.RegaloDetalleClickListener
import api.network.ApiRepository
import preferences.PreferencesManager
import app.products2.ProductListMapper
import com.emarsys.predict.api.model.RecommendationLogic
import app.network.JsonParser as ResourceLiveData
import catalog.adapters.ProductAdapter
import credito.GetResumenCreditoCoroutine
import credito.PostApagarTarjetaCoroutine
import events.DialogEventListener
import events.EventSink
import mesa.regalos.pago.ActionClickListener
import mesa.regalos.pago.MovementsClickListener

/**
 * Receives four kinds of callbacks: product lists through ProductsListener, bottom-bar taps
 * through OnItemSelectedListener, wishlist operations through EventSink.send and dialog results
 * through DialogEventListener.onDialogEvent.
 */
class UserHaveCreditActivity : InjectableElegirTarjetaActivityBase(), ProductListMapper.ProductsListener,
    NavigationBarView.OnItemSelectedListener, EventSink, DialogEventListener {
    /**
     * Used for drawer navigation, wishlist request bodies and the recommendation loader, so it
     * must be set before onCreate reaches those calls.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Handed to the wishlist add and delete calls in send; this class does not call it directly.
     */
    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Built by hand in onCreate from individually looked-up views. Any member that touches it
     * before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserHaveCreditBinding
    /**
     * Assigned in onCreate after the first fetchCreditSummary call has started. The observers in
     * both request methods call show and dismiss on it, so their first callback must not run
     * before onCreate finishes.
     */
    lateinit var loading: AlertDialog
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Bound to rvEmarsysProducts and given emarsysProducts as its list in onCreate.
     */
    lateinit var emarsysProductAdapter: ProductAdapter

    /**
     * Passed into both request coroutines; neither request method reads it otherwise.
     */
    val creditViewModel: CreditoViewModel by viewModels()

    /**
     * Comes from the "listCards" intent extra. The removal branch of bindCreditData shrinks it,
     * and every card-specific request and label indexes it with selectedCardIndex.
     */
    lateinit var listCards: ArrayList<ModelCard>
    @JvmField var selectedCardIndex: Int = 0
    /**
     * The same list instance goes to the adapter in onCreate and is later appended to in
     * onProductsLoaded.
     */
    @JvmField val emarsysProducts = ArrayList<ItemProduct>()
    /**
     * Set only by a successful fetchCreditSummary. bindCreditData reads it, so binding before any
     * successful fetch throws.
     */
    lateinit var resumenCredito: CreditSummaryModel

    /**
     * After each bindCreditData pass it holds the value the next toggle will post, not the state
     * shown on screen. Example: a server statusApp of "0" is stored, then bindCreditData turns it
     * into "1" and shows the switch unchecked.
     */
    @JvmField var cardState: CardState = CardState("1")
    /**
     * Saved just before cardState is set to "2" for a removal. It is written back on removal
     * success in bindCreditData and on failure in changeCardState.
     */
    private var previousCardState: String = ""

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Requests the summary for one card and reacts to each emitted status. Success with HTTP 200
     * and a non-empty list binds the first summary. A 400 error whose JSON carries "codMen" shows
     * a message dialog and leaves the screen open. Every other outcome opens GeneralErrorActivity
     * with "condition" set to true and finishes this activity.
     */
    fun fetchCreditSummary(cardEnding: String, noInternet: String) {
        val result = ResourceLiveData.create(GetResumenCreditoCoroutine(creditViewModel, cardEnding, noInternet, null))

        result.observe(this) { response ->
            // 0 = éxito, 1 = error, 2 = cargando
            when (response.status.ordinal) {
                0 -> {
                    loading.dismiss()

                    val statusCode = response.code
                    if (statusCode == 200) {
                        // Unchecked cast. A null or empty list is handled the same way as a
                        // non-200 code.
                        val summaries = response.data as List<CreditSummaryModel>?
                        if (!summaries.isNullOrEmpty()) {
                            with(binding) {
                                resumenCredito = summaries[0]

                                // cardNumber is copied from the summary's first nested card, so
                                // this assumes that list is not empty. cardEnding and noInternet
                                // come from the locally selected card, so later labels and
                                // requests use the values that were sent.
                                resumenCredito.apply {
                                    this.cardNumber = this.cards[0].number
                                    this.cardEnding = listCards[selectedCardIndex].cardEnding
                                    this.noInternet = listCards[selectedCardIndex].noInternet
                                }

                                // Replaces any in-memory state with the server's value, so the
                                // flip in bindCreditData always starts from what the server
                                // reports.
                                cardState = CardState(resumenCredito.statusApp)

                                // A failure while binding is reported, not thrown, and the screen
                                // may stay partly filled.
                                try {
                                    bindCreditData()
                                } catch (e: Throwable) {
                                    ErrorReporter.report(e, e)
                                }
                            }
                        } else {
                            startActivity(
                                Intent(
                                    this,
                                    GeneralErrorActivity::class.java
                                ).apply { putExtra("condition", true) })
                            finish()
                        }
                    } else {
                        startActivity(
                            Intent(
                                this,
                                GeneralErrorActivity::class.java
                            ).apply { putExtra("condition", true) })
                        finish()
                    }
                }

                1 -> {
                    loading.dismiss()

                    val statusCode = response.code
                    // Only a 400 response can keep the user on this screen. Any other error code
                    // goes to the error screen.
                    if (statusCode == 400) {
                        response.error?.let { errorJson ->
                            if (errorJson.has("codMen") == true) {
                                // The message text comes from ErrorMessageUtils built on the
                                // "codMen" value, which is cast to String, and the single button
                                // reads "Enterado".
                                PopupDialogs.showMessageDialog(
                                    this,
                                    null,
                                    ErrorMessageUtils.buildErrorMessage(errorJson.get("codMen") as String),
                                    "Enterado",
                                    null,
                                    1,
                                    this,
                                    null,
                                    298
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        GeneralErrorActivity::class.java
                                    ).apply { putExtra("condition", true) })
                                finish()
                            }
                        } ?: run {
                            startActivity(
                                Intent(
                                    this,
                                    GeneralErrorActivity::class.java
                                ).apply { putExtra("condition", true) })
                            finish()
                        }
                    } else {
                        startActivity(
                            Intent(
                                this,
                                GeneralErrorActivity::class.java
                            ).apply { putExtra("condition", true) })
                        finish()
                    }
                }

                2 -> {
                    loading.show()
                }
            }
        }
    }

    /**
     * Redraws the switch from cardState without any request. Tapping a Switch flips its checked
     * state, so this puts it back when a dialog is declined or a request fails. Because "1" is the
     * next value to post, "1" means the card is shown as off.
     */
    private fun updateCardSwitch() {
        if (cardState.value == "1") {
            binding.switchCard.text = "Encender "
            binding.switchCard.isChecked = false
        } else {
            binding.switchCard.text = "Apagar     "
            binding.switchCard.isChecked = true
        }
    }

    /**
     * Sends the current cardState, which is either the flipped toggle value or the "2" removal
     * marker. Success rebinds the screen; failure restores the previous state and the switch.
     */
    fun changeCardState(cardEnding: String, noInternet: String) {
        // The CardState object is passed in as-is, so whatever value it holds when the request is
        // built is what gets sent.
        val result = ResourceLiveData.create(
            PostApagarTarjetaCoroutine(creditViewModel, cardEnding, noInternet, cardState, null)
        )

        result.observe(this) { response ->
            // 0 = éxito, 1 = error, 2 = cargando
            when (response.status.ordinal) {
                0 -> {
                    loading.dismiss()
                    try {
                        // A toggle does not fetch the summary again: bindCreditData reuses the
                        // stored resumenCredito and only flips the state and switch. When
                        // cardState is "2", the same call runs the removal branch.
                        bindCreditData()
                    } catch (e: Throwable) {
                        ErrorReporter.report(e, e)
                    }
                }

                1 -> {
                    loading.dismiss()
                    // Only a failed removal needs the value restored. A failed toggle leaves
                    // cardState at the value that was sent, which updateCardSwitch already draws
                    // as the unchanged switch.
                    if (cardState.value == "2") {
                        cardState.value = previousCardState
                    }
                    updateCardSwitch()
                }

                2 -> {
                    loading.show()
                }
            }
        }
    }

    /**
     * Flips cardState to the next value to post and sets the switch to match, then formats every
     * summary field. The "2" branch is the exception: it handles a finished removal and returns
     * without touching the text views.
     */
    private fun bindCreditData() {
        with(binding) {
            when (cardState.value) {
                "0" -> {
                    // Example: "0" becomes "1", the label reads "Encender " and the switch is
                    // unchecked.
                    cardState.value = "1"

                    binding.switchCard.text = "Encender "
                    switchCard.isChecked = false
                }

                "2" -> {
                    // The card at the current index is dropped and the index reset to 0. If cards
                    // remain, a new summary is fetched for the first one, and binding resumes from
                    // that fetch's observer.
                    cardState.value = previousCardState
                    listCards.removeAt(selectedCardIndex)
                    selectedCardIndex = 0

                    // Without any cards left, the credit middleware screen opens. This activity is
                    // not finished here.
                    if (listCards.isEmpty()) {
                        // no tiene tarjetas
                        Navigator.openCreditoMiddleware(
                            this@UserHaveCreditActivity,
                            true,
                            false,
                            4)
                    } else {
                        // refrescar resumen de credito nueva tarjeta
                        fetchCreditSummary(
                            listCards[selectedCardIndex].cardEnding,
                            listCards[selectedCardIndex].noInternet
                        )
                    }

                    // Skips the text updates, because resumenCredito still belongs to the removed
                    // card.
                    return
                }

                else -> {
                    // Catches "1" and any other value, such as an empty string restored from
                    // previousCardState, and all of them become "0" with the switch checked.
                    cardState.value = "0"

                    binding.switchCard.text = "Apagar     "
                    switchCard.isChecked = true
                }
            }

            // Reads positions 3-4 as the month and 5-6 as the day. Example: "1230415" has month
            // "04", giving "ABR", and day "15", giving "15 ABR". Values shorter than 7 characters
            // are shown raw.
            var paymentLimit = resumenCredito.paydayLimit.toString()
            if (paymentLimit.length >= 7) {
                val mes = paymentLimit.substring(3, 5)
                // Any month text outside "01" to "11", including malformed input, falls through to
                // DIC.
                val tempMonth = when (mes) {
                    "01" -> "ENE"
                    "02" -> "FEB"
                    "03" -> "MAR"
                    "04" -> "ABR"
                    "05" -> "MAY"
                    "06" -> "JUN"
                    "07" -> "JUL"
                    "08" -> "AGO"
                    "09" -> "SEP"
                    "10" -> "OCT"
                    "11" -> "NOV"
                    else -> "DIC"
                }

                val dia = paymentLimit.substring(5, 7)
                paymentLimit = "$dia $tempMonth"
            }

            binding.tvPaymentLimit.text = paymentLimit
            binding.tvNewBalance.text = AppUtils.formatCurrency(resumenCredito.newBalanceCutting)
            binding.tvMonthlyPayment.text = AppUtils.formatCurrency(resumenCredito.monthlyPayment)

            // Both labels use the selected card's local cardEnding, not the one inside the
            // summary.
            binding.toolbar.title.text = "Crédito Sears *${listCards[selectedCardIndex].cardEnding}"
            binding.tvCardNumber.text = "** ***** *${listCards[selectedCardIndex].cardEnding}"

            // The change-card icon appears only when there is more than one card to switch
            // between.
            binding.ivChangeCard.visibility = if (listCards.size > 1) View.VISIBLE else View.GONE
            binding.tvCreditAvailable.text = AppUtils.formatCurrency(resumenCredito.creditAvailable)
            // Fed from the same newBalanceCutting field as tvNewBalance, so both always show the
            // same amount.
            binding.tvCurrentBalance.text = AppUtils.formatCurrency(resumenCredito.newBalanceCutting)
            binding.tvCreditLimit.text = "de ${AppUtils.formatCurrency(resumenCredito.creditLimit)}"
            binding.tvCardholderName.text =
                "${resumenCredito.name} ${resumenCredito.paternal} ${resumenCredito.maternal}"

            binding.tvMonthlyPaymentDetail.text = AppUtils.formatCurrency(resumenCredito.monthlyPayment)
            binding.tvMinimumPayment.text = AppUtils.formatCurrency(resumenCredito.minimumToPay)
            binding.tvPaymentNoInterest.text = AppUtils.formatCurrency(resumenCredito.paymentNotGenerateInterest)

            // Parses the raw value again for the longer format and also takes positions 1-2 as the
            // year. Example: "1230415" becomes "15- Abr-23".
            paymentLimit = resumenCredito.paydayLimit.toString()
            if (paymentLimit.length >= 7) {
                val mes = paymentLimit.substring(3, 5)

                val tempMonth = when (mes) {
                    "01" -> "Ene"
                    "02" -> "Feb"
                    "03" -> "Mar"
                    "04" -> "Abr"
                    "05" -> "May"
                    "06" -> "Jun"
                    "07" -> "Jul"
                    "08" -> "Ago"
                    "09" -> "Sep"
                    "10" -> "Oct"
                    "11" -> "Nov"
                    else -> "Dic"
                }

                val dia = paymentLimit.substring(5, 7)
                val anio = paymentLimit.substring(1, 3)
                paymentLimit = "$dia- $tempMonth-$anio"
            }
            binding.tvPaymentDueDate.text = paymentLimit
        }
    }

    /**
     * Every bottom-bar tap goes to the shared drawer navigator. Returning true tells the platform
     * to mark the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Navigator.navigateFromDrawer(
            this,
            item.itemId,
            -1,
            preferencesManager)

        return true
    }

    /**
     * Only "wishListProduct" is handled. The JSON carries the heart ImageView itself under "heart"
     * and the SKU under "idProducto". The tag is switched and the animation started before the
     * request is sent, so the icon does not wait for the server's answer.
     */
    override fun send(operation: String, json: JSONObject) {
        if (operation == "wishListProduct") {
            val heart = json.get("heart") as ImageView

            val sku = json.getString("idProducto")

            // A "noFavorito" tag means add. Any other tag value means remove.
            if (heart.tag.toString() == "noFavorito") {
                heart.tag = "favorito"

                val fadeOut = AnimationUtils.loadAnimation(
                    this,
                    android.R.anim.fade_out
                ) // fade_out: se desvanece al mostrar imagen
                val fadeIn = AnimationUtils.loadAnimation(
                    this,
                    android.R.anim.fade_in
                ) // fade_in: se aparece inicial al desaparecer

                val filledHeart = AppCompatResources.getDrawable(this, 2131165492)

                AppCompatResources.getDrawable(this, 2131165490)

                // The fade-out listener gets the heart, the drawable to show next and the fade-in
                // animation to play after it.
                fadeOut.setAnimationListener(
                    ImageFadeListener(
                        heart,
                        filledHeart,
                        fadeIn))

                heart.startAnimation(fadeOut)

                // The same body is built for add and for delete. showMessage = false keeps the
                // call from showing a confirmation.
                val body = WishListFunctions.buildWishListBody(sku, preferencesManager)
                WishListFunctions.addProductToWishListSnack(
                    json = body,
                    context = this,
                    view = binding.root,
                    listener = this,
                    prefs = preferencesManager,
                    api = apiRepository,
                    showMessage = false)
            } else {
                // Mirror of the add path, with the empty heart drawable and the delete call.
                heart.tag = "noFavorito"

                val fadeOut = AnimationUtils.loadAnimation(
                    this,
                    android.R.anim.fade_out
                ) // fade_out: se desvanece al mostrar imagen
                val fadeIn = AnimationUtils.loadAnimation(
                    this,
                    android.R.anim.fade_in
                ) // fade_in: se aparece inicial al desaparecer

                AppCompatResources.getDrawable(this, 2131165492)

                val emptyHeart = AppCompatResources.getDrawable(this, 2131165490)

                fadeOut.setAnimationListener(
                    ImageFadeListener(
                        heart,
                        emptyHeart,
                        fadeIn))

                heart.startAnimation(fadeOut)

                val body = WishListFunctions.buildWishListBody(sku, preferencesManager)
                WishListFunctions.deleteProductWishListSnack(
                    json = body,
                    context = this,
                    view = binding.root,
                    listener = this,
                    prefs = preferencesManager,
                    api = apiRepository,
                    showMessage = false)
            }
        }
    }

    /**
     * from selects the dialog and action 1 means the user confirmed. The toggle dialog (0) sends
     * cardState, which already holds the next value, when confirmed and otherwise redraws the
     * switch. The removal dialog (2) does nothing when it is not confirmed.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, from: Int, action: Int) {
        when (from) {
            0 -> { // apagar/encender tarjeta
                if (action == 1) {
                    changeCardState(listCards[selectedCardIndex].cardEnding, listCards[selectedCardIndex].noInternet)
                } else {
                    updateCardSwitch() // actualizar presentacion del boton para on/off tarjeta
                }
            }

            1 -> { // redireccionar a vista no credito
                startActivity(Intent(this, UserDontHaveCreditActivity::class.java))
                finish()
            }

            2 -> { // eliminar tarjeta
                if (action == 1) {
                    // The current value is saved first so a failed or finished removal can restore
                    // it. Setting "2" is what later sends bindCreditData down the removal branch.
                    previousCardState = cardState.value
                    cardState.value = "2"

                    changeCardState(listCards[selectedCardIndex].cardEnding, listCards[selectedCardIndex].noInternet)
                }
            }
        }
    }

    /**
     * Does not call super, so back always opens home instead of simply finishing this activity.
     */
    override fun onBackPressed() {
        Navigator.openHome(
            this,
            false,
            true,
            2)
    }

    /**
     * Inflates the layout without a parent, looks up each required child and throws
     * NullPointerException naming the resource of any missing one. It then builds the binding,
     * sets content, starts the first fetch, wires listeners and starts loading recommendations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492950, null, false)
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val btnFirstAction = ViewBindings.findChildViewById<MaterialButton>(view, 2131296427)
            ?: throw missingView(2131296427)
        val btnSecondAction = ViewBindings.findChildViewById<MaterialButton>(view, 2131296428)
            ?: throw missingView(2131296428)
        val btnThirdAction = ViewBindings.findChildViewById<MaterialButton>(view, 2131296429)
            ?: throw missingView(2131296429)
        // These lookups keep no result. They only make the screen fail fast when a view is absent.
        ViewBindings.findChildViewById<CardView>(view, 2131296565) ?: throw missingView(2131296565)
        ViewBindings.findChildViewById<Guideline>(view, 2131296746) ?: throw missingView(2131296746)
        ViewBindings.findChildViewById<Guideline>(view, 2131296747) ?: throw missingView(2131296747)
        ViewBindings.findChildViewById<ImageView>(view, 2131296871) ?: throw missingView(2131296871)
        ViewBindings.findChildViewById<ImageView>(view, 2131296880) ?: throw missingView(2131296880)
        ViewBindings.findChildViewById<ImageView>(view, 2131296881) ?: throw missingView(2131296881)
        ViewBindings.findChildViewById<ImageView>(view, 2131296891) ?: throw missingView(2131296891)
        ViewBindings.findChildViewById<ImageView>(view, 2131296893) ?: throw missingView(2131296893)
        val ivChangeCard = ViewBindings.findChildViewById<ImageView>(view, 2131296902)
            ?: throw missingView(2131296902)
        val layoutFirstOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297050)
            ?: throw missingView(2131297050)
        val bottomNavView = ViewBindings.findChildViewById<View>(view, 2131297052)
            ?: throw missingView(2131297052)
        // The bottom-bar view must be a BottomNavigationView, or this cast throws.
        val bottomNav = BottomNavBinding(bottomNavView as BottomNavigationView)
        val layoutSecondOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297070)
            ?: throw missingView(2131297070)
        val layoutThirdOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297098)
            ?: throw missingView(2131297098)
        val layoutFourthOption = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131297102)
            ?: throw missingView(2131297102)
        ViewBindings.findChildViewById<CardView>(view, 2131297111) ?: throw missingView(2131297111)
        val rvEmarsysProducts = ViewBindings.findChildViewById<RecyclerView>(view, 2131297433)
            ?: throw missingView(2131297433)
        val switchCard = ViewBindings.findChildViewById<Switch>(view, 2131297517)
            ?: throw missingView(2131297517)
        val toolbarView = ViewBindings.findChildViewById<View>(view, 2131297582)
            ?: throw missingView(2131297582)
        val toolbar = ToolbarFormBinding.bind(toolbarView)
        val tvAsociarTarjeta = ViewBindings.findChildViewById<TextView>(view, 2131297669)
            ?: throw missingView(2131297669)
        ViewBindings.findChildViewById<TextView>(view, 2131297675) ?: throw missingView(2131297675)
        val tvCardNumber = ViewBindings.findChildViewById<TextView>(view, 2131297692)
            ?: throw missingView(2131297692)
        val tvCardAction = ViewBindings.findChildViewById<TextView>(view, 2131297733)
            ?: throw missingView(2131297733)
        val tvPaymentDueDate = ViewBindings.findChildViewById<TextView>(view, 2131297739)
            ?: throw missingView(2131297739)
        ViewBindings.findChildViewById<TextView>(view, 2131297740) ?: throw missingView(2131297740)
        ViewBindings.findChildViewById<TextView>(view, 2131297747) ?: throw missingView(2131297747)
        ViewBindings.findChildViewById<TextView>(view, 2131297750) ?: throw missingView(2131297750)
        val tvMonthlyPayment = ViewBindings.findChildViewById<TextView>(view, 2131297775)
            ?: throw missingView(2131297775)
        ViewBindings.findChildViewById<TextView>(view, 2131297776) ?: throw missingView(2131297776)
        val tvMonthlyPaymentDetail = ViewBindings.findChildViewById<TextView>(view, 2131297777)
            ?: throw missingView(2131297777)
        ViewBindings.findChildViewById<TextView>(view, 2131297778) ?: throw missingView(2131297778)
        val tvMinimumPayment = ViewBindings.findChildViewById<TextView>(view, 2131297782)
            ?: throw missingView(2131297782)
        ViewBindings.findChildViewById<TextView>(view, 2131297783) ?: throw missingView(2131297783)
        val tvMovements = ViewBindings.findChildViewById<TextView>(view, 2131297787)
            ?: throw missingView(2131297787)
        val tvCardholderName = ViewBindings.findChildViewById<TextView>(view, 2131297794)
            ?: throw missingView(2131297794)
        val tvPaymentNoInterest = ViewBindings.findChildViewById<TextView>(view, 2131297813)
            ?: throw missingView(2131297813)
        ViewBindings.findChildViewById<TextView>(view, 2131297814) ?: throw missingView(2131297814)
        val tvNewBalance = ViewBindings.findChildViewById<TextView>(view, 2131297817)
            ?: throw missingView(2131297817)
        ViewBindings.findChildViewById<TextView>(view, 2131297818) ?: throw missingView(2131297818)
        val tvPaymentLimit = ViewBindings.findChildViewById<TextView>(view, 2131297825)
            ?: throw missingView(2131297825)
        ViewBindings.findChildViewById<TextView>(view, 2131297826) ?: throw missingView(2131297826)
        val tvPolicies = ViewBindings.findChildViewById<TextView>(view, 2131297832)
            ?: throw missingView(2131297832)
        val tvCreditInfo = ViewBindings.findChildViewById<TextView>(view, 2131297840)
            ?: throw missingView(2131297840)
        ViewBindings.findChildViewById<TextView>(view, 2131297845) ?: throw missingView(2131297845)
        val tvCreditAvailable = ViewBindings.findChildViewById<TextView>(view, 2131297848)
            ?: throw missingView(2131297848)
        ViewBindings.findChildViewById<TextView>(view, 2131297851) ?: throw missingView(2131297851)
        val tvCurrentBalance = ViewBindings.findChildViewById<TextView>(view, 2131297852)
            ?: throw missingView(2131297852)
        ViewBindings.findChildViewById<TextView>(view, 2131297853) ?: throw missingView(2131297853)
        val tvCreditLimit = ViewBindings.findChildViewById<TextView>(view, 2131297854)
            ?: throw missingView(2131297854)
        ViewBindings.findChildViewById<TextView>(view, 2131297884) ?: throw missingView(2131297884)
        ViewBindings.findChildViewById<View>(view, 2131298005) ?: throw missingView(2131298005)
        ViewBindings.findChildViewById<View>(view, 2131298060) ?: throw missingView(2131298060)
        ViewBindings.findChildViewById<View>(view, 2131298072) ?: throw missingView(2131298072)
        ViewBindings.findChildViewById<View>(view, 2131298073) ?: throw missingView(2131298073)
        ViewBindings.findChildViewById<View>(view, 2131298076) ?: throw missingView(2131298076)
        ViewBindings.findChildViewById<View>(view, 2131298077) ?: throw missingView(2131298077)
        ViewBindings.findChildViewById<View>(view, 2131298078) ?: throw missingView(2131298078)
        ViewBindings.findChildViewById<View>(view, 2131298079) ?: throw missingView(2131298079)
        ViewBindings.findChildViewById<View>(view, 2131298080) ?: throw missingView(2131298080)
        ViewBindings.findChildViewById<View>(view, 2131298081) ?: throw missingView(2131298081)
        ViewBindings.findChildViewById<View>(view, 2131298082) ?: throw missingView(2131298082)
        ViewBindings.findChildViewById<View>(view, 2131298091) ?: throw missingView(2131298091)

        val rootLayout = view as ConstraintLayout
        binding = UserHaveCreditBinding(
            rootLayout, btnFirstAction, btnSecondAction, btnThirdAction,
            ivChangeCard, layoutFirstOption, bottomNav, layoutSecondOption, layoutThirdOption,
            layoutFourthOption, rvEmarsysProducts, switchCard, toolbar, tvAsociarTarjeta, tvCardNumber,
            tvCardAction, tvPaymentDueDate, tvMonthlyPayment, tvMonthlyPaymentDetail, tvMinimumPayment,
            tvMovements, tvCardholderName, tvPaymentNoInterest, tvNewBalance, tvPaymentLimit,
            tvPolicies, tvCreditInfo, tvCreditAvailable, tvCurrentBalance, tvCreditLimit
        )
        setContentView(rootLayout)

        // Unchecked cast. A missing extra is null, and casting null to this non-null type throws.
        // An empty list skips the fetch, so the layout keeps its default texts.
        listCards = intent.getSerializableExtra("listCards") as ArrayList<ModelCard>
        if (listCards.isNotEmpty())
            fetchCreditSummary(
                listCards[selectedCardIndex].cardEnding,
                listCards[selectedCardIndex].noInternet
            )

        emarsysProductAdapter = ProductAdapter(this, this, null, 0, null, null, 124)
        binding.rvEmarsysProducts.adapter = emarsysProductAdapter

        binding.toolbar.firstImage.setOnClickListener(ActivityClickListener(this, 1))
        binding.toolbar.secondImage.setOnClickListener(GaldeLioClickListener(1, this))

        val loadingBuilder = AlertDialog.Builder(this).apply {
            setView((getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(2131493055, null))
        }

        // Built from its own inflated layout, and its window background is set through
        // WindowUtils.
        loading = DialogHelper.createDialog(loadingBuilder, 1, false)
        loading.window?.let { window ->
            WindowUtils.setWindowBackgroundColor(0, window)
        }

        bottomNavigationView = binding.bottomNav.bottomNavView as BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(this)
        // Checks the bottom-bar item with the matching id and stops at the first match. If no item
        // matches, this loop checks none.
        bottomNavigationView.menu.let { menu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.itemId == 2131297202) {
                    item.isChecked = true
                    break
                }
            }
        }

        // The text is exactly 46 characters long, so both spans below cover the whole string.
        val spannable = SpannableString("Consulta aquí nuestras políticas y condiciones")
        val policiesClickListener = RegaloDetalleClickListener(this, 1)
        binding.tvPolicies.apply {
            // setOnClickListener devuelve Unit, que queda como objeto del span
            spannable.setSpan(setOnClickListener(policiesClickListener), 0, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Colors the full 46-character text with R.color.title_1.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@UserHaveCreditActivity, R.color.title_1)),
                0,
                46,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
        }

        // Each click handler receives this activity. The numeric arguments are passed unchanged to
        // those listener classes.
        binding.ivChangeCard.setOnClickListener(MultiActionClickListener(3, this))
        binding.switchCard.setOnClickListener(ApagarTarjetaClickListener(this))
        binding.tvAsociarTarjeta.setOnClickListener(AsociarTarjetaClickListener(this))
        binding.tvCreditInfo.setOnClickListener(UserHaveCreditClickListener(this, 0))

        binding.btnFirstAction.setOnClickListener(CoreClickListener(this, 1))
        binding.btnSecondAction.setOnClickListener(ActionClickListener(this, 2))
        binding.btnThirdAction.setOnClickListener(UserHaveCreditPagarClickListener(this))

        binding.tvMovements.setOnClickListener(MovementsClickListener(this, 1))

        binding.tvCardAction.setOnClickListener(UserHaveCreditActionClickListener(0, this))

        binding.layoutFourthOption.setOnClickListener(BackClickListener(this, 3))
        binding.layoutFirstOption.setOnClickListener(ClickListener(this, 1))
        binding.layoutThirdOption.setOnClickListener(AddressPickerClickListener(this, 1))
        binding.layoutSecondOption.setOnClickListener(SaveAddressClickListener(this, 1))

        // onProductsLoaded later appends to this same list instance and then runs
        // EmarsysProductRunnable on the UI thread.
        emarsysProductAdapter.submitList(emarsysProducts)
        // This activity is the listener, so loaded products come back through onProductsLoaded.
        ProductListMapper(
            this,
            preferencesManager,
            this)
            .loadProducts(
                RecommendationLogic.cart(),
                16,
                1,
                16
            )
    }

    /**
     * An empty result changes nothing. runOnUiThread runs the runnable at once when called on the
     * main thread and posts it otherwise.
     */
    override fun onProductsLoaded(operation: Int, product: ArrayList<ItemProduct>
    ) {
        if (product.isNotEmpty()) {
            emarsysProducts.addAll(product)
            this.runOnUiThread(EmarsysProductRunnable(this))
        }
    }
}
