/*
 * Shows product recommendations related to the product whose id comes in the fragment arguments,
 * and handles heart taps on those cards to add or remove wish-list entries. onViewCreated starts a
 * ProductListMapper load, and the mapper calls onProductsLoaded, which hands non-empty results to
 * SimilarItemsTrackingTask. Heart taps reach send(), which remembers the tapped heart and product
 * id in favoriteView and favoriteProduct. A logged-in user's heart state is toggled right away.
 * Otherwise a login prompt reports back through onDialogEvent, which starts login through
 * loginLauncher, and WishDialogListener receives the result.
 */
package app.productdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.FrameRecyclerBinding
import preferences.PreferencesManager
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject
import com.emarsys.predict.api.model.RecommendationLogic
import api.network.ApiRepository
import app.address.ui.WishListFunctions
import app.address2.ImageFadeListener
import app.address2.PopupDialogs
import app.deeplink.Navigator
import app.products2.ProductListMapper
import catalog.adapters.ProductAdapter
import com.melvirel.sanborns.R
import events.DialogEventListener
import events.EventSink

class SimilarProductsFragment : InjectableFragmentB(), ProductListMapper.ProductsListener, EventSink, DialogEventListener {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * since the Activity Result API rejects later registration; results go to a WishDialogListener
     * built with this fragment.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WishDialogListener(this))

    lateinit var binding: FrameRecyclerBinding
    lateinit var emarsysLogics: ProductListMapper
    lateinit var adapter: ProductAdapter
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var favoriteView: ImageView? = null
    /** The product of the last heart tap; login marks it as favourite on return. */
    @JvmField var favoriteProduct = ""
    /**
     * An alias with no storage of its own: reads and writes go straight to favoriteProduct.
     */
    var productId: String
        get() = favoriteProduct
        set(value) { favoriteProduct = value }

    /**
     * Only the "wishListProduct" recipient is handled; other recipients are ignored. The JSON must
     * carry the ImageView under "heart", or the cast throws.
     */
    override fun send(recipient: String, json: JSONObject) {
        if (recipient == "wishListProduct") {
            val heart = (json["heart"]) as ImageView
            val idProducto = json.getString("idProducto")
            // Stored before the token check, so a tap that ends in the login prompt still leaves
            // its heart and product id behind for the login result.
            favoriteView = heart
            productId = idProducto
            val accessToken = preferencesManager.getString("access_token")
            // An empty access token counts as logged out and leads to the login prompt.
            if (accessToken != "")
                // The view tag carries the heart state. Only "noFavorito" leads to adding;
                // "favorito", any other value and a null tag (whose toString gives "null") all
                // lead to removal.
                if(heart.tag.toString() == "noFavorito")
                    markAsFavorite(heart, idProducto)
                else {
                    // The tag flips before the animation and request, so a second tap takes the
                    // opposite branch even if the request is still pending.
                    heart.tag = "noFavorito"
                    var animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
                    val anim = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
                    AppCompatResources.getDrawable(requireContext(), R.drawable.hearth_full)
                    val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.heart_outline)
                    // The outline drawable and fade-in are handed to the listener on the fade-out,
                    // so the new icon belongs to the second half of the animation.
                    animation.setAnimationListener(ImageFadeListener(heart, drawable, anim))
                    heart.startAnimation(animation)
                    val data = WishListFunctions.buildWishListBody(idProducto, preferencesManager)
                    WishListFunctions.deleteProductWishListSnack(data, requireContext(), binding.root, this, preferencesManager, apiRepository, false)
                }
            else
                PopupDialogs.showLoginPrompt(requireContext(), 0, this)
        }

    }

    /**
     * Mirror of the removal branch in send(): the tag becomes "favorito", the full-heart drawable
     * is passed to the fade, and an add request is sent instead of a delete.
     */
    fun markAsFavorite(heart: ImageView, idProducto: String) {
        heart.tag = "favorito"
        var animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
        val anim = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.hearth_full)
        AppCompatResources.getDrawable(requireContext(), R.drawable.heart_outline)
        animation.setAnimationListener(ImageFadeListener(heart, drawable, anim))
        heart.startAnimation(animation)
        val data = WishListFunctions.buildWishListBody(idProducto, preferencesManager)
        WishListFunctions.addProductToWishListSnack(data, requireContext(), binding.root, this, preferencesManager, apiRepository, false)

    }

    /**
     * The data, actionType and contentType values are ignored; any event from the prompt starts
     * the authenticated flow.
     */
    override fun onDialogEvent(dialog: Dialog, data: JSONObject, actionType: Int, contentType: Int) {
        this.dialog = dialog
        Navigator.Router.launchAuthenticatedForResult(requireActivity(), loginLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_similar_products, null)
        binding = FrameRecyclerBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emarsysLogics = ProductListMapper(requireContext(), preferencesManager,this)
        adapter = ProductAdapter(
            requireContext(),this,null, 21, "productos similares superior", "emarsys-producto", 12)
        binding.recyclerView.adapter = adapter
        val extras = arguments
        // A missing arguments bundle or key gives an empty id, which is still passed on to the
        // recommendation request.
        val idProduct = extras?.getString("idProducto") ?: ""
        val contextUrl = "i:$idProduct"
        val params = mapOf("v" to contextUrl)
        emarsysLogics.loadProducts(RecommendationLogic.related(idProduct), 24, 3, 7)

    }

    override fun onProductsLoaded(category: Int, products: ArrayList<app.model.ItemProduct>) {
        if(products.isNotEmpty()){
            // runOnUiThread runs the task at once when already on the main thread and posts it
            // otherwise; requireActivity throws if the fragment is no longer attached.
            requireActivity().runOnUiThread(SimilarItemsTrackingTask(products,this))
        }
    }
}
