package com.melvirel.sanborns.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the home request (management/v2/home-app): {"data": {"widgets": [...]}}. Each widget is
 * kept as the raw map of its keys (type, items, visible, style); the home screen picks them apart.
 */
data class HomeResponse(@SerializedName("data") val data: Data = Data()) {

    data class Data(@SerializedName("widgets") val widgets: List<HashMap<String, Any>> = emptyList())
}
