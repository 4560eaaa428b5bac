package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One gift of a gift table, as the table's "gifts" array holds it and as the gift-table PATCH sends
 * it back (Gson, under "gifts"). quantity is the amount the owner asks for; it changes when the
 * owner edits it.
 */
data class GiftEntry(
    @SerializedName("product_id") val productId: String,
    @SerializedName("amount") var quantity: Int,
    @SerializedName("ean") val ean: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("children_sku") val childrenSku: String? = null,
    @SerializedName("variant_id") val variantId: String? = null,
    @SerializedName("quantity_for_gift") val quantityForGift: Int = 0
) : Serializable
