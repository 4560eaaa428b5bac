/*
 * Turns a product-detail API result into a filled product screen. The loading state only drives
 * the fragment's loading flag. A successful result with data copies product fields into the
 * fragment and its view model, in one long pass. That pass parses several JSON strings
 * (warranties, videos, reviews, stock by color and size), builds rows of views, fires the tracking
 * events and finally sets the promotions query and the delivery text. Several view-model values
 * (variants, names, rows, brand, description) are appended to rather than replaced. Later steps
 * also read values built by earlier ones, so the order of the steps matters.
 */
package app.productdetail

import com.melvirel.sanborns.R
import app.analytics.AnalyticsTracker
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ApiResult
import api.ApiResult.Status as ApiState
import com.emarsys.predict.api.model.RecommendationLogic
import app.binding2.SimpleRowBinding
import app.model.ColoniaItem
import app.model.DetailModel
import app.model.ProductImageModel
import app.model.TallaModel
import model.AttributeGroup
import tracking.EventTracker
import java.time.LocalTime
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the function type (ApiResult<DetailModel>) -> Unit, so an instance can be passed
 * wherever such a callback is expected. All state it writes lives on the fragment and that
 * fragment's view model.
 */
internal class ProductStateHandler(
    private val fragment: ProductDetailFragment
) : (ApiResult<DetailModel>) -> Unit {

    /**
     * LOADING turns the loading flag on. ERROR only turns it off and leaves the views as they
     * were. SUCCESS turns it off and then fills the screen.
     */
    override fun invoke(result: ApiResult<DetailModel>) {
        when (result.state) {
            ApiState.LOADING -> fragment.loadingViewModel.isLoading.value = true
            ApiState.ERROR -> fragment.loadingViewModel.isLoading.value = false
            ApiState.SUCCESS -> {
                fragment.loadingViewModel.isLoading.value = false
                // A success result whose data is null only clears the loading flag and changes
                // nothing else.
                result.data?.let { detail ->
                    val product = detail.data
                    fragment.apply {
                        this.product = product
                        viewModel.searchText = product.title
                        viewModel.category = product.brand

                        // With no images, a one-element list holding a placeholder image in both
                        // fields is shown. viewModel.items is left untouched in that branch.
                        if (product.images == null) {
                            val placeholderImages = ArrayList<ProductImageModel>()
                            placeholderImages.add(
                                ProductImageModel(
                                    "https://resources.store.example/assets/img/noImage.png",
                                    "https://resources.store.example/assets/img/noImage.png"
                                )
                            )
                            setImages(placeholderImages)
                        } else {
                            setImages(product.images)
                            // The cast succeeds only if the runtime list is an ArrayList; any
                            // other List implementation throws ClassCastException here.
                            val imageList = product.images as ArrayList<ProductImageModel>
                            viewModel.items = imageList
                        }

                        // warrantyDetails must be a JSON array string, or the constructor throws
                        // an uncaught JSONException. Any entry hides the reviews text. Each entry
                        // may carry a manufacturer and/or seller object with a "time" field; with
                        // several entries, later ones overwrite the stored times and texts.
                        val warranties = JSONArray(product.warrantyDetails)
                        if (warranties.length() > 0) {
                            binding.warrantyButton.visibility = View.VISIBLE
                            binding.productReviewsText.visibility = View.GONE
                            val warrantyLength = warranties.length()
                            for (i in 0 until warrantyLength) {
                                val warranty = warranties.getJSONObject(i)
                                if (warranty.has("manufacturer")) {
                                    binding.manufacturerTitle.visibility = View.VISIBLE
                                    binding.manufacturerText.visibility = View.VISIBLE
                                    manufacturerTime = warranty.getJSONObject("manufacturer")
                                        .getString("time")
                                    binding.manufacturerText.text = "Fabricante: $manufacturerTime"
                                }
                                if (warranty.has("seller")) {
                                    binding.sellerTitle.visibility = View.VISIBLE
                                    binding.sellerText.visibility = View.VISIBLE
                                    sellerTime = warranty.getJSONObject("seller").getString("time")
                                    binding.sellerText.text = "Vendedor: $sellerTime"
                                }
                            }
                        }

                        // Each attribute entry becomes a variant whose key has underscores turned
                        // into spaces, e.g. "alto_del_empaque" becomes "alto del empaque". Entries
                        // are added to whatever variants already holds.
                        val attrs = product.attributes
                        if (attrs != null && attrs.isNotEmpty()) {
                            attrs.forEach { (key, value) ->
                                viewModel.variants.add(
                                    ColoniaItem(
                                        12,
                                        key.replace("_", " "),
                                        value.toString(),
                                        null
                                    )
                                )
                            }
                            if (viewModel.variants.size > 0) {
                                binding.productVariantLayout.visibility = View.VISIBLE
                                // At most eight feature rows are shown: with eleven variants, only
                                // the first eight are added.
                                val count = if (viewModel.variants.size > 8) 8 else viewModel.variants.size
                                // density is truncated before scaling
                                val pixels = Resources.getSystem().displayMetrics.density.toInt() * 5
                                // The vertical margin is five times the truncated density. A
                                // density of 2.75 gives 2 × 5 = 10 px, and 3.0 gives 15 px.
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                params.setMargins(0, pixels, 0, pixels)
                                for (i in 0 until count) {
                                    val item = viewModel.variants[i]
                                    // The label is the first character upper-cased plus the rest
                                    // lower-cased, so "COLOR" becomes "Color". An empty id makes
                                    // substring(0, 1) throw.
                                    val label = item.id.substring(0, 1)
                                        .uppercase(Locale.getDefault()) +
                                        item.id.substring(1).lowercase(Locale.getDefault())
                                    val tv = TextView(requireContext())
                                    tv.layoutParams = params
                                    val span = SpannableStringBuilder("$label:  ${item.name}")
                                    // Only the label is bold; the colon, the two spaces and the
                                    // value keep the normal style.
                                    span.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                    tv.text = span
                                    tv.setTextColor(resources.getColor(R.color.hint_text))
                                    binding.productFeaturesList.addView(tv)
                                }
                            }
                        }

                        stock = product.stock
                        status = product.status
                        // lastStock keeps the loaded stock so it can be handed to applyStock
                        // further down.
                        lastStock = stock

                        // The title is parsed as HTML, so tags and entities in it are rendered
                        // rather than shown literally.
                        binding.productTitleText.text = Html.fromHtml(viewModel.searchText, Html.FROM_HTML_MODE_LEGACY)
                        binding.storeNameText.text = product.store.name
                        binding.productBrandText.text = "MARCA ${viewModel.category}"
                        binding.skuText.text = "SKU ${product.sku}"

                        val oldPrice = product.price
                        val newPrice = product.salePrice
                        val discount = product.discount
                        viewModel.price = newPrice.toDouble()
                        // "$%,.2f" with no explicit locale uses the default locale's separators;
                        // in an English locale 1234.5 becomes "$1,234.50 MXN".
                        binding.newPriceText.text = "${String.format("$%,.2f", newPrice.toDouble())} MXN"
                        binding.oldPriceText.text = "${String.format("$%,.2f", oldPrice.toDouble())} MXN"
                        binding.oldPriceText.paintFlags =
                            binding.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // A discount of 15 is shown as "-15%".
                        binding.discountText.text = "-$discount%"

                        // The strike-through price and discount group is shown only when the list
                        // price and the sale price differ.
                        if (oldPrice == newPrice) {
                            binding.priceGroup.visibility = View.GONE
                        } else {
                            binding.priceGroup.visibility = View.VISIBLE
                        }

                        // The EAN row is made visible only for a non-empty EAN; otherwise its
                        // visibility is left as it was.
                        if (product.ean != "") {
                            binding.eanText.apply {
                                visibility = View.VISIBLE
                                text = "EAN ${product.ean}"
                            }
                        }

                        // Only the first video's url is kept, and it is stored in viewModel.videoUrl.
                        if (product.videos != null) {
                            // videos must be a JSON array string. getString throws if the first
                            // entry has no "url", and entries after the first are ignored.
                            val videos = JSONArray(product.videos)
                            if (videos.length() > 0) {
                                val firstVideo = videos.getJSONObject(0)
                                viewModel.videoUrl = firstVideo.getString("url")
                                binding.glideVideoButton.visibility = View.VISIBLE
                            }
                        }

                        // reviews must be a JSON object string with "total_reviews" and "score"; a
                        // missing key makes getInt or getDouble throw JSONException.
                        val reviewJson = JSONObject(product.reviews)
                        reviewsJson = reviewJson
                        val totalReviews = reviewJson.getInt("total_reviews")
                        val score = reviewJson.getDouble("score")
                        if (totalReviews > 0) {
                            binding.productReviewLayout.visibility = View.VISIBLE
                            binding.productReviewRatingBar.rating = score.toFloat()
                            // One review reads "1 opinion", and three read "3 opiniones".
                            val reviewText = "$totalReviews ${if (totalReviews > 1) "opiniones" else "opinion"}"
                            val spanText = SpannableString(reviewText)
                            // The click span covers the whole text. The LinkMovementMethod set
                            // below is what makes the TextView deliver clicks to it.
                            spanText.setSpan(
                                ReviewsLinkSpan(this),
                                0,
                                reviewText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The accent colour is applied only while the fragment is added,
                            // because requireContext throws when it is detached.
                            if (isAdded) {
                                spanText.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.accent)),
                                    0,
                                    reviewText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            binding.productReviewLink.text = spanText
                            binding.productReviewLink.movementMethod = LinkMovementMethod.getInstance()
                        }

                        if (product.shipping.free) {
                            binding.productFeaturesTabLayout.productSendMessage.visibility = View.VISIBLE
                        }

                        // The pickup message shows when pickup data exists, or failing that when
                        // express is true.
                        if (product.features.pickup != null) {
                            binding.productFeaturesTabLayout.productPickupMessage.visibility = View.VISIBLE
                        } else if (product.features.express) {
                            binding.productFeaturesTabLayout.productPickupMessage.visibility = View.VISIBLE
                        }

                        if (product.features.installments != null) {
                            binding.installmentsGroup.visibility = View.VISIBLE
                        }

                        // An unavailable product hides both add-to-cart buttons; this code never
                        // shows them again.
                        if (product.features.unavailable) {
                            binding.productAddCart.visibility = View.GONE
                            binding.productAddCartFixed.visibility = View.GONE
                        }

                        if (product.cyr) {
                            binding.productStoreButton.visibility = View.VISIBLE
                            val now = LocalTime.now()
                            val limit = LocalTime.parse("19:59:59")
                            val startTime = LocalTime.parse("07:00:00")
                            // The code uses device local time. At 20:30 or 06:59 it reads "Recoger
                            // MAÑANA". At exactly 07:00:00 or 19:59:59 it reads the two-hour
                            // message, since isBefore and isAfter are both false at the bounds.
                            val text = if (now.isAfter(limit) || now.isBefore(startTime)) {
                                "Recoger MAÑANA"
                            } else {
                                "Recoger en 2 horas GRATIS"
                            }
                            binding.pickupMessageText.text = text
                        }

                        val categories = product.categories
                        val attributes = product.attributes
                        val brand = product.brand
                        val bookCategories = arrayOf("501", "504", "505")
                        // The book specifications need at least two categories, and the second
                        // one's id must be in bookCategories; with a single category this block is
                        // skipped.
                        if (categories.size >= 2 && bookCategories.contains(categories[1].id)) {
                            binding.specificationBookButton.visibility = View.VISIBLE
                            if (attributes != null) {
                                val attributesJson = JSONObject(attributes)
                                // These keys are written with combining-mark escapes, so has()
                                // matches only attribute keys spelled with the same decomposed
                                // characters.
                                if (attributesJson.has("no_de_pa\u0301ginas")) {
                                    binding.productNumberSpecs.visibility = View.VISIBLE
                                    val pages = attributesJson.getString("no_de_pa\u0301ginas")
                                    binding.numberPages.text = pages
                                }
                                if (attributesJson.has("an\u0303o")) {
                                    binding.productYearSpecs.visibility = View.VISIBLE
                                    val year = attributesJson.getString("an\u0303o")
                                    binding.year.text = year
                                }
                                if (attributesJson.has("idioma")) {
                                    binding.productLanguageSpecs.visibility = View.VISIBLE
                                    val language = attributesJson.getString("idioma")
                                    binding.language.text = language
                                }
                                // Dimensions appear only when all three package keys exist, e.g.
                                // "10 x 20 x 5 cm".
                                if (attributesJson.has("ancho_del_empaque") && attributesJson.has("alto_del_empaque") && attributesJson.has("profundo_del_empaque")) {
                                    binding.productDimensionsSpecs.visibility = View.VISIBLE
                                    val width = attributesJson.getString("ancho_del_empaque")
                                    val height = attributesJson.getString("alto_del_empaque")
                                    val depth = attributesJson.getString("profundo_del_empaque")
                                    val dimensions = "$width x $height x $depth cm"
                                    binding.dimensions.text = dimensions
                                }
                                binding.publisher.text = brand
                            }
                        }

                        // Category ids are appended comma-joined with no trailing comma, e.g. ids
                        // 100, 501, 7 give "100,501,7". The join is added to any text description
                        // already held.
                        for (i in categories.indices) {
                            val category = categories[i]
                            viewModel.description += if (i == categories.size - 1) category.id else "${category.id},"
                        }

                        // The categories and the size guide that the guide link opens.
                        fragment.categories.getItems().clear()
                        // The list is cleared first so only this product's category names remain
                        // in it.
                        categories.forEach { fragment.categories.add(AttributeGroup(it.name, null)) }
                        // Each size-guide row must hold at least four elements, or indexing it
                        // throws.
                        tallas = ArrayList(product.sizeGuide.map { TallaModel(it[0], it[1], it[2], it[3]) })

                        if (categories.isNotEmpty()) {
                            // The names are joined in reverse order with ">" and none after the
                            // last, since both halves of the condition reduce to i == 0. Names A,
                            // B, C append "C>B>A" to viewModel.brand.
                            for (i in categories.indices.reversed()) {
                                val categoryName = categories[i].name
                                viewModel.brand += if ((i == 0 && categories.size == 1) || (i == 0 && categories.size > 1)) categoryName else "$categoryName>"
                            }
                        }
                        // categories[0] is the name that closes the path built above, or empty
                        // when there are no categories.
                        val lastCategory = if (categories.isNotEmpty()) categories[0].name else ""

                        // Recommendations load only when both the path and the first name are
                        // non-empty. The filter is the lower-cased path.
                        if (viewModel.brand != "" && lastCategory != "") {
                            binding.recommendationHeader.productSliderTitle.text = "OTROS ${lastCategory.uppercase(Locale.ROOT)}"
                            val brandFilter = viewModel.brand.lowercase(Locale.ROOT)
                            emarsysLogics.loadProducts(RecommendationLogic.category(brandFilter), 12, 3, 16)
                        }

                        // Arguments go in as alternating key and value. The "category" value is
                        // the reversed category path, not the product brand.
                        EventTracker.track(
                            "viewitem",
                            "quantity", 1,
                            "product", product.title,
                            "price", product.salePrice,
                            "sku", product.id,
                            "brand", product.brand,
                            "category", viewModel.brand
                        )

                        AnalyticsTracker.logFacebookEvent(logger, viewModel.productId, "fb_mobile_content_view", viewModel.price)
                        // Both Firebase events are built from the same item bundle with quantity
                        // 1; "view_item" also carries the sale price.
                        AnalyticsTracker.logFirebaseEvent(
                            requireContext(),
                            "detalle_producto",
                            AnalyticsTracker.buildItemBundle(product, viewModel.brand, 1)
                        )
                        AnalyticsTracker.logFirebaseEvent(
                            requireContext(),
                            "view_item",
                            AnalyticsTracker.buildItemsBundle(
                                viewModel.price,
                                AnalyticsTracker.buildItemBundle(product, viewModel.brand, 1)
                            )
                        )

                        // Stock and variants are processed only when status is true; otherwise the
                        // variants are cleared.
                        if (status) {
                            applyStock(lastStock)
                            // sizeColor is a JSON array of color entries. Each entry carries
                            // either its own "stock" or a "sizes" array of objects with "stock".
                            val sizeColor = JSONArray(product.sizeColor)
                            if (sizeColor.length() > 0) {
                                hasStock(true)
                                // keeps only the colors and sizes that still have stock
                                val inStock = JSONArray()
                                // getString("color") runs before the sizes check, so an entry
                                // without a color ends the scan right there.
                                try {
                                    for (i in 0 until sizeColor.length()) {
                                        val colorJson = JSONObject()
                                        val entry = sizeColor.getJSONObject(i)
                                        val color = entry.getString("color")
                                        // An entry without sizes is kept whole if its stock is
                                        // above zero. An entry with sizes is rebuilt with only its
                                        // color and in-stock sizes, and its other fields are
                                        // dropped. Red with sizes of stock 0 and 3 keeps just the
                                        // size with 3. A color whose sizes are all at zero, or
                                        // empty, is dropped.
                                        if (!sizeColor.getJSONObject(i).has("sizes")) {
                                            if (entry.getInt("stock") > 0) {
                                                inStock.put(entry)
                                            }
                                        } else {
                                            val availableSizes = JSONArray()
                                            val sizes = sizeColor.getJSONObject(i).getJSONArray("sizes")
                                            if (sizes.length() > 0) {
                                                var hasAvailable = false
                                                for (j in 0 until sizes.length()) {
                                                    val size = sizes.getJSONObject(j)
                                                    if (size.getInt("stock") > 0) {
                                                        availableSizes.put(size)
                                                        hasAvailable = true
                                                    }
                                                }
                                                if (hasAvailable) {
                                                    colorJson.put("color", color)
                                                    colorJson.put("sizes", availableSizes)
                                                    inStock.put(colorJson)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // a malformed entry stops the scan; entries collected so far are kept
                                }
                                viewModel.jsonItems = inStock
                                // If nothing is left in stock, the variants are cleared even
                                // though hasStock(true) was already called.
                                if (viewModel.jsonItems.length() <= 0) {
                                    fragment.clearVariants()
                                } else {
                                    // quantity becomes the index of the variant to preselect.
                                    // Every color goes into names, and each sizes array goes into
                                    // rows. The size with the highest stock across all items picks
                                    // the index. found is set only when item 0 has sizes, and
                                    // after that entries with only a plain stock can no longer
                                    // win. For [A sizes 2 and 5, B stock 9], the result is 0.
                                    viewModel.quantity = 0
                                    var found = false
                                    var maxStock = 0
                                    val itemsCount = viewModel.jsonItems.length()
                                    for (i in 0 until itemsCount) {
                                        val item = viewModel.jsonItems.getJSONObject(i)
                                        val color = item.getString("color")
                                        val sizes = if (item.has("sizes")) item.getJSONArray("sizes") else null
                                        viewModel.names.add(color)
                                        if (sizes != null) {
                                            val sizesCount = sizes.length()
                                            for (j in 0 until sizesCount) {
                                                val stockNum = sizes.getJSONObject(j).getInt("stock")
                                                if (stockNum > maxStock) {
                                                    maxStock = stockNum
                                                    viewModel.quantity = i
                                                }
                                            }
                                            viewModel.rows.add(sizes)
                                            if (i == 0) found = true
                                        }
                                        if (item.has("stock") && !found && item.getInt("stock") > maxStock) {
                                            maxStock = item.getInt("stock")
                                            viewModel.quantity = i
                                        }
                                    }
                                    // The preselection chosen above is applied here.
                                    selectVariant(viewModel.quantity)
                                }
                            } else {
                                // An empty sizeColor array marks no stock, hides the colors group
                                // and stores the empty array.
                                hasStock(false)
                                binding.colorsGroup.visibility = View.GONE
                                viewModel.jsonItems = sizeColor
                            }
                        } else {
                            fragment.clearVariants()
                        }

                        // This reads the color layout after the variant steps above have run, and
                        // shows the radio group only when the color layout is hidden.
                        if (binding.selectColorLayout.visibility == View.GONE) {
                            binding.radioGroup.visibility = View.VISIBLE
                        }

                        val description = product.description
                        val descriptionMaxChars = 3500
                        val descriptionString = description.toString()
                        // Truncation cuts the raw HTML at 3500 characters before parsing, so a tag
                        // split at the cut is parsed as it stands. A 5000-character description
                        // shows the first 3500 as plain text plus "...". The see-more listener
                        // receives the full string.
                        if (description.length > descriptionMaxChars) {
                            val htmlDescription = description.substring(0, descriptionMaxChars)
                            val displayDescription = Html.fromHtml(htmlDescription, Html.FROM_HTML_MODE_LEGACY).toString() + "..."
                            binding.productDescriptionText.text = displayDescription
                            binding.seeMoreDescriptionButton.visibility = View.VISIBLE
                            binding.seeMoreDescriptionButton.setOnClickListener(ToggleDescriptionClickListener(fragment, descriptionString))
                        } else {
                            binding.productDescriptionText.text = Html.fromHtml(descriptionString, Html.FROM_HTML_MODE_LEGACY)
                        }

                        for (paymentMethod in product.paymentMethods) {
                            // Only the first payment method with this id and a non-empty promotion
                            // list is used; the loop then breaks. Only the first promotion's
                            // monthly payments become rows.
                            if (paymentMethod.id == "4468" && paymentMethod.promotion.isNotEmpty()) {
                                val promotions = paymentMethod.promotion
                                viewModel.attributes = promotions.toTypedArray()
                                val monthsLayout = LinearLayout(requireContext())
                                monthsLayout.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                monthsLayout.orientation = LinearLayout.VERTICAL
                                if (promotions[0].monthlyPayments.isNotEmpty()) {
                                    binding.productInstallmentsLayout.visibility = View.VISIBLE
                                    for (month in promotions[0].monthlyPayments) {
                                        val logicsBinding = SimpleRowBinding.inflate(LayoutInflater.from(requireContext()))
                                        // One month reads "1 Mes de $500.00*", and six read "6
                                        // Meses de $83.33*".
                                        val monthName = if (month.months == "1") "Mes" else "Meses"
                                        val months = "${month.months} $monthName de ${String.format("$%,.2f", month.price.toDouble())}*"
                                        (logicsBinding.label as TextView).text = months
                                        monthsLayout.addView(logicsBinding.root as View)
                                    }
                                    // The built layout is stored on the fragment only when there
                                    // are monthly payments; it is not attached to the view here.
                                    installmentsLayout = monthsLayout
                                }
                                break
                            }
                        }

                        // The query embeds both prices, the product id, the store id and the
                        // comma-joined category ids built earlier into description. None of these
                        // values are URL-encoded here.
                        viewModel.queryTrigger.value = "promotions/rules/validator/?price=$newPrice&list_price=$oldPrice&sku=${viewModel.productId}&store_id=${product.store.id}&categories=${viewModel.description}"

                        // While the color/size selector is visible and no variant is chosen, a
                        // prompt replaces the delivery text. Otherwise the delivery information is
                        // reset.
                        if (binding.selectColorLayout.visibility == View.VISIBLE) {
                            if (selectedVariant == "") {
                                binding.productFeaturesTabLayout.productSendText.text = "Seleccionar color/talla para conocer cuándo te llega"
                            }
                        } else {
                            resetDelivery()
                        }
                    }
                }
            }
        }
    }
}
