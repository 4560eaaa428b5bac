package com.melvirel.sanborns.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of the store-card calls of checkout: a result code (200 = done), a message to show
 * otherwise, and in data.conductores the cards as JSON text ({"datos": [{id, nombreTarjeta,
 * numeroTarjeta, vencimiento}]}).
 */
data class DecompositionDTOResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(@SerializedName("conductores") val conductores: String? = null)
}
