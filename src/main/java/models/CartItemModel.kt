package models

import com.emarsys.predict.api.model.CartItem

/** One cart line as the recommendation service's cart tracking reads it. */
data class CartItemModel(
    private val id: String,
    private val itemPrice: Double,
    private val itemQuantity: Double
) : CartItem {
    override fun getItemId(): String = id
    override fun getPrice(): Double = itemPrice
    override fun getQuantity(): Double = itemQuantity
}
