package models

import com.google.gson.annotations.SerializedName

/**
 * One movement of a gift table's electronic wallet ("transactions" of the wallet response): its
 * date, description and amount.
 */
data class GiftItem(
    @SerializedName("transaction_date") val date: String,
    @SerializedName("description") val description: String,
    @SerializedName("amount") val amount: Double
)
