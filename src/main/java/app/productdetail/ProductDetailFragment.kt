/*
 * Shows one product's detail screen. onCreateView builds the view binding by hand, looking up each
 * view by id. onViewCreated fills the payment-method logos from a raw JSON resource, wires the
 * click listeners and asks Emarsys for the recommendation carousels. Product data arrives through
 * ProductViewModel LiveData and is handed to helper handlers that call back into this fragment's
 * public members; many of those members are aliases of one field, so helpers that read different
 * names share one state. Choosing a colour and then a size sets viewModel.childrenSku and the
 * stock label, and each size choice starts a delivery check. Wishlisting and buying need a stored
 * access_token; without one, a prompt or bottom sheet starts the login through an activity-result
 * launcher.
 */
package app.productdetail

import app.clicklisteners2.BagActionClickListener
import app.clicklisteners2.CompraActionClickListener
import actions.InfoImageClickListener
import actions.InfoLayoutClickListener
import app.productdetail.InstallationServiceClickListener
import actions.PaymentOptionsClickListener
import app.clicklisteners2.ShareProductClickListener
import app.clicklisteners2.QuantityPickerClickListener2
import app.model.TallaModel
import product.ui.ImagePagerAdapter
import product.ui.ProductFragmentAdapter
import app.analytics.AnalyticsTracker as AnalyticsHelper
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import carousel.ProductsCarouselBinding
import clicks.FavoriteClickListener
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity
import com.melvirel.sanborns.viewModels.MainViewModel
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.emarsys.predict.api.model.RecommendationLogic
import common.AddToCartBottomSheet
import app.address.ui.CallbackObserver
import app.address.ui.DialogHelper
import app.address2.ImageFadeListener
import common.ProductTypeFormatter
import app.binding2.ActivityProductBinding as FragmentProductDetailBinding
import databinding.ItemSizeBinding
import databinding.PaymentMethodsBinding
import databinding.SellerInfoBinding
import emarsys.EmarsysLogics
import java.nio.charset.Charset
import javax.inject.Inject
import events.EventSink
import events.BottomSheetEventListener as BottomSheetListener
import events.DialogEventListener
import app.deeplink.Navigator
import app.model.ItemDetail
import app.model.ProductImageModel
import app.model.ItemProduct
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payments.ItemPaymentMethodBinding
import preferences.PreferencesManager
import catalog.adapters.ProductAdapter
import api.network.ApiRepository
import tracking.EventTracker
import app.address2.PopupDialogs
import app.address.ui.WindowUtils
import app.address.ui.WishListFunctions
import app.detail.coroutines.ProductViewModel
import app.detail.coroutines.ProductViewModelFactory

/**
 * The extra interfaces are the entry points that other code calls back into: send for EventSink,
 * onRecommendations for EmarsysLogics.Listener, onDialogEvent for DialogEventListener and
 * onBottomSheetEvent for BottomSheetListener.
 */
