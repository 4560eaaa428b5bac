package models

import app.model.ItemCategory
import com.google.gson.annotations.SerializedName

/**
 * The part of a cart product that the cart reads through Gson: its category path, which names the
 * product's category in the analytics of the cart.
 */
data class ProductModel(
    @SerializedName("categories") val categories: List<ItemCategory> = emptyList()
)
