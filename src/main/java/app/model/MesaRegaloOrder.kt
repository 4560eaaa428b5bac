package app.model

import java.io.Serializable

/**
 * One order of gifts received by a gift table: the guest's name, the sales check number, the
 * payment date, the order status, the total paid (value), the ordered products (details) and their
 * product ids joined by commas (ids). Passed to the detail screen under "model".
 */
data class MesaRegaloOrder(
    val name: String,
    val orderNumber: String,
    val date: String,
    val status: String,
    val value: Double,
    val details: ArrayList<CartDetail>,
    val ids: String
) : Serializable
