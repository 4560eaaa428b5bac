package models

/**
 * One line of the cart as the cart screen shows it: the product, the chosen variant
 * (size, color, variant = children sku, "0" for none), prices, the quantity in the cart, stock and
 * status, the delivery text and the delivery_date fields, and the flags of the line.
 */
data class CartProduct(
    val id: String,
    val name: String,
    val size: String,
    val color: String,
    val price: Double,
    val salePrice: Double,
    val cartQuantity: Int,
    val status: Boolean,
    val stock: Int,
    val deliveryText: String,
    val imageUrl: String,
    val discount: Int,
    val variant: String,
    val quantity: Int,
    val isDigital: Boolean,
    val deliveryDate: HashMap<String, Any>,
    val fulfillment: Boolean,
    val superExpress: Boolean,
    val brand: String = "",
    val category: String = "",
    val freeShipping: Boolean = false
) {
    /** The product id, as the cart tracking names it. */
    val itemId: String get() = id

    /** The price paid per unit. */
    val itemPrice: Double get() = salePrice

    /** The units in the cart. */
    val itemQuantity: Double get() = quantity.toDouble()

    val hasFreeShipping: Boolean get() = freeShipping
}
