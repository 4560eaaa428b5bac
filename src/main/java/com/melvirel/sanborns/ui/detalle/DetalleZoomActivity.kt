/*
 * Shows a product's images full screen in a swipeable pager, with a "position / total" counter and
 * a heart that adds the product to the wish list. onCreate reads the product id, the image list, a
 * 1-based start position and the heart state from intent extras, then builds the pager pages and
 * the counter from them. When the user is signed out, a heart tap shows a login prompt.
 * onDialogEvent then stores that dialog and starts sign-in through resultLauncher, whose result
 * goes to Navigator.Router with the stored dialog. A "snackAction" event sent to send opens
 * WishListActivity.
 */
package com.melvirel.sanborns.ui.detalle

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import api.network.ApiRepository
import app.address.ui.WishListFunctions.addProductToWishListSnack
import app.address.ui.WishListFunctions.buildWishListBody
import app.address2.ImageFadeListener
import app.address2.PopupDialogs
import app.binding2.DetalleZoomBinding
import app.deeplink.Navigator
import app.model.ImageEntry
import preferences.PreferencesManager
import app.productdetail.InjectableActivityD
import androidx.appcompat.content.res.AppCompatResources
import com.melvirel.sanborns.R
import app.model.ProductImageModel
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity
import events.DialogEventListener
import events.EventSink
import javax.inject.Inject
import org.json.JSONObject
import product.ui.ZoomPagerAdapter

class DetalleZoomActivity : InjectableActivityD(), ZoomPagerAdapter.ZoomListener, DialogEventListener, EventSink {
    companion object {
        /**
         * This is the start position used when no "positionImg" extra is given; positions in this
         * class are 1-based, so 1 is the first image.
         */
        private const val DEFAULT_INDEX = 1
    }
    private var productId: String = ""
    @JvmField var images: List<ProductImageModel> = emptyList()
    private var imagePosition: Int = 0
    private var heartActive = false
    @JvmField var dialogWish: Dialog? = null
    /**
     * This property only reads and writes dialogWish, so the dialog saved in onDialogEvent is the
     * one resultLauncher later hands to handleAuthenticationResult.
     */
    private var dialog: Dialog?
        get() = dialogWish
        set(value) { dialogWish = value }

    private lateinit var binding: DetalleZoomBinding
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var apiRepository: ApiRepository

    /**
     * This is registered as a field initializer, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Navigator.Router.handleAuthenticationResult(it, this, dialog, preferencesManager)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DetalleZoomBinding.inflate(layoutInflater, null, false)
        val view = binding.root
        setContentView(view)

        productId = intent.getStringExtra("idProducto") ?: ""
        // The "images" extra must be an ArrayList<ProductImageModel>; the unchecked cast throws if
        // it is missing or of another type.
        images = intent.getSerializableExtra("images") as ArrayList<ProductImageModel>
        imagePosition = intent.getIntExtra("positionImg", DEFAULT_INDEX)
        heartActive = intent.getBooleanExtra("heartActive", false)

        // The tag holds the heart state: "favorito" when heartActive is true, otherwise
        // "noFavorito".
        binding.imgHeart.tag = "noFavorito"
        var drawable =  AppCompatResources.getDrawable(applicationContext, R.drawable.ic_heart_silhouette)

        if (heartActive) {
            drawable =  AppCompatResources.getDrawable(applicationContext, R.drawable.baseline_favorite_white_48)
            binding.imgHeart.tag = "favorito"
        }
        binding.imgHeart.setImageDrawable(drawable)
        binding.imgHeart.setOnClickListener { toggleFavorite() }

        // Page ids are 1-based strings, so three images give the ids "1", "2" and "3".
        val imageEntries = mutableListOf<ImageEntry>()
        images.mapIndexed { index, item ->
            imageEntries.add(ImageEntry(id = "${index + 1}", path=item.url))
        }

        binding.pager.adapter = ZoomPagerAdapter(this, imageEntries, this)
        binding.close.setOnClickListener { finish() }
        // Keeps the page counter in step with the visible image
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // ViewPager positions are 0-based, so page 0 of 3 images shows "1 / 3".
                updateCounter(images.size, position + 1)
            }
        })

        // imagePosition is 1-based, so "positionImg" 2 selects pager index 1. The explicit
        // updateCounter call then shows "2 / 5" for five images on first display.
        binding.pager.currentItem = imagePosition - 1
        updateCounter(images.size, imagePosition)
    }

    /**
     * Signed in, marks the heart as favorite and sends the wishlist add, whatever the current tag is.
     */
    private fun toggleFavorite() {
        // Signed out, the heart asks to sign in (onDialogEvent starts it) and stays as it was.
        if (!Navigator.Router.isLoggedIn(preferencesManager)) {
            PopupDialogs.showLoginPrompt(this, 0, this)
            return
        }
        binding.imgHeart.tag = "favorito"
        val heart: ImageView = binding.imgHeart

        // The fade-out's listener is given the favorite drawable and the fade-in animation to use
        // once the heart has faded.
        val disappear = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        val appear = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        val drawableFav =  AppCompatResources.getDrawable(this, R.drawable.baseline_favorite_white_48)
        val drawableNoFav =  AppCompatResources.getDrawable(this, R.drawable.ic_heart_silhouette)

        disappear.setAnimationListener( ImageFadeListener(heart, drawableFav, appear) )

        heart.startAnimation(disappear)

        // The request is sent right after the animation starts, so the heart changes without
        // waiting for the wish list response.
        val body = buildWishListBody(productId, preferencesManager)
        addProductToWishListSnack(body, this, binding.root, this, preferencesManager, apiRepository, true)
    }

    /** Adds the product to the wish list, as the heart does; called after the login it asked for. */
    fun addToWishList() = toggleFavorite()

    /**
     * This writes "position / total", for example "2 / 5"; callers here pass a 1-based position.
     */
    fun updateCounter(total: Int, position: Int) {
        binding.counter.text = "$position / $total"
    }

    override fun close(view: View) { finish() }
    /**
     * obj, intentCode and responseCode are ignored, so every dialog event starts sign-in.
     */
    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, intentCode: Int, responseCode: Int) {
        this.dialog = dialog
        Navigator.Router.launchAuthenticatedForResult(this, resultLauncher)
    }

    override fun send(subject: String?, json: JSONObject) {
        // Only the subject "snackAction" is acted on; any other subject is ignored.
        if (subject == "snackAction") {
            startActivity(Intent(this, WishListActivity::class.java))
        }
    }

}