class ProductDetailFragment : InjectableFragmentA(), EventSink, EmarsysLogics.Listener, DialogEventListener,
    BottomSheetListener {
    /**
     * Exposed as alsoAdapter and attached in onViewCreated to the navigation carousel.
     */
    lateinit var emarsysPersonalAdapter: ProductAdapter
    /**
     * Exposed as similarAdapter and attached in onViewCreated to the bought-together carousel.
     */
    lateinit var emarsysAlsoAdapter: ProductAdapter
    /**
     * The colour entry in use, as an index into both viewModel.colors and viewModel.sizes.
     * selectColor sets it, and selectSize reads it to find the size list, so a colour must be
     * chosen before a size.
     */
    var selectedVariantIndex = 0
    /**
     * The product-level stock. It is read through stockLevel by selectColor and showSoldOut, and
     * maxStockOf falls back to it when a colour entry has no usable count.
     */
    @JvmField var stock = 0
    /**
     * Set only by applyStock, together with the stock label.
     */
    @JvmField var maxQuantity = 0
    /**
     * Backs both personalLayout and installmentsLayout. addTabs shows the promotions block only
     * when this field or promotionsLayout is non-null.
     */
    @JvmField var storeCard: LinearLayout? = null
    @JvmField var promotionsLayout: LinearLayout? = null
    /**
     * Set to true by selectSize when it is called with isFragmentInitialized true; it is never
     * reset in this class.
     */
    var tabsShown1 = false
    /**
     * The login prompt's dialog, kept by onDialogEvent before the login screen is launched with
     * the addToWishlist launcher.
     */
    @JvmField var dialogWish: Dialog? = null
    /**
     * The add-to-cart sheet that asked for a login, kept by onBottomSheetEvent before it launches
     * loginFromCart.
     */
    @JvmField var bottomSheetAddToCart: BottomSheetDialogFragment? = null
    var heartIconIndex = 0
    /**
     * Whether the heart shows the product as wishlisted. updateFavorite sets it to true on add and
     * to false on remove. onViewCreated draws the initial heart from it, and the zoom screen
     * receives it as heartActive.
     */
    var favoriteIcon = false
    var heartIconIndex1 = 0
    var saldoClarin = 0.0
    /**
     * Created in onViewCreated, so addToCart and updateFavorite, which log through it, must not
     * run before that.
     */
    lateinit var logger: AppEventsLogger

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Used only by the viewModel delegate below, which wraps it in ProductViewModelFactory.
     */
    @Inject
    lateinit var viewModelFactory: ProductViewModel.Factory

    /**
     * Assigned in onCreateView; every method that touches a view reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentProductDetailBinding

    /**
     * Holds the dialog built in onViewCreated, which is assigned through the alertDialog alias.
     */
    @JvmField var loading: AlertDialog? = null

    /**
     * Built in onViewCreated with this fragment as its listener, so recommendation answers arrive
     * in onRecommendations.
     */
    lateinit var emarsysLogics: EmarsysLogics

    /**
     * Exposed as selectedAdapter and attached to the similar-products carousel.
     */
    lateinit var emarsysOtrosAdapter: ProductAdapter

    /**
     * Scoped to the host activity, so its isLoading, isEmpty and isRefreshing values are shared
     * with the activity and its other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The view model is created lazily for the id passed in the idProducto argument. When the
     * argument is absent, the factory receives an empty string.
     */
    val viewModel: ProductViewModel by viewModels {
        ProductViewModelFactory(viewModelFactory, arguments?.getString("idProducto") ?: "") }

    /**
     * Replaced through the itemDetail alias. addToCart and updateFavorite turn it into the
     * analytics item bundle.
     */
    @JvmField var product = ItemDetail()

    /**
     * An empty string means nothing is chosen. isSelectionMissing tests sizeName, the alias of
     * selectedSize, for exactly that.
     */
    @JvmField var selectedColor: String = ""
    @JvmField var selectedSize: String = ""
    var colorId: String = ""
    var sizeId: String = ""
    /**
     * Read through status. When it is false while stock is above zero, showSoldOut shows the "not
     * available" text instead of "sold out".
     */
    var isOnStock = true
    /**
     * The quantity that addToCart sends in the cart body and in the add_to_cart analytics item.
     */
    @JvmField var quantity = 1

    // The names below are the same values under the names that the helpers of this screen read
    // (the Java listeners read fields, ProductStateHandler and the Kotlin listeners read
    // properties).
    var itemQty: Int
        get() = quantity
        set(value) { quantity = value }
    var itemDetail: ItemDetail
        get() = product
        set(value) { product = value }
    var stockLevel: Int
        get() = stock
        set(value) { stock = value }
    /** The product's status: false when the product is not sold now. */
    var status: Boolean
        get() = isOnStock
        set(value) { isOnStock = value }
    /** The stock of the last load, kept for the variant steps. */
    var lastStock = 0
    /** The stock of the colour chosen in the colour list; the quantity list is capped by it. */
    @JvmField var optionStock = 0
    /** The store-card tab of the promotions block; its rows are the store card's monthly payments. */
    var personalLayout: LinearLayout?
        get() = storeCard
        set(value) { storeCard = value }
    /**
     * A second alias of storeCard, the same field as personalLayout, so assigning through either
     * name replaces the value seen by both.
     */
    var installmentsLayout: LinearLayout?
        get() = storeCard
        set(value) { storeCard = value }
    /** The bank-cards tab of the promotions block, filled by PromotionsRenderer. */
    var alsoLayout: LinearLayout?
        get() = promotionsLayout
        set(value) { promotionsLayout = value }
    /**
     * onDialogEvent assigns through this alias, so the prompt is stored in dialogWish.
     */
    var dialog: Dialog?
        get() = dialogWish
        set(value) { dialogWish = value }
    /**
     * onBottomSheetEvent assigns through this alias, so the sheet is stored in
     * bottomSheetAddToCart.
     */
    var mDrawerDialog: BottomSheetDialogFragment?
        get() = bottomSheetAddToCart
        set(value) { bottomSheetAddToCart = value }
    /**
     * onViewCreated assigns the menu dialog through this alias, so it ends up in loading.
     */
    var alertDialog: AlertDialog?
        get() = loading
        set(value) { loading = value }
    var alsoAdapter: ProductAdapter
        get() = emarsysPersonalAdapter
        set(value) { emarsysPersonalAdapter = value }
    var similarAdapter: ProductAdapter
        get() = emarsysAlsoAdapter
        set(value) { emarsysAlsoAdapter = value }
    var selectedAdapter: ProductAdapter
        get() = emarsysOtrosAdapter
        set(value) { emarsysOtrosAdapter = value }
    /** Whether a delivery check shows the loading dialog while it runs. */
    @JvmField var showLoading = true
    /** The product's reviews summary (total_reviews, score), sent on to the reviews screen. */
    @JvmField var reviewsModel = JSONObject()
    var reviewsJson: JSONObject
        get() = reviewsModel
        set(value) { reviewsModel = value }
    /** The warranty times of the seller and of the manufacturer, for the warranty screen. */
    @JvmField var timeSeller = ""
    @JvmField var timeProducer = ""
    var sellerTime: String
        get() = timeSeller
        set(value) { timeSeller = value }
    var manufacturerTime: String
        get() = timeProducer
        set(value) { timeProducer = value }
    /** The status of the last add-to-cart answer; 51 opens the cart instead of the summary. */
    @JvmField var statusCode = 0
    /** The number of products and the total of the cart after the last add-to-cart answer. */
    @JvmField var itemCount = 0
    @JvmField var totalPrice = 0.0
    /** The colour and the size chosen on screen. */
    var colorName: String
        get() = selectedColor
        set(value) { selectedColor = value }
    var sizeName: String
        get() = selectedSize
        set(value) { selectedSize = value }
    /** The chosen variant; empty while none is chosen. */
    var selectedVariant: String
        get() = viewModel.childrenSku
        set(value) { viewModel.childrenSku = value }
    /** The shared screen state of the host; it shows the loading dialog while isLoading is true. */
    val loadingViewModel: MainViewModel
        get() = mainViewModel
    /** The product's ids as the analytics item lists name them, and its sku and ean. */
    @JvmField val productIds = ProductIds(this)
    /**
     * A second ProductIds object built from this fragment, separate from productIds above.
     */
    @JvmField val productInfo = ProductIds(this)
    /** The product's categories (its department, then its category); the size guide is titled with the second. */
    @JvmField val categories = AttributeGroups()
    /** The rows of the size guide of the product's category, as the guide screen takes them. */
    @JvmField var tallas = ArrayList<TallaModel>()

    /**
     * A getter for the injected preferences, for helpers that call a method rather than read the
     * field.
     */
    fun getPreferences(): PreferencesManager = preferencesManager

    /** The loading state of the add-to-cart request: the host's loading dialog follows it. */
    fun getCartViewModel(): CartLoadingState = CartLoadingState(mainViewModel.isLoading)

    /** Whether a request of this screen is running. */
    fun isLoading(): Boolean = mainViewModel.isLoading.value == true

    /** Whether a request of this screen is running; the buy buttons do nothing meanwhile. */
    fun isBusy(): Boolean = isLoading()

    /**
     * The buy action the buttons ask for: 51 buy now (the cart opens after the add), 52 add to the
     * bag (the summary opens). performAction hands it on as statusCode, which AddToCartHandler reads.
     */
    @JvmField var actionCode = 0

    /** Adds the chosen variant to the cart once a size is chosen (or asks for the login first). */
    fun performAction() {
        // statusCode is copied before the selection check. If no size is chosen, the request is
        // skipped, but statusCode already holds the new action.
        statusCode = actionCode
        // When a size is still missing, isSelectionMissing has already shown the prompt, so
        // nothing more is done here.
        if (!isSelectionMissing()) requestAddToCart()
    }

    /** The store-pickup button is blocked while the variant is not chosen (a prompt tells so). */
    fun isActionBlocked(): Boolean = isSelectionMissing()

    /** The product's view model under the names the click helpers read: productId, sku, actionRequested. */
    fun getProduct(): ProductViewModel = viewModel
    /**
     * This and the next getter return the same view model as getProduct, under the other names the
     * helpers call.
     */
    fun getProductViewModel(): ProductViewModel = viewModel
    fun getSelection(): ProductViewModel = viewModel

    /** The colours that the colour list offers, in the order of the in-stock entries. */
    fun getColorOptions(): ColorOptions = ColorOptions(viewModel.names)

    /** Loads the product again, as after a change of delivery address. */
    fun reloadProduct() {
        // The trigger is set to the id that is already loaded, so the reload is for the same
        // product.
        viewModel.productIdTrigger.value = viewModel.productId
    }

    /** Builds the promotions tabs once the promotions are known; empty leaves only the first tab. */
    fun updatePromotions(empty: Boolean) = addTabs(empty)

    /** The wish-list tap that waited for the login is sent again. */
    fun addToWishlist(iv: ImageView, idProduct: String, target: Any?) = updateFavorite(iv, idProduct)

    /** Picks an entry of the colour list: its stock caps the quantity, then it becomes the colour. */
    fun selectOption(position: Int) {
        // The order matters. optionStock is set from the colour entry before selectColor redraws
        // the sizes and the stock label.
        optionStock = maxStockOf(position)
        selectColor(position)
    }

    /**
     * The one-argument overload picks a colour entry.
     */
    fun selectVariant(position: Int) = selectOption(position)

    /**
     * The two-argument overload picks a size of the current colour, not a colour.
     */
    fun selectVariant(position: Int, isFragmentInitialized: Boolean) = selectSize(position, isFragmentInitialized)

    fun applyStock(stock: Int) {
        // maxQuantity keeps the count, and the stock label is updated from the same value.
        maxQuantity = stock
        updateStock(stock)
    }

    /** Shows the colour and size selectors when the product has variants in stock. */
    fun hasStock(hasVariants: Boolean) {
        // Only the colour selector is toggled here; the size block is shown by selectColor when
        // sizes exist.
        binding.colorsLayout.visibility = if (hasVariants) View.VISIBLE else View.GONE
    }

    /** No variant can be bought: the selectors go away and the product reads as sold out. */
    fun clearVariants() {
        // The chosen variant is cleared before the selectors are hidden, so a later cart or
        // delivery request sends an empty children_sku.
        viewModel.childrenSku = ""
        binding.colorsLayout.visibility = View.GONE
        binding.sizesLayout.visibility = View.GONE
        showSoldOut()
    }

    /** A product without variants: its delivery is asked for the product itself. */
    fun resetDelivery() {
        // With no variants, the parent sku stands in as the variant, so loadDeliveryInfo sends the
        // same value as both id and sku.
        viewModel.childrenSku = viewModel.sku
        loadDeliveryInfo()
    }

    /** The highest stock among the sizes of a colour entry, or the entry's own stock. */
    private fun maxStockOf(position: Int): Int {
        // The colour entries are JSON objects with an optional stock and an optional sizes array.
        val items = viewModel.colors
        // An index outside the list falls back to the product-level stock; for example, position 4
        // in a list of 3 returns stock.
        if (position < 0 || position >= items.length()) return stock
        val entry = items.getJSONObject(position)
        var max = entry.optInt("stock", 0)
        // With no sizes array, the entry's own stock is used when positive; otherwise the
        // product-level stock is used.
        val sizes = entry.optJSONArray("sizes") ?: return if (max > 0) max else stock
        // The result is the largest of the entry stock and every size stock. For example, entry 3
        // with sizes 5 and 2 gives 5. With a sizes array whose counts are all 0 and an entry stock
        // of 0, the result is 0, not the product stock.
        for (k in 0 until sizes.length()) max = maxOf(max, sizes.getJSONObject(k).optInt("stock", 0))
        return max
    }

    /**
     * The tab positions given to ProductFragmentAdapter. addTabs appends 1 on each call, and 2
     * when the bank-cards tab has content.
     */
    val selectedIndexes = arrayListOf<Int>()
    /**
     * The 1-based position of the image on screen. The pager listener sets it to position + 1, and
     * the zoom screen receives it as positionImg.
     */
    var imgIndex = 1
    var mCartJson: JSONObject = JSONObject()
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created. The
     * result goes to WishResultCallback.
     */
    val addToWishlist: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WishResultCallback(this))
    /**
     * Launched from onBottomSheetEvent when the add-to-cart sheet asks for a login; the result
     * goes to CartResultCallback.
     */
    val loginFromCart: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CartResultCallback(this))

    /**
     * Toggles the wishlist state of one heart icon; the heart's tag tells which way to go.
     */
    fun updateFavorite(iv: ImageView, idProduct: String) {
        // The tapped heart and the product id are stored on the view model before anything else.
        viewModel.image = iv
        viewModel.code = idProduct

        // A non-empty access_token counts as logged in. Otherwise showLoginPrompt is called with
        // code 50, which onDialogEvent answers by launching the login with the addToWishlist
        // launcher.
        if (preferencesManager.getString("access_token") != "") {
            // "noFavorito" means the product is not wishlisted, so the tap adds it. Any other tag
            // takes the removal branch.
            if (iv.tag.toString() == "noFavorito") {
                EventTracker.track(
                    "Wishlist",
                    arrayOf<Any>("quantity", 1, "product", viewModel.title, "price", viewModel.price, "sku", viewModel.sku, "brand", viewModel.brand, "category", viewModel.category)
                )

                // The add is logged three times: to EventTracker, to the Facebook logger and as a
                // Firebase-style add_to_wishlist event with a single item of quantity 1.
                AnalyticsHelper.logFacebookEvent(logger, viewModel.sku, "fb_mobile_add_to_wishlist", viewModel.price)

                AnalyticsHelper.logEvent(
                    requireContext(),
                    "add_to_wishlist",
                    AnalyticsHelper.buildItemsBundle(
                        viewModel.price, arrayOf(AnalyticsHelper.buildItemBundle(itemDetail, viewModel.category, 1)
                        )
                    )
                )

                favoriteIcon = true
                // setFavoriteState switches the icon and posts the add, passing along the view
                // model's loading flag.
                setFavoriteState(iv, idProduct, viewModel.isLoading)
            } else {
                favoriteIcon = false

                // The loading flag is read before the request starts and is passed on to the
                // delete call.
                val loading = viewModel.isLoading

                // The tag flips at once, before the server answers, so a second tap goes down the
                // add branch.
                iv.tag = "noFavorito"

                val requireContext = requireContext()

                val animFadeOut: Animation = AnimationUtils.loadAnimation(requireContext, android.R.anim.fade_out)

                val animFadeIn: Animation = AnimationUtils.loadAnimation(requireContext, android.R.anim.fade_in)

                AppCompatResources.getDrawable(requireContext, R.drawable.ic_favored)

                val newDrawableGone = AppCompatResources.getDrawable(requireContext, R.drawable.ic_fav)

                // The fade-out runs first; its listener receives the plain heart drawable and the
                // fade-in animation for the second half.
                animFadeOut.setAnimationListener(ImageFadeListener(iv, newDrawableGone, animFadeIn))

                iv.startAnimation(animFadeOut)

                // The body is built from the product id and the stored preferences, then sent by
                // the delete helper, which also shows a snackbar on the root view.
                val objJson = WishListFunctions.buildWishListBody(idProduct, preferencesManager)

                WishListFunctions.deleteProductWishListSnack(objJson, requireContext(), binding.root, this, preferencesManager, apiRepository, loading)
            }
        } else PopupDialogs.showLoginPrompt(requireContext(), 50, this)
    }

    /**
     * Inflates the layout and builds the binding by hand, one findViewById-style lookup per view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.activity_product, null, false)

        // Every view of the layout must be present; a missing one fails with its resource name.
        fun <T : View> findRequired(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup throws when its view is missing, including the lookups whose result is
        // discarded, so every one of these views must exist in the layout.
        val buyNowLayout = findRequired<LinearLayout>(rootView, 2131296402)
        val addToCartButton = findRequired<Button>(rootView, 2131296409)
        val scrollTopButton = findRequired<FloatingActionButton>(rootView, 2131296396)
        val contentCard = findRequired<CardView>(rootView, 2131296467)
        val reviewsCard = findRequired<CardView>(rootView, 2131296470)
        // The seller-info views below are looked up inside this child view, not in the root.
        val sellerInfoView = findRequired<View>(rootView, 2131296541)
        val infoImage = findRequired<ImageView>(sellerInfoView, 2131296826)
        val infoLayout = findRequired<LinearLayout>(sellerInfoView, 2131297012)
        findRequired<LinearLayout>(sellerInfoView, 2131297143)
        findRequired<TextView>(sellerInfoView, 2131297557)
        val infoTitleText = findRequired<TextView>(sellerInfoView, 2131297621)
        val infoSubtitleText = findRequired<TextView>(sellerInfoView, 2131297626)
        val infoDetailText = findRequired<TextView>(sellerInfoView, 2131297627)
        val sellerInfo = SellerInfoBinding(infoImage, infoLayout, infoTitleText, infoSubtitleText, infoDetailText)
        findRequired<LinearLayout>(rootView, 2131296544)
        val sizesContainer = findRequired<FlexboxLayout>(rootView, 2131296730)
        findRequired<ImageView>(rootView, 2131296786)
        findRequired<ImageView>(rootView, 2131296804)
        findRequired<ImageView>(rootView, 2131296806)
        findRequired<ImageView>(rootView, 2131296810)
        val productImage = findRequired<ImageView>(rootView, 2131296839)
        val favoriteImage = findRequired<ImageView>(rootView, 2131296827)
        val shareImage = findRequired<ImageView>(rootView, 2131296851)
        val zoomImage = findRequired<ImageView>(rootView, 2131296854)
        findRequired<ImageView>(rootView, 2131296866)
        findRequired<ImageView>(rootView, 2131296910)
        findRequired<ImageView>(rootView, 2131296913)
        findRequired<ImageView>(rootView, 2131296914)
        findRequired<ImageView>(rootView, 2131296924)
        findRequired<LinearLayout>(rootView, 2131296958)
        val soldOutLayout = findRequired<ConstraintLayout>(rootView, 2131297043)
        val quantityLayout = findRequired<LinearLayout>(rootView, 2131297051)
        val paymentOptionsLayout = findRequired<LinearLayout>(rootView, 2131297054)
        val pricesLayout = findRequired<LinearLayout>(rootView, 2131297003)
        val creditLayout = findRequired<ConstraintLayout>(rootView, 2131297063)
        val discountLayout = findRequired<LinearLayout>(rootView, 2131297005)
        val monthsLayout = findRequired<LinearLayout>(rootView, 2131297067)
        val giftLayout = findRequired<LinearLayout>(rootView, 2131297068)
        val pointsLayout = findRequired<LinearLayout>(rootView, 2131297069)
        val sellerLayout = findRequired<LinearLayout>(rootView, 2131297072)
        val shippingInfoLayout = findRequired<LinearLayout>(rootView, 2131297009)
        val modelLayout = findRequired<LinearLayout>(rootView, 2131297077)
        findRequired<LinearLayout>(rootView, 2131297010)
        val warrantyLayout = findRequired<LinearLayout>(rootView, 2131297086)
        val returnsLayout = findRequired<LinearLayout>(rootView, 2131297087)
        // The payment-method views below are looked up inside this child view and grouped into
        // PaymentMethodsBinding.
        val paymentMethodsView = findRequired<View>(rootView, 2131297018)
        val moreText = findRequired<TextView>(paymentMethodsView, 2131296989)
        val firstMethodLayout = findRequired<LinearLayout>(paymentMethodsView, 2131297093)
        val secondMethodLayout = findRequired<LinearLayout>(paymentMethodsView, 2131297094)
        val thirdMethodLayout = findRequired<LinearLayout>(paymentMethodsView, 2131297095)
        val fourthMethodLayout = findRequired<LinearLayout>(paymentMethodsView, 2131297096)
        val paymentMethods = PaymentMethodsBinding(moreText, firstMethodLayout, secondMethodLayout,
            thirdMethodLayout, fourthMethodLayout)
        val shippingLayout = findRequired<ConstraintLayout>(rootView, 2131297097)
        val brandLayout = findRequired<LinearLayout>(rootView, 2131297019)
        val colorsLayout = findRequired<LinearLayout>(rootView, 2131297020)
        findRequired<LinearLayout>(rootView, 2131297114)
        val availabilityLayout = findRequired<LinearLayout>(rootView, 2131297028)
        val purchaseLayout = findRequired<LinearLayout>(rootView, 2131297125)
        // Each carousel is a separate included view, bound through its own
        // ProductsCarouselBinding.
        val boughtTogetherCarousel = ProductsCarouselBinding.bind(findRequired<View>(rootView, 2131297029))
        val similarCarousel = ProductsCarouselBinding.bind(findRequired<View>(rootView, 2131297030))
        val navigationCarousel = ProductsCarouselBinding.bind(findRequired<View>(rootView, 2131297031))
        val storePickupLayout = findRequired<ConstraintLayout>(rootView, 2131297127)
        val homeDeliveryLayout = findRequired<ConstraintLayout>(rootView, 2131297128)
        val promotionsLayout = findRequired<LinearLayout>(rootView, 2131297129)
        val ratingLayout = findRequired<LinearLayout>(rootView, 2131297033)
        val descriptionLayout = findRequired<ConstraintLayout>(rootView, 2131297144)
        val specificationsLayout = findRequired<LinearLayout>(rootView, 2131297146)
        val sizesLayout = findRequired<ConstraintLayout>(rootView, 2131297148)
        val deliveryLayout = findRequired<LinearLayout>(rootView, 2131297149)
        val reviewsLayout = findRequired<ConstraintLayout>(rootView, 2131297159)
        val questionsLayout = findRequired<LinearLayout>(rootView, 2131297222)
        val promotionsPager = findRequired<ViewPager2>(rootView, 2131297324)
        val ratingBar = findRequired<RatingBar>(rootView, 2131297377)
        findRequired<RatingBar>(rootView, 2131297383)
        val installationLayout = findRequired<LinearLayout>(rootView, 2131297394)
        val scrollView = findRequired<ScrollView>(rootView, 2131297449)
        val imagesPager = findRequired<ViewPager>(rootView, 2131297476)
        val promotionsTabs = findRequired<TabLayout>(rootView, 2131297523)
        val tabsLayout = findRequired<LinearLayout>(rootView, 2131297524)
        val soldOutText = findRequired<TextView>(rootView, 2131297668)
        val availabilityText = findRequired<TextView>(rootView, 2131297680)
        val brandText = findRequired<TextView>(rootView, 2131297612)
        val colorText = findRequired<TextView>(rootView, 2131297701)
        val deliveryText = findRequired<TextView>(rootView, 2131297712)
        val deliveryDateText = findRequired<TextView>(rootView, 2131297713)
        val descriptionText = findRequired<TextView>(rootView, 2131297616)
        val discountText = findRequired<TextView>(rootView, 2131297723)
        val giftText = findRequired<TextView>(rootView, 2131297726)
        val freeShippingText = findRequired<TextView>(rootView, 2131297618)
        findRequired<TextView>(rootView, 2131297746)
        val installmentsText = findRequired<TextView>(rootView, 2131297631)
        val imageCounterText = findRequired<TextView>(rootView, 2131297632)
        val modelText = findRequired<TextView>(rootView, 2131297799)
        val monthsText = findRequired<TextView>(rootView, 2131297641)
        val nameText = findRequired<TextView>(rootView, 2131297835)
        val oldPriceText = findRequired<TextView>(rootView, 2131297837)
        val pointsText = findRequired<TextView>(rootView, 2131297645)
        val priceText = findRequired<TextView>(rootView, 2131297841)
        val quantityText = findRequired<TextView>(rootView, 2131297855)
        val ratingText = findRequired<TextView>(rootView, 2131297859)
        val installationText = findRequired<TextView>(rootView, 2131297863)
        val returnsText = findRequired<TextView>(rootView, 2131297869)
        val sellerText = findRequired<TextView>(rootView, 2131297872)
        findRequired<TextView>(rootView, 2131297875)
        val skuText = findRequired<TextView>(rootView, 2131297886)
        val stockText = findRequired<TextView>(rootView, 2131297902)
        val titleText = findRequired<TextView>(rootView, 2131297652)
        findRequired<TextView>(rootView, 2131297906)
        findRequired<TextView>(rootView, 2131297908)
        findRequired<TextView>(rootView, 2131297909)
        findRequired<TextView>(rootView, 2131297989)
        findRequired<View>(rootView, 2131298004)
        findRequired<View>(rootView, 2131298051)
        findRequired<View>(rootView, 2131298055)
        val dividerView = findRequired<View>(rootView, 2131298059)
        val secondDividerView = findRequired<View>(rootView, 2131298074)
        findRequired<View>(rootView, 2131298075)
        val thirdDividerView = findRequired<View>(rootView, 2131298084)
        findRequired<View>(rootView, 2131298085)
        // The cast throws ClassCastException unless the layout's root is a FrameLayout.
        val root = rootView as FrameLayout
        // The arguments are positional, so their order must follow the binding constructor's
        // parameter list exactly.
        binding = FragmentProductDetailBinding(root, buyNowLayout, addToCartButton,
            scrollTopButton, contentCard, reviewsCard, sellerInfo, sizesContainer,
            productImage, favoriteImage, shareImage, zoomImage, soldOutLayout,
            quantityLayout, paymentOptionsLayout, pricesLayout, creditLayout,
            discountLayout, monthsLayout, giftLayout, pointsLayout,
            sellerLayout, shippingInfoLayout, modelLayout, warrantyLayout,
            returnsLayout, paymentMethods, shippingLayout, brandLayout,
            colorsLayout, availabilityLayout, purchaseLayout, boughtTogetherCarousel, similarCarousel,
            navigationCarousel, storePickupLayout, homeDeliveryLayout, promotionsLayout,
            ratingLayout, descriptionLayout, specificationsLayout, sizesLayout,
            deliveryLayout, reviewsLayout, questionsLayout, promotionsPager,
            ratingBar, installationLayout, scrollView, imagesPager, promotionsTabs,
            tabsLayout, soldOutText, availabilityText, brandText,
            colorText, deliveryText, deliveryDateText, descriptionText, discountText,
            giftText, freeShippingText, installmentsText, imageCounterText, modelText,
            monthsText, nameText, oldPriceText, pointsText, priceText,
            quantityText, ratingText, installationText, returnsText, sellerText,
            skuText, stockText, titleText, dividerView, secondDividerView,
            thirdDividerView)
        return binding.root
    }

    /**
     * Runs once the view exists. It fills the static payment block, attaches observers and
     * listeners, and starts the recommendation requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputStream = requireActivity().resources.openRawResource(R.raw.formas_pago)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        // The whole raw resource is read into one buffer and decoded as UTF-8 before it is parsed
        // as JSON.
        val text = String(buffer, Charset.forName("UTF-8"))
        val payments = JSONObject(text)
        // The formasPago array must hold at least four entries; getJSONObject throws JSONException
        // for a missing index in the loop below.
        val items = payments.getJSONArray("formasPago")
        val bindingPayments1 = arrayOf(
            ItemPaymentMethodBinding.inflate(layoutInflater),
            ItemPaymentMethodBinding.inflate(layoutInflater),
            ItemPaymentMethodBinding.inflate(layoutInflater),
            ItemPaymentMethodBinding.inflate(layoutInflater)
        )

        // Only the first four payment methods are shown, one for each of the four slots in the
        // payment-methods view.
        for (i in 0 .. 3) {
            val obj = items.getJSONObject(i)
            val name = obj.getString("name")
            val urlLogo = obj.getString("url_logo")
            val logoContext = requireContext()

            // Each logo is fetched by Glide from a URL built from the entry's url_logo, and the
            // name is set next to it.
            Glide.with(logoContext).load("https://resources.shop.example/$urlLogo").into(bindingPayments1[i].logoImage)
            bindingPayments1[i].nameText.text = name
        }

        binding.paymentMethods.firstMethodLayout.addView(bindingPayments1[0].root)
        binding.paymentMethods.secondMethodLayout.addView(bindingPayments1[1].root)
        binding.paymentMethods.thirdMethodLayout.addView(bindingPayments1[2].root)
        binding.paymentMethods.fourthMethodLayout.addView(bindingPayments1[3].root)

        // All four observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is created anew.
        viewModel.productResult.observe(viewLifecycleOwner, Observer(ProductStateHandler(this)))
        // Promotions, cart answers and the host's isEmpty signal each go to their own handler,
        // wrapped in CallbackObserver.
        viewModel.detailsResult.observe(viewLifecycleOwner, CallbackObserver(PromotionsRenderer(this)))
        viewModel.cartResult.observe(viewLifecycleOwner, CallbackObserver(AddToCartHandler(this)))
        mainViewModel.isEmpty.observe(viewLifecycleOwner, CallbackObserver(ProductRefreshHandler(this)))

        val dialogContext = requireContext()
        val builder = AlertDialog.Builder(dialogContext)
        val inflater = dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The dialog shows the bottom_sheet layout on a transparent window background.
        val sheetView = inflater.inflate(R.layout.bottom_sheet, null)
        builder.setView(sheetView)
        val menuDialog = DialogHelper.createDialog(builder, 1, false)
        menuDialog.window?.let {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
        // The dialog is stored in loading through the alertDialog alias, where the other helpers
        // read it.
        alertDialog = menuDialog
        logger = AppEventsLogger.newLogger(requireContext())

        val moreText = binding.paymentMethods.moreText
        // The flag is OR-ed into the existing paint flags, so other flags on the text are kept.
        moreText.paintFlags = moreText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.scrollTopButton.setOnClickListener(ScrollTopClickListener(this))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this))

        // The tag is set to match the drawn heart, because updateFavorite decides between add and
        // remove by reading this tag.
        binding.favoriteImage.tag = "noFavorito"

        var drawable = context?.applicationContext?.let { AppCompatResources.getDrawable(it, R.drawable.ic_fav) }

        // favoriteIcon is still false on a first creation; it is true here only when the view is
        // rebuilt after a wishlist add.
        if (favoriteIcon) {
            drawable = context?.applicationContext?.let { AppCompatResources.getDrawable(it, R.drawable.ic_favored) }
            binding.favoriteImage.tag = "favorito"
        }

        binding.favoriteImage.setImageDrawable(drawable)

        // Each listener receives this fragment and calls back into its public members.
        binding.favoriteImage.setOnClickListener(FavoriteClickListener(this, 2))

        binding.shareImage.setOnClickListener(ShareProductClickListener(1, this))

        binding.homeDeliveryLayout.setOnClickListener(HomeDeliveryClickListener(0, this))

        binding.storePickupLayout.setOnClickListener(StorePickupClickListener(this))

        binding.paymentMethods.moreText.setOnClickListener(OpenPromotionsClickListener(this))

        binding.warrantyLayout.setOnClickListener(DispatchClickListener(0, this))

        binding.specificationsLayout.setOnClickListener(SearchClickListener(0, this))

        binding.descriptionLayout.setOnClickListener(DescriptionClickListener(this))

        binding.reviewsLayout.setOnClickListener(ViewActionListener(0, this))

        binding.shippingLayout.setOnClickListener(ShippingClickListener(0, this))

        binding.creditLayout.setOnClickListener(CreditClickListener(0, this))

        binding.paymentOptionsLayout.setOnClickListener(PaymentOptionsClickListener(1, this))

        binding.sellerInfo.infoImage.setOnClickListener(InfoImageClickListener(1, this))

        binding.sellerInfo.infoLayout.setOnClickListener(InfoLayoutClickListener(1, this))

        binding.addToCartButton.setOnClickListener(BagActionClickListener(1, this))

        binding.buyNowLayout.setOnClickListener(CompraActionClickListener(1, this))

        binding.installationLayout.setOnClickListener(InstallationServiceClickListener(this))

        binding.quantityLayout.setOnClickListener(QuantityPickerClickListener2(1, this))

        binding.selectColorLayout.setOnClickListener(ColorOrCategoryClickListener(0, this))

        binding.sizeGuideButton.setOnClickListener(SizeOrSearchClickListener(0, this))

        binding.glideVideoButton.setOnClickListener(VideosClickListener(this))

        binding.zoomImage.setOnClickListener(ZoomClickListener(this))

        binding.reviewsCard.setOnClickListener(ReviewsCardClickListener(this))

        binding.questionsLayout.setOnClickListener(QuestionsClickListener(0, this))

        binding.giftLayout.setOnClickListener(GiftOrSearchClickListener(0, this))

        emarsysLogics = EmarsysLogics(requireContext(), preferencesManager, this)

        // The three carousel adapters take the same arguments except for the list label. This one
        // backs the similar-products carousel.
        selectedAdapter = ProductAdapter(
            requireContext(),
            this,
            null,
            21,
            arguments?.getString("idProducto") ?: "",
            "productos similares inferior",
            12
        )

        binding.similarCarousel.recycler.adapter = selectedAdapter

        // This adapter is stored in emarsysPersonalAdapter and backs the navigation carousel.
        alsoAdapter = ProductAdapter(
            requireContext(),
            this,
            null,
            21,
            arguments?.getString("idProducto") ?: "",
            "productos similares inferior-tambien compraron",
            12
        )

        binding.navigationCarousel.recycler.adapter = alsoAdapter

        // This adapter is stored in emarsysAlsoAdapter and backs the bought-together carousel.
        similarAdapter = ProductAdapter(
            requireContext(),
            this,
            null,
            21,
            arguments?.getString("idProducto") ?: "",
            "productos similares inferior-tambien compraron",
            12
        )

        binding.boughtTogetherCarousel.recycler.adapter = similarAdapter
        binding.navigationCarousel.title.text = "PRODUCTOS BASADOS EN TU NAVEGACIÓN"
        // Three requests: personal recommendations, products bought with this sku and products
        // related to it. Each answer returns through onRecommendations.
        emarsysLogics.requestRecommendations(RecommendationLogic.personal(), 12, 5, 16)
        binding.boughtTogetherCarousel.title.text = "COMPRADO JUNTO CON ESTE PRODUCTO"
        emarsysLogics.requestRecommendations(RecommendationLogic.alsoBought(viewModel.sku), 12, 1, 16)
        emarsysLogics.requestRecommendations(RecommendationLogic.related(viewModel.sku), 24, 4, 7)

        val content = SpannableString("Servicio de instalación gratis")
        // The underline spans the whole text, from 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.installationText.text = content
    }

    /**
     * Shows the heart as wishlisted and asks the server to add the product.
     */
    fun setFavoriteState(imageView: ImageView, idProducto: String, loading: Boolean) {
        // The tag is switched first, so the heart's next tap removes the product.
        imageView.tag = "favorito"

        val requireContext = requireContext()

        val animFadeOut: Animation = AnimationUtils.loadAnimation(requireContext, android.R.anim.fade_out)

        val animFadeIn: Animation = AnimationUtils.loadAnimation(requireContext, android.R.anim.fade_in)

        // The fade-in half shows the filled heart.
        val newDrawable = AppCompatResources.getDrawable(requireContext, R.drawable.ic_favored)

        AppCompatResources.getDrawable(requireContext, R.drawable.ic_fav)

        animFadeOut.setAnimationListener(ImageFadeListener(imageView, newDrawable, animFadeIn))

        imageView.startAnimation(animFadeOut)

        val objJson = WishListFunctions.buildWishListBody(idProducto, preferencesManager)

        // The add helper posts the body and shows a snackbar on the root view.
        WishListFunctions.addProductToWishListSnack(objJson, requireContext(), binding.root, this, preferencesManager, apiRepository, loading)
    }

    /**
     * Named events are accepted and ignored.
     */
    override fun onNamedEvent(event: String, obj: JSONObject) {
    }

    /**
     * Keeps the sheet that asked for a login, then launches the login; its result goes to
     * loginFromCart.
     */
    override fun onBottomSheetEvent(bottomSheetDialogFragment: BottomSheetDialogFragment, obj: JSONObject) {
        mDrawerDialog = bottomSheetDialogFragment
        Navigator.Router.launchAuthenticatedForResult(requireActivity(), loginFromCart)
    }

    /**
     * Actions sent by the image pager and the wishlist helpers; any other action string is
     * ignored.
     */
    override fun send(action: String, json: JSONObject) {
        when (action) {
            "imgClick" -> {
                val intent = Intent(requireActivity(), DetalleZoomActivity::class.java)
                intent.putExtra("idProducto", viewModel.sku)
                // The zoom screen receives the image list, the image on screen and whether the
                // heart is filled.
                intent.putExtra("images", viewModel.images)
                intent.putExtra("positionImg", imgIndex)
                intent.putExtra("heartActive", favoriteIcon)
                requireActivity().startActivity(intent)
            }
            "wishListProduct" -> {
                // The view model's loading flag is cleared before the wishlist toggle runs.
                viewModel.isLoading = false

                // The json must carry an ImageView under "heart" and a string under "idProducto";
                // otherwise the cast or getString throws.
                updateFavorite(json.get("heart") as ImageView, json.getString("idProducto"))
            }
            "snackAction" -> {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, WishListActivity::class.java))
            }
        }
    }

    /**
     * May be called for any of the requested recommendation lists; code says which list answered.
     */
    override fun onRecommendations(code: Int, products: ArrayList<*>) {
        // One analytics bundle per product, built before the switch on code so that every list
        // below uses the same bundles.
        val bundles = Array(products.size) { Bundle() }

        if (products.isNotEmpty()) {
            // The list is assumed to hold ItemProduct. Any other element type throws when
            // it is read in this loop.
            @Suppress("UNCHECKED_CAST")
            for ((index, product) in (products as ArrayList<ItemProduct>).withIndex()) {
                // Each bundle carries the product's id, title, sale price, brand and formatted
                // categories, with a quantity of 1.
                val bundle = AnalyticsHelper.buildItemBundle(
                    ItemDetail(product.id, product.title, product.salePrice, product.brand, 16775132),
                    ProductTypeFormatter.format(product.categories), 1)
                // The index records the product's position in the returned list, starting at 0.
                bundle.putLong("index", index.toLong())
                bundles[index] = bundle
            }
        }
        // Codes 1, 3 and 5 fill a carousel, and code 4 only clears the refresh flag; any other
        // code is ignored.
        when (code) {
            1 -> {
                if (products.isNotEmpty()) {
                    // The updater runs through runOnUiThread, so the carousel's views are changed
                    // on the main thread.
                    requireActivity().runOnUiThread(BoughtTogetherUpdater(this, bundles, products))
                }
            }
            3 -> {
                if (products.isNotEmpty()) {
                    requireActivity().runOnUiThread(SimilarProductsUpdater(this, bundles, products))
                }
            }
            4 -> {
                if (products.isEmpty()) {
                    // An empty answer for code 4 ends the host's refresh indicator; a non-empty
                    // one changes nothing here.
                    mainViewModel.isRefreshing.value = false
                }
            }
            5 -> {
                if (products.isNotEmpty()) {
                    requireActivity().runOnUiThread(NavigationProductsUpdater(this, bundles, products))
                }
            }
        }
    }

    /**
     * Central content fills its parent; otherwise the card takes the width of the min_width
     * dimension.
     */
    fun setContentWidth(is_central: Boolean) {
        val params: ViewGroup.LayoutParams = binding.contentCard.layoutParams
        params.width = if (is_central) ViewGroup.LayoutParams.MATCH_PARENT
        else requireActivity().resources.getDimension(R.dimen.min_width).toInt()
        binding.contentCard.layoutParams = params
    }

    /**
     * Fills the image pager and keeps the counter in step with the page on screen.
     */
    fun setImages(images: List<ProductImageModel>) {
        val adapter = ImagePagerAdapter(requireContext(), images, this)
        binding.imagesPager.adapter = adapter
        // The off-screen limit is one less than the number of images, so all pages stay loaded;
        // for example, 5 images give a limit of 4.
        binding.imagesPager.offscreenPageLimit = images.size - 1
        binding.imagesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pages are 0-based and the counter is 1-based: page 2 shows "3 / total".
                imgIndex = position + 1
                updateImageCounter(images.size, imgIndex)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        // The first counter uses imgIndex as it stands, which is 1 unless a page was selected
        // earlier.
        updateImageCounter(images.size, imgIndex)
    }

    /**
     * Logs the add and then sets cartRequest; the server's answer comes back through cartResult to
     * AddToCartHandler.
     */
    fun addToCart() {
        AnalyticsHelper.logFacebookEvent(logger, viewModel.sku, "fb_mobile_add_to_cart", viewModel.price)

        AnalyticsHelper.logEvent(
            requireContext(),
            "add_to_cart",
            AnalyticsHelper.buildItemsBundle(
                viewModel.price, arrayOf(AnalyticsHelper.buildItemBundle(itemDetail, viewModel.category, itemQty)
                )
            )
        )

        val cartViewModel = viewModel
        val cartPreferences = cartViewModel.preferencesManager
        val cartId = cartPreferences.getString("idCarrito")
        val postalCode = cartPreferences.getString("cp")
        // The cart path includes the postal code only when one is stored. For example, cart id 7
        // with postal code 45000 gives "app/v1/cart/7/cp/45000", and with no postal code it gives
        // "app/v1/cart/7".
        cartViewModel.cartUrl = "app/v1/cart/$cartId"
        if (postalCode != "") {
            cartViewModel.cartUrl = "app/v1/cart/$cartId/cp/$postalCode"
        }

        // The body sends one product: the parent sku as id_cs, the chosen variant and the
        // quantity, along with the cart id.
        val request = JSONObject()
        val product = JSONObject()
        product.put("id_cs", viewModel.sku)
        product.put("children_sku", viewModel.childrenSku)
        product.put("quantity", itemQty)
        val productsArray = JSONArray()
        productsArray.put(product)
        request.put("products", productsArray)
        request.put("id", preferencesManager.getString("idCarrito"))
        // Setting the value is what starts the request in the view model.
        viewModel.cartRequest.value = request
    }

    /**
     * b true means there are no bank promotions, so only tab 1 is listed. Tab 2 is listed only
     * when that tab's layout exists and b is false.
     */
    fun addTabs(b: Boolean) {
        selectedIndexes.add(1)
        if(alsoLayout != null && !b) selectedIndexes.add(2)
        try {
            // The promotions block is shown only when at least one of the two tab layouts exists.
            if (personalLayout != null || alsoLayout != null) {
                binding.promotionsLayout.visibility = View.VISIBLE
                val mainActivity = requireActivity()
                val mPersonalLayout = personalLayout
                val mTrendingLayout = alsoLayout
                val mMainActivity = viewModel.sku
                val tabsAdapter = ProductFragmentAdapter(
                    mainActivity,
                    selectedIndexes,
                    mPersonalLayout,
                    mTrendingLayout,
                    mMainActivity
                )
                binding.promotionsPager.adapter = tabsAdapter
                // TabConfigurator sets the titles of the tabs as the mediator creates them.
                TabLayoutMediator(binding.promotionsTabs, binding.promotionsPager, TabConfigurator(this)).attach()
                // Each tab's list opens the page of the promotions it shows: the store-card tab's
                // monthly payments the bank promotions page, the bank-cards tab's the store's promotions page.
                mPersonalLayout?.setOnClickListener(BankPromotionsClickListener(this))
                mTrendingLayout?.setOnClickListener(PromotionsClickListener(0, this))
            }
        } catch (ex: Throwable) {
            binding.promotionsLayout.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().setCustomKey("general_error", "Detalle promociones: ${viewModel.sku}")
        }
    }

    /**
     * Does nothing when the product has no colour entries. Otherwise, variantIndex must be a valid
     * index, or getJSONObject throws.
     */
    fun selectColor(variantIndex: Int) {
        if (viewModel.colors.length() > 0) {
            selectedVariantIndex = variantIndex
            val item = viewModel.colors.getJSONObject(variantIndex)
            colorName = item.getString("color")
            binding.colorText.text = colorName
            // The label is redrawn from the product-level stock, not from the chosen colour's
            // stock.
            updateStock(stockLevel)
            // viewModel.sizes runs parallel to colors: entry variantIndex holds the size list of
            // that colour.
            if (viewModel.sizes.size > 0) {
                // Changing the colour clears the size, so a size must be chosen again.
                sizeName = ""
                binding.sizesLayout.visibility = View.VISIBLE

                val sizes = viewModel.sizes[variantIndex] as JSONArray

                // The old size chips are removed before the chips of the new colour are added.
                binding.sizesContainer.removeAllViews()

                for (k in 0 until sizes.length()) {
                    val size = sizes.getJSONObject(k)
                    val sizeBinding =
                        ItemSizeBinding.inflate(LayoutInflater.from(requireContext()))

                    sizeBinding.sizeText.text = size.getString("size")
                    // The chip's tag is its index in the size list; selectSize later reads it back
                    // as an Int.
                    sizeBinding.sizeText.tag = k
                    sizeBinding.sizeLayout.setOnClickListener(VariantSelectListener(this, size))
                    binding.sizesContainer.addView(sizeBinding.root)
                }

                // With exactly one size, that size is highlighted and selected without a tap.
                if (binding.sizesContainer.childCount == 1) {
                    binding.sizesContainer.getChildAt(0).findViewById<LinearLayout>(R.id.ll_size)!!
                        .background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.border_product_detail_selected
                        )

                    val tv = binding.sizesContainer.getChildAt(0).findViewById<TextView>(R.id.tv_size)!!
                    tv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )

                    // The false flag leaves tabsShown1 as it is.
                    selectSize(tv.tag as Int, false)
                }
            }
        }
    }

    /**
     * Switches the purchase area to the sold-out panel. With stockLevel 5 and status false, the
     * text reads "not available"; with stockLevel 0, or with status true, it reads "sold out".
     */
    fun showSoldOut() {
        val itemName = if (stockLevel > 0 && !isOnStock) {
            "\u00A1Producto no disponible!"
        } else {
            "\u00A1Producto Agotado!"
        }

        // The stock label, quantity, purchase and delivery blocks are hidden, and the sold-out
        // panel takes their place.
        binding.stockText.visibility = View.GONE
        binding.quantityLayout.visibility = View.GONE
        binding.purchaseLayout.visibility = View.GONE
        binding.deliveryLayout.visibility = View.GONE

        binding.soldOutLayout.visibility = View.VISIBLE
        binding.stockText.text = ""
        binding.soldOutText.text = itemName
    }

    fun updateImageCounter(total: Int, position: Int) {
        // For example, the second of seven images reads "2 / 7".
        binding.imageCounterText.text = "$position / $total"
    }

    /**
     * Chooses size sizeIndex of the colour at selectedVariantIndex; the size's variant becomes the
     * chosen variant.
     */
    @Throws(JSONException::class)
    fun selectSize(sizeIndex: Int, isFragmentInitialized: Boolean) {
        val size = viewModel.sizes[selectedVariantIndex].getJSONObject(sizeIndex)
        sizeName = size.getString("size")
        viewModel.childrenSku = size.getString("variant")
        // The size's own stock replaces the label, so the chosen size can show the sold-out panel.
        updateStock(size.getInt("stock"))

        if (isFragmentInitialized) tabsShown1 = true

        // Every size choice starts a new delivery check for the new variant.
        loadDeliveryInfo()
    }

    /**
     * Returns true, after showing a prompt, only when no size is chosen while the sizes block is
     * visible. When the sizes block is hidden, it returns false even with no size, so products
     * without sizes can be bought.
     */
    fun isSelectionMissing(): Boolean {
        if (sizeName == "") {
            if (binding.sizesLayout.visibility == View.VISIBLE) {
                // Within this branch the sizes block is visible, so the prompt shown reads
                // "Primero selecciona una talla".
                val itemName =
                    if (colorName == "") if (binding.sizesLayout.visibility == View.GONE) {
                        "Primero selecciona un color"
                    } else {
                        "Primero selecciona una talla"
                    }
                    else {
                        "Primero selecciona una talla"
                    }
                PopupDialogs.showMessageDialog(
                    requireContext(),
                    "",
                    itemName,
                    "Aceptar",
                    null,
                    0,
                    this,
                    null,
                    360
                )
                return true
            }
        }
        return false
    }

    /**
     * 16..30 shows a generic low-stock label. 2..15 shows the count, for example "Últimas 5
     * piezas". 1 shows a single-piece label. 0 switches to the sold-out layout. Any count not
     * matched above, such as 31 or more, hides the label.
     */
    fun updateStock(stock: Int) {
        // The label is made visible first, so every branch that sets a text shows it. The last
        // branch hides it again.
        binding.stockText.visibility = View.VISIBLE

        if (stock in 16..30) {
            binding.stockText.text = "Últimas piezas"
        } else if (stock in 2..15) {
            binding.stockText.text = "Últimas $stock piezas"
        } else if (stock == 1) {
            binding.stockText.text = "Queda una pieza"
        } else if (stock == 0) {
            // showSoldOut hides the stock label again, undoing the first line of this method.
            showSoldOut()
        } else {
            binding.stockText.visibility = View.GONE
            binding.stockText.text = ""
        }
    }

    /**
     * Event 50 is the code passed to showLoginPrompt by updateFavorite: the prompt is kept and the
     * login is launched, with its result going to WishResultCallback. Any other event just closes
     * the dialog.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, event: Int, b: Int) {
        if(event == 50) {
            this.dialog = dialog
            Navigator.Router.launchAuthenticatedForResult(requireActivity(), addToWishlist)
        }
        else {
            dialog.dismiss()
        }
    }

    /**
     * Adds the chosen variant when a token is stored. Without one, it shows the sheet that offers
     * the login.
     */
    fun requestAddToCart() {
        if (preferencesManager.getString("access_token") != "") addToCart()
        else {
            // The sheet is given this fragment, whose onBottomSheetEvent launches the login
            // through loginFromCart.
            val addToCartBottomSheet = AddToCartBottomSheet(this)
            addToCartBottomSheet.show(requireActivity().supportFragmentManager, "bottom_add_to_cart")
        }
    }

    /**
     * Without a stored postal code, no delivery check is made.
     */
    fun loadDeliveryInfo() {
        val cp = preferencesManager.getString("cp")
        if (cp != "") {
            val obj = JSONObject()

            obj.put("id", viewModel.sku)
            obj.put("sku", viewModel.childrenSku)
            obj.put("cp", cp)

            // Each call observes the LiveData returned by checkDelivery, bound to the view's
            // lifecycle, and hands the answer to ShippingInfoHandler.
            viewModel.checkDelivery(obj).observe(
                viewLifecycleOwner,
                CallbackObserver(ShippingInfoHandler(this))
            )
        }
    }

}
