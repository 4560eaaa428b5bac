/*
 * Holds one product as read from JSON, with each field tied to its key by @JsonField and given a
 * starting value. The talla, color, quantity, division and childrenSku fields are var, so callers
 * can set them later. The discount, price and images getters build gift-cart values from pricing
 * and pictures on every read. equals, hashCode and toString all cover the same 24 stored fields,
 * so two items match only when every one of those fields matches.
 */
package app.model

import json.JsonField
import java.util.HashMap

class ItemNewApiPorduct : Cloneable {

    @JsonField("id")
    val productId: String = ""

    @JsonField("title")
    val title: String = ""

    @JsonField("description")
    val description: String = ""

    @JsonField("pictures")
    val pictures: List<ProductImageSource?>? = emptyList()

    @JsonField("stock")
    val stock: Int = 0

    @JsonField("is_active")
    val isActive: Boolean = false

    @JsonField("sku")
    val sku: String = ""

    @JsonField("ean")
    val ean: String = ""

    /**
     * Unlike the other strings, this one starts as "0" rather than empty.
     */
    @JsonField("childrenSku")
    var childrenSku: String = "0"

    @JsonField("pricing")
    val pricing: Pricing = Pricing()

    @JsonField("brand")
    val brand: String = ""

    @JsonField("cyr")
    val cyr: Boolean = false

    @JsonField("super_express")
    val superExpress: Boolean = false

    @JsonField("store")
    val store: Store = Store()

    @JsonField("reviews")
    val reviews: Reviews = Reviews()

    @JsonField("features")
    val features: FeaturesModel = FeaturesModel()

    @JsonField("shipping")
    val shipping: Delivery = Delivery()

    @JsonField("payment_methods")
    val paymentMethods: List<PaymentMethods> = emptyList()

    /**
     * This and pictures are the only nullable lists, and hashCode counts either one as 0 when it
     * is null.
     */
    @JsonField("variations")
    val variations: List<HashMap<String, Any>>? = emptyList()

    @JsonField("warrantyDetails")
    val warrantyDetails: List<HashMap<String, Any>> = emptyList()

    @JsonField("talla")
    var talla: String = ""

    @JsonField("color")
    var color: String = ""

    /**
     * Starts at 1, while stock starts at 0.
     */
    @JsonField("quantity")
    var quantity: Int = 1

    @JsonField("division")
    var division: String = ""

    /** The discount as the gift cart reads it: percent off and the price after it. */
    val discount: ProductDiscount
        get() = ProductDiscount(pricing.percentageDiscount?.toDoubleOrNull()?.toInt() ?: 0, pricing.salesPrice ?: "")

    /** The list price as the gift cart reads it. */
    val price: ProductPrice
        get() = ProductPrice(pricing.listPrice ?: "")

    /** The pictures under the name the gift cart reads. */
    val images: List<ProductImageSource?>?
        get() = pictures

    /**
     * Object.clone makes a shallow copy, so the copy shares the same lists, pricing, store and
     * other nested objects with the original. Changing one of those through the copy also changes
     * the original, and only the var fields can be reassigned on their own.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone() as ItemNewApiPorduct
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other class is never equal, even if it
        // holds the same values.
        if (other == null || this::class != other::class) return false

        other as ItemNewApiPorduct

        // Checks the fields in declaration order and stops at the first difference. The derived
        // discount, price and images are left out because they come from pricing and pictures.
        if (productId != other.productId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (pictures != other.pictures) return false
        if (stock != other.stock) return false
        if (isActive != other.isActive) return false
        if (sku != other.sku) return false
        if (ean != other.ean) return false
        if (childrenSku != other.childrenSku) return false
        if (pricing != other.pricing) return false
        if (brand != other.brand) return false
        if (cyr != other.cyr) return false
        if (superExpress != other.superExpress) return false
        if (store != other.store) return false
        if (reviews != other.reviews) return false
        if (features != other.features) return false
        if (shipping != other.shipping) return false
        if (paymentMethods != other.paymentMethods) return false
        if (variations != other.variations) return false
        if (warrantyDetails != other.warrantyDetails) return false
        if (talla != other.talla) return false
        if (color != other.color) return false
        if (quantity != other.quantity) return false
        if (division != other.division) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in as result = 31 * result + h, where booleans add 1 or 0 and Int
        // fields add their raw value. For example, raising quantity by 1 raises the final hash by
        // 31, because only division is folded in after it, and the sum wraps on Int overflow.
        var result = productId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (pictures?.hashCode() ?: 0)
        result = 31 * result + stock
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + sku.hashCode()
        result = 31 * result + ean.hashCode()
        result = 31 * result + childrenSku.hashCode()
        result = 31 * result + pricing.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + (if (cyr) 1 else 0)
        result = 31 * result + (if (superExpress) 1 else 0)
        result = 31 * result + store.hashCode()
        result = 31 * result + reviews.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + shipping.hashCode()
        result = 31 * result + paymentMethods.hashCode()
        result = 31 * result + (variations?.hashCode() ?: 0)
        result = 31 * result + warrantyDetails.hashCode()
        result = 31 * result + talla.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + quantity
        result = 31 * result + division.hashCode()
        return result
    }

    override fun toString(): String {
        // Some values are labelled by their JSON key rather than the property name: productId
        // prints as id, superExpress as super_express and paymentMethods as payment_methods.
        // isActive prints as status.
        return "ItemNewApiPorduct(id=$productId, title=$title, description=$description, pictures=$pictures, " +
            "stock=$stock, status=$isActive, sku=$sku, ean=$ean, childrenSku=$childrenSku, pricing=$pricing, " +
            "brand=$brand, cyr=$cyr, super_express=$superExpress, store=$store, reviews=$reviews, " +
            "features=$features, shipping=$shipping, payment_methods=$paymentMethods, variations=$variations, " +
            "warrantyDetails=$warrantyDetails, talla=$talla, color=$color, quantity=$quantity, division=$division)"
    }
}
