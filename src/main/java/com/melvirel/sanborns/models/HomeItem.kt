package com.melvirel.sanborns.models

/**
 * One home widget that the home screen keeps: its type ("sliders", "carousels", "emarsys", ...),
 * whether it is shown, its style and its items as raw maps.
 */
data class HomeItem(
    val type: String,
    val visible: Boolean,
    val style: String,
    val items: List<HashMap<String, Any>>
)
