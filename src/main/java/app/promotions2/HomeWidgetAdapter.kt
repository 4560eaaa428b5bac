/*
 * Turns a list of JSON widget descriptions into the rows of a home screen RecyclerView.
 * getItemViewType maps each item's "widget" string to an integer. onCreateViewHolder then inflates
 * and checks the matching layout. onBindViewHolder casts the item's "data" value (and, for one
 * type, its "view" value) to the shape that row expects and fills the row in. Unknown widget names
 * become type 0, which gets an empty placeholder row. Binding also changes adapter state: title
 * rows update currentTitle, and the discovery header row reconfigures the external recyclerView
 * and replaces the adapter-wide sticky scroll listener.
 */
package app.promotions2

import com.melvirel.sanborns.R
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ConstraintButtonBinding
import app.binding2.ConstraintImageBinding
import app.binding2.LinearImageGridBinding
import app.binding2.LinearImageTripleBinding
import app.binding2.LinearTitleBinding
import app.binding2.CardDetailBinding
import app.binding2.CardIncludeBinding
import app.binding2.RecyclerWithTitleBinding
import app.binding2.ViewPagerHostBinding
import bindings.ProductCardBinding
import bindings.LinearImageQuadBinding
import bindings.DiscoveryHeaderBinding
import carousel.DepthPageTransformer
import catalog.adapters.ProductAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.core.content.ContextCompat
import config.ConfigWriteTask
import events.EventSink
import inflation.ViewInflaters
import app.model.ItemProduct
import app.model.ProductImageModel
import app.model.Banner as WidgetSliderModel
import org.json.JSONObject
import placeholder.PlaceholderBinding
import preferences.PreferencesManager
import productlist.DetailedProductViewHolder
import productlist.ProductViewHolder
import app.reviews.ui.ActionClickListener
import app.reviews.ui.ShareClickListener
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

/**
 * The constructor values are passed on to child adapters, view holders and click listeners.
 * analytics may be null and is forwarded unchanged.
 */
