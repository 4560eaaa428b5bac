package misregalos

import api.ApiResult
import app.model.CartItem
import app.model.GiftEntry
import app.model.ItemNewApiPorduct
import app.model.ItemProduct
import app.model.ProductImageModel
import app.model.ProductSearchResponse
import app.network.JsonParser
import com.melvirel.sanborns.ui.mellaVio.home.misRegalos.MellaVioMisRegalosActivity
import okhttp3.ResponseBody

/*
 * The result handlers of the owner's gift list: each takes the states of its request in turn
 * (LOADING shows the loader, ERROR hides it and shows a retry message, SUCCESS hides it and goes on).
 */

/** The table: its gifts are read (parseGifts), which then asks for their products. */
class ProductsObserver(private val activity: MellaVioMisRegalosActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showLoading()
            ApiResult.Status.ERROR -> {
                activity.hideLoading()
                activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                val data = JsonParser.parse(result.data as? ResponseBody).optJSONObject("data")
                if (data == null) {
                    activity.hideLoading()
                    activity.showRetryMessage()
                } else {
                    activity.parseGifts(data)
                }
            }
        }
    }
}

/** The products of the gifts: one card per gift, with the quantity asked for. */
class GiftsObserver(private val activity: MellaVioMisRegalosActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? ApiResult<*> ?: return
        when (result.status) {
            ApiResult.Status.LOADING -> activity.showLoading()
            ApiResult.Status.ERROR -> {
                activity.hideLoading()
                activity.showRetryMessage()
            }
            ApiResult.Status.SUCCESS, null -> {
                activity.hideLoading()
                val products = when (val data = result.data) {
                    is ProductSearchResponse -> data.products.orEmpty()
                    is ResponseBody -> com.google.gson.Gson()
                        .fromJson(data.string(), ProductSearchResponse::class.java)?.products.orEmpty()
                    else -> emptyList()
                }
                activity.showGifts(giftRows(activity.gifts(), products))
            }
        }
    }
}

/** The cards of the gifts whose product came back, in the order of the gifts. */
fun giftRows(gifts: List<GiftEntry>, products: List<ItemNewApiPorduct>): ArrayList<ItemProduct> {
    val rows = ArrayList<ItemProduct>()
    for (gift in gifts) {
        val product = products.firstOrNull { it.productId == gift.productId } ?: continue
        val images = ArrayList<ProductImageModel>()
        product.pictures?.forEach { picture -> if (picture != null) images.add(ProductImageModel(picture.source, 2)) }
        // The variant of the gift rides in the row's cart line: its id as the size, its children SKU.
        val variant = CartItem(
            null, null, gift.variantId ?: "", null, 0.0, 0.0, 0, false, 0, null, null, 0,
            gift.childrenSku ?: "", 0, false, null, false, false, 0, 0.0, null, null, false,
            // Every argument takes its default except the size (bit 4) and the children SKU (bit 4096).
            8388607 and (4 or 4096).inv()
        )
        rows.add(
            ItemProduct(
                product.productId, product.title, images, product.pricing.listPrice, product.pricing.salePrice,
                product.pricing.discount, product.stock, null, null, null, null, null, 1, variant, product.ean,
                // Widget 2: a gift already in the table, with the quantity asked for.
                2, gift.quantity, product.sku,
                // reviews, features, shipping, payment methods and store take their defaults.
                128 or 256 or 512 or 1024 or 2048
            )
        )
    }
    return rows
}