class HomeWidgetAdapter(
    @JvmField val context: Context,
    @JvmField val listener: EventSink,
    @JvmField val analytics: PreferencesManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry must have a "widget" string. Most entries also carry a "data" value that holds
     * Kotlin objects rather than JSON. Its type must match what the bind branch for that widget
     * casts to, or a ClassCastException follows.
     */
    var items: List<JSONObject> = emptyList()
    /**
     * Passed as the source argument to detailed product rows.
     */
    val homeSource: String = "Home"
    /**
     * Holds the last title text bound by a carouselTitle row. It follows bind order, not list
     * order, so it is used only as the fallback when no title row comes before a carousel.
     */
    var currentTitle: String = ""
    /**
     * Forwarded unchanged to detailed product rows; nothing in this adapter assigns it.
     */
    var sectionName: String = ""
    /**
     * Outer list supplied by the caller. Only the discovery header bind uses it, and each use is
     * skipped while it is null.
     */
    @JvmField var recyclerView: RecyclerView? = null

    /**
     * Sticky header listener currently attached to recyclerView. It is kept so the next discovery
     * header bind can remove it before adding a new one, which leaves at most one attached.
     */
    private var stickyScrollListener: RecyclerView.OnScrollListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Reads "widget" with getString, which throws JSONException if the key is missing. Codes 12
     * and 15 are never produced. Unknown names map to 0, which onCreateViewHolder turns into the
     * placeholder row. For example, "carouselGridHorizontal" gives 16, which creates a
     * CarouselListViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].getString("widget")) {
        "sliders" -> 1
        "quickAccess" -> 2
        "bombshellProduct" -> 3
        "promotionAnnouncementStyleA" -> 4
        "promotionAnnouncementSimple" -> 5
        "carouselTitle" -> 6
        "carouselList" -> 7
        "carouselGrid" -> 8
        "link" -> 9
        "ayudarte" -> 10
        "promotionAnnouncementStyleC" -> 11
        "promotionAnnouncementStyleE" -> 13
        "discoveryHeader" -> 14
        "carouselGridHorizontal" -> 16
        else -> 0
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch therefore relies
     * on onCreateViewHolder having built the holder that matches the item's widget. Child adapters
     * and click listeners are created anew on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FallbackViewHolder) return  // Fallback never binds data
        if (holder is SlidersViewHolder) {
            // The slide list arrives as an ArrayList with unchecked element type, and
            // SlidersAdapter receives it as is.
            val data = items[position].get("data") as ArrayList<*>
            val adapter = SlidersAdapter(context, data, listener, analytics)
            val viewPager = holder.binding.pager
            viewPager.adapter = adapter

            context.resources.getDimension(R.dimen.viewpager_margin)

            // Clipping is turned off and three pages on each side are kept alive, so neighbouring
            // pages stay drawn at the edges while the transformer moves them.
            viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // spacing and sideOffset are pixel offsets read from dimension resources, so they
                // scale with screen density.
                setPageTransformer(DepthPageTransformer().apply {
                    spacing = this@HomeWidgetAdapter.context.resources.getDimensionPixelOffset(R.dimen.viewpager_page_margin)
                    sideOffset = this@HomeWidgetAdapter.context.resources.getDimensionPixelOffset(R.dimen.viewpager_off_screen_page_limit)
                })
                this.adapter = adapter
                // Opens on page data.size * 12 / 2, which equals data.size * 6, instead of page 0,
                // and does so without animation. With 4 slides that is page 24.
                setCurrentItem(data.size * 12 / 2, false)
            }
        } else if (holder is CarouselViewHolder) {
            // Quick access row: a horizontal list whose items come straight from the raw "data"
            // list.
            val carouselAdapter = AddressLoadCallback(context,
                items[position].get("data") as ArrayList<*>, listener, analytics)

            (holder.binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (holder.binding.recyclerView as RecyclerView).adapter = carouselAdapter

        } else if (holder is BombshellProductViewHolder) { //Bombshell product
            // The data must be an ItemProduct. Its first image, if there is one, is loaded into
            // the card, and that image entry must be a ProductImageModel.
            val item = items[position].get("data") as ItemProduct
            val status = item.images.isNotEmpty()
            with(holder.binding){
                // When there are no images, the pending Glide request is cleared and the drawable
                // removed, so a recycled card does not keep the previous product's picture.
                if (status) {
                    Glide.with(context)
                        .load((item.images[0] as ProductImageModel).url)
                        .into(imageView)
                } else { Glide.with(context).clear(imageView); imageView.setImageDrawable(null) }
                title.text = item.title
                // An empty salePrice means no price line is shown at all. This status shadows the
                // image status above.
                val status = item.salePrice == ""
                val itemSalePrice = salePrice
                val itemOriginalPrice = originalPrice
                if (!status) {
                    // The strike-through flag is OR-ed in and never cleared in this method, so it
                    // stays on this TextView across rebinds.
                    itemOriginalPrice.paintFlags = itemOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemOriginalPrice.setText("${String.format("$%,.2f", item.price.toDouble())} MXN")
                    itemSalePrice.setText("${String.format("$%,.2f", item.salePrice.toDouble())} MXN")
                    // Equality is checked on the raw strings, so "100" and "100.00" count as
                    // different prices and both are shown.
                    if (item.price == item.salePrice) {
                        itemOriginalPrice.visibility = View.GONE
                        itemSalePrice.visibility = View.VISIBLE
                    } else {
                        itemOriginalPrice.visibility = View.VISIBLE
                        itemSalePrice.visibility = View.VISIBLE
                    }
                } else {
                    itemOriginalPrice.visibility = View.GONE
                    itemSalePrice.visibility = View.GONE
                }

                // Both listeners receive a small JSON object that holds only the product id under
                // "idProducto". The 1 passed to ActionClickListener is forwarded untouched.
                val jsonObject = JSONObject()
                jsonObject.put("idProducto", item.id)
                cardView.setOnClickListener(ProductClickListener(this@HomeWidgetAdapter, jsonObject))
                actionButton.setOnClickListener(ActionClickListener(this@HomeWidgetAdapter, 1, jsonObject))
            }
        } else if (holder is TripleBannerViewHolder){ //Triple banner
            // The array needs at least three banners or indexing throws. The views are not filled
            // in index order: item 0 goes into imageThree, item 1 into imageOne and item 2 into
            // imageTwo.
            val item = items[position].get("data") as Array<WidgetSliderModel>
            Glide.with(context)
                .load(item.get(0).imageUrl)
                .into(holder.binding.imageThree)
            Glide.with(context)
                .load(item.get(1).imageUrl)
                .into(holder.binding.imageOne)
            Glide.with(context)
                .load(item.get(2).imageUrl)
                .into(holder.binding.imageTwo)
            // Each view gets the listener whose slot number is its array index plus one. For
            // example, imageOne shows item 1 and gets BannerSlot2Listener.
            holder.binding.imageOne.setOnClickListener(BannerSlot2Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageTwo.setOnClickListener(BannerSlot3Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageThree.setOnClickListener(BannerSlot1Listener(holder,item,this@HomeWidgetAdapter))
        }else if (holder is AlternateTripleBannerViewHolder){ // Style C banner
            // Style C needs three banners and fills the views in index order, starting with item 0
            // in imageOne.
            val item = items[position].get("data") as Array<WidgetSliderModel>
            Glide.with(context)
                .load(item.get(2).imageUrl)
                .into(holder.binding.imageThree)
            Glide.with(context)
                .load(item.get(1).imageUrl)
                .into(holder.binding.imageTwo)
            Glide.with(context)
                .load(item.get(0).imageUrl)
                .into(holder.binding.imageOne)
            holder.binding.imageOne.setOnClickListener(BannerGroupBSlot1Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageTwo.setOnClickListener(BannerGroupBSlot2Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageThree.setOnClickListener(BannerGroupBSlot3Listener(holder,item,this@HomeWidgetAdapter))
        }else if (holder is QuadBannerViewHolder){ // Style E banner
            // Style E needs four banners. Item i goes to the view numbered i + 1, and each view
            // gets the listener with the same number.
            val item = items[position].get("data") as Array<WidgetSliderModel>
            Glide.with(context)
                .load(item[3].imageUrl)
                .into(holder.binding.imageFour)
            Glide.with(context)
                .load(item[2].imageUrl)
                .into(holder.binding.imageThree)
            Glide.with(context)
                .load(item[1].imageUrl)
                .into(holder.binding.imageTwo)
            Glide.with(context)
                .load(item[0].imageUrl)
                .into(holder.binding.imageOne)
            holder.binding.imageOne.setOnClickListener(BannerGroupCSlot1Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageTwo.setOnClickListener(BannerGroupCSlot2Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageThree.setOnClickListener(BannerGroupCSlot3Listener(holder,item,this@HomeWidgetAdapter))
            holder.binding.imageFour.setOnClickListener(BannerGroupCSlot4Listener(holder,item,this@HomeWidgetAdapter))
        }else if (holder is BannerViewHolder){ // Simple banner
            val item = items[position].get("data") as WidgetSliderModel
            // positionBanner and slot are required ints; getInt throws JSONException if either is
            // missing. Both are only forwarded to the click listener.
            val positionBanner = items[position].getInt("positionBanner")
            val slot = items[position].getInt("slot")

            // Requests the image at the view's current width in both dimensions, so the loaded
            // image is square, and fades it in over 300 ms.
            val requestOptions = Glide.with(context)
                .load(item.imageUrl).override(holder.binding.imageOne.width, holder.binding.imageOne.width)
                .transition(DrawableTransitionOptions.withCrossFade(300))
            requestOptions.into(holder.binding.imageOne)
            holder.binding.imageOne.setOnClickListener(PromotionClickListener(positionBanner,holder,item,slot,this@HomeWidgetAdapter))
        } else if (holder is TitleViewHolder) {
            // Besides showing the text, the title is stored in currentTitle for any carousel that
            // finds no title row above it.
            val item = items[position].getString("data")
            currentTitle = item
            holder.binding.title.text = item

        } else if (holder is DetailedProductViewHolder) {
            val singleProduct = items[position].get("data") as ItemProduct
            // Passes the adapter's sectionName and the fixed "Home" source along with the product.
            holder.bindItem(singleProduct, sectionName, homeSource)
        }
        else if (holder is ProductViewHolder) {
            val singleProduct = items[position].get("data") as ItemProduct
            // Grid rows receive the adapter position instead of the section data.
            holder.bindItem(position, singleProduct)
        } else if (holder is CarouselListViewHolder) { // Carousel
            // The holder's own header is hidden, because the carousel's title comes from the
            // preceding carouselTitle row instead.
            holder.binding.header.visibility = View.GONE
            val products = items.get(position).get("data") as ArrayList<ItemProduct>

            // The label combines "Carrusel-" with the nearest title above this row. For the title
            // "Ofertas", the label is "Carrusel-Ofertas".
            val sectionTitle = items.subList(0, position)
                .lastOrNull { it.optString("widget") == "carouselTitle" }?.optString("data") ?: currentTitle
            // The title search uses optString, so rows without "widget" or "data" are skipped
            // instead of throwing, and it looks only at rows before this one. The 20 and "Home"
            // are passed through unchanged.
            val adapter = ProductAdapter(context, listener, analytics, products, 20, "Carrusel-"+sectionTitle, "Home")

            // A new horizontal layout manager and adapter are set on every bind, so the nested
            // list starts again from its first item.
            with(holder.binding.recyclerView) {
                layoutManager = LinearLayoutManager(this@HomeWidgetAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        } else if (holder is LinkViewHolder) {
            val item = items[position].getString("data")
            // The row's string data is handed to ShareClickListener together with the fixed
            // argument 1.
            holder.binding.button.setOnClickListener(ShareClickListener(this, 1, item))
        } else if (holder is AyudarteViewHolder) {
            // Ayudarte data is an array of banners, shown in a horizontal Features list under a
            // fixed heading.
            val item = items[position].get("data") as Array<WidgetSliderModel>
            val adapter = Features(context, item, listener)
            holder.binding.title.text = "DÉJANOS AYUDARTE"

            with(holder.binding.recyclerView) {
                layoutManager = LinearLayoutManager(this@HomeWidgetAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }  else if (holder is DiscoveryHeaderViewHolder) {
            holder.binding.titleInclude.title.text = "Te recomendamos"
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = layoutManager

            // The "view" entry holds a live View built elsewhere. A View can have only one parent,
            // and addView throws IllegalStateException if it already has one, so the old parent is
            // emptied first. removeAllViews also removes any sibling views in that parent.
            val image = items[position].get("view") as View
            if (image.parent != null) {
                (image.parent as ViewGroup).removeAllViews()
            }
            holder.binding.recommendationsLayout.addView(image)

            // The same adapter instance, together with the recommendations container and progress
            // bar, backs both the header's own list and the outer recyclerView set below.
            val adapter = RecommendationsAdapter(context, items[position].get("data") as ArrayList<*>, holder.binding.recommendationsLayout, holder.binding.progressBar, listener)

            holder.binding.recyclerView.adapter = adapter

            // When recyclerView is set, its background becomes white and it is switched to a
            // horizontal list using this adapter, which replaces whatever adapter it had.
            recyclerView?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.white))
            recyclerView?.run {
                this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            // Old listeners are removed before new ones are added, so rebinding this row does not
            // stack duplicate scroll callbacks. The header listener is stored on the holder and
            // the sticky listener on the adapter.
            holder.headerScrollListener?.let { holder.binding.recyclerView.removeOnScrollListener(it) }
            holder.headerScrollListener = HeaderScrollListener(holder, this).also { holder.binding.recyclerView.addOnScrollListener(it) }
            stickyScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            stickyScrollListener = StickyHeaderScrollListener(holder, this).also { recyclerView?.addOnScrollListener(it) }

        }
    }

    /**
     * Builds the holder for a view type. The hand-written branches look up each child by ID and
     * throw NullPointerException naming the first missing one; the other branches use generated
     * bind or inflate helpers. Any type not listed, including 0, gets the placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = ViewInflaters.inflate(parent, R.layout.view_pager_host, parent, false)
            // The pager is the only child checked here, and the root must be a LinearLayout or the
            // cast throws.
            val pager = ViewBindings.findChildViewById(view, R.id.view_pager) as ViewPager2?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager))
            val binding = ViewPagerHostBinding(view as LinearLayout, pager)
            SlidersViewHolder(binding)
        } else if (viewType == 2) {
            val view = ViewInflaters.inflate(parent, R.layout.carousel_widget, parent, false)
            // missingId starts at title and changes to quick_access_list only when the list is
            // absent. The error therefore names the list if it is missing, and otherwise the
            // title.
            var missingId = R.id.title
            val recycler = ViewBindings.findChildViewById(view, R.id.quick_access_list) as RecyclerView?
            if (recycler != null) {
                // The title view must exist even though it is not kept in the binding
                if ((ViewBindings.findChildViewById(view, R.id.title) as TextView?) != null) {
                    val binding = ConfigWriteTask(view as LinearLayout, recycler)
                    return CarouselViewHolder(binding)
                }
            } else {
                missingId = R.id.quick_access_list
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 3) {
            val view = ViewInflaters.inflate(parent, R.layout.product_card, parent, false)
            // missingId is advanced before each lookup, so when a child is absent it still holds
            // that child's ID. For example, if card_view is missing, the message names card_view.
            var missingId = R.id.action_button
            val actionButton = ViewBindings.findChildViewById(view, R.id.action_button) as Button?
            if (actionButton != null) {
                missingId = R.id.card_view
                val cardView = ViewBindings.findChildViewById(view, R.id.card_view) as CardView?
                if (cardView != null) {
                    missingId = R.id.image
                    val imageView = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.original_price
                        val originalPrice = ViewBindings.findChildViewById(view, R.id.original_price) as TextView?
                        if (originalPrice != null) {
                            missingId = R.id.sale_price
                            val salePrice = ViewBindings.findChildViewById(view, R.id.sale_price) as TextView?
                            if (salePrice != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                if (title != null) {
                                    val binding = ProductCardBinding(view as LinearLayout, actionButton, cardView, imageView, originalPrice, salePrice, title)
                                    return BombshellProductViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 4) {
            // Same lookup pattern with three images; this layout backs style A.
            val view = ViewInflaters.inflate(parent, R.layout.linear_image_triple, parent, false)
            var missingId = R.id.image_one
            val imageOne = ViewBindings.findChildViewById(view, R.id.image_one) as ImageView?
            if (imageOne != null) {
                missingId = R.id.image_two
                val imageTwo = ViewBindings.findChildViewById(view, R.id.image_two) as ImageView?
                if (imageTwo != null) {
                    missingId = R.id.image_three
                    val imageThree = ViewBindings.findChildViewById(view, R.id.image_three) as ImageView?
                    if (imageThree != null) {
                        val binding = LinearImageTripleBinding(view as LinearLayout, imageOne, imageTwo, imageThree)
                        return TripleBannerViewHolder(binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 11){
            // Style C uses the grid layout but checks the same three image IDs as style A.
            val view = ViewInflaters.inflate(parent, R.layout.linear_image_grid, parent, false)
            var missingId = R.id.image_one
            val imageOne = ViewBindings.findChildViewById(view, R.id.image_one) as ImageView?
            if (imageOne != null) {
                missingId = R.id.image_two
                val imageTwo = ViewBindings.findChildViewById(view, R.id.image_two) as ImageView?
                if (imageTwo != null) {
                    missingId = R.id.image_three
                    val imageThree = ViewBindings.findChildViewById(view, R.id.image_three) as ImageView?
                    if (imageThree != null) {
                        val binding = LinearImageGridBinding(view as LinearLayout, imageOne, imageTwo, imageThree)
                        return AlternateTripleBannerViewHolder(binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 13){
            // Style E adds a fourth image, image_four, checked last.
            val view = ViewInflaters.inflate(parent, R.layout.linear_image_quad, parent, false)
            var missingId = R.id.image_one
            val imageOne = ViewBindings.findChildViewById(view, R.id.image_one) as ImageView?
            if (imageOne != null) {
                missingId = R.id.image_two
                val imageTwo = ViewBindings.findChildViewById(view, R.id.image_two) as ImageView?
                if (imageTwo != null) {
                    missingId = R.id.image_three
                    val imageThree = ViewBindings.findChildViewById(view, R.id.image_three) as ImageView?
                    if (imageThree != null) {
                        missingId = R.id.image_four
                        val imageFour = ViewBindings.findChildViewById(view, R.id.image_four) as ImageView?
                        if (imageFour != null) {
                            val binding = LinearImageQuadBinding(view as LinearLayout, imageOne, imageTwo, imageThree, imageFour)
                            return QuadBannerViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }else if (viewType == 5) {
            val view = ViewInflaters.inflate(parent, R.layout.constraint_image, parent, false)
            val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
            val binding = ConstraintImageBinding(view as ConstraintLayout, image)
            BannerViewHolder(binding)
        } else if (viewType == 6) {
            // The generated bind helper performs its own child checks.
            val binding = LinearTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.linear_title, parent, false))
            TitleViewHolder(binding)
        } else if (viewType == 7) {
            val binding =
                CardDetailBinding.inflate(LayoutInflater.from(parent.context), parent)
            // Product holders get the adapter's context and listener rather than the parent's.
            DetailedProductViewHolder(context, binding, listener)
        } else if (viewType == 8) {
            val binding =
                CardIncludeBinding.inflate(LayoutInflater.from(parent.context), parent)
            ProductViewHolder(context, binding, listener)
        } else if (viewType == 16) {
            // Types 16 and 10 inflate the same RecyclerWithTitleBinding layout but get different
            // holder classes, and that class decides which bind branch runs.
            val binding = RecyclerWithTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
            CarouselListViewHolder(binding)
        } else if (viewType == 9) {
            val view = ViewInflaters.inflate(parent, R.layout.constraint_button, parent, false)
            val button = ViewBindings.findChildViewById(view, R.id.link_button) as Button?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.link_button))
            val binding = ConstraintButtonBinding(view as ConstraintLayout, button)
            LinkViewHolder(binding)
        } else if (viewType == 10) {
            val binding = RecyclerWithTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
            AyudarteViewHolder(binding)
        } else if (viewType == 14) {
            val view = ViewInflaters.inflate(parent, R.layout.discovery_header, parent, false)
            // The title here is an included layout bound through LinearTitleBinding, and missingId
            // again tracks the child being checked.
            var missingId = R.id.recommendations_layout
            val recommendationsLayout = ViewBindings.findChildViewById(view, R.id.recommendations_layout) as LinearLayout?
            if (recommendationsLayout != null) {
                val rootLayout = view as LinearLayout
                missingId = R.id.title_include
                val titleView = ViewBindings.findChildViewById<View>(view, R.id.title_include)
                if (titleView != null) {
                    val titleInclude = LinearTitleBinding.bind(titleView)
                    missingId = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.recycler_view
                        val recycler = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
                        if (recycler != null) {
                            val binding = DiscoveryHeaderBinding(rootLayout, recommendationsLayout, titleInclude, progressBar, recycler)
                            return DiscoveryHeaderViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            // Placeholder for unknown widget types; onBindViewHolder returns early for this
            // holder.
            val binding = PlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent)
            FallbackViewHolder(binding.rootLayout)
        }
    }

    /**
     * Each holder is an inner class that only stores its binding; all data work happens in
     * onBindViewHolder.
     */
    inner class SlidersViewHolder(@JvmField val binding: ViewPagerHostBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    /**
     * binding.root is cast to LinearLayout, so the quick access layout's root must be one.
     */
    inner class CarouselViewHolder(@JvmField val binding: ConfigWriteTask) : RecyclerView.ViewHolder(binding.root as LinearLayout)
    inner class DiscoveryHeaderViewHolder(@JvmField val binding: DiscoveryHeaderBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        /**
         * Listener attached to this holder's nested list by the last bind, kept so the next bind
         * can detach it.
         */
        var headerScrollListener: RecyclerView.OnScrollListener? = null
    }
    inner class TripleBannerViewHolder(@JvmField val binding: LinearImageTripleBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class AlternateTripleBannerViewHolder(@JvmField val binding: LinearImageGridBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class QuadBannerViewHolder(@JvmField val binding: LinearImageQuadBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    inner class BombshellProductViewHolder(val binding: ProductCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class BannerViewHolder(@JvmField val binding: ConstraintImageBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class TitleViewHolder(val binding: LinearTitleBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class CarouselListViewHolder(val binding: RecyclerWithTitleBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class LinkViewHolder(val binding: ConstraintButtonBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    inner class AyudarteViewHolder(val binding: RecyclerWithTitleBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Holds a bare view with no binding, since nothing is ever bound to it.
     */
    inner class FallbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
