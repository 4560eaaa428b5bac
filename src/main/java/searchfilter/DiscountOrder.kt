package searchfilter

import org.json.JSONObject

/*
 * The anteater filter pickers' helpers (com.melvirel.sanborns.ui.buscador.anteater.filtros).
 */

/**
 * The sort key of a discount bucket `{"val": "30"}` of the discount picker: its value as a number
 * (a value that is not a number sorts first).
 */
class AddressSaveCallback : (JSONObject) -> Int {
    override fun invoke(bucket: JSONObject): Int = bucket.optString("val").toIntOrNull() ?: Int.MIN_VALUE
}

/** Orders the discount buckets by the key that `key` gives them, lowest first. */
class DiscountComparator(private val key: (JSONObject) -> Int) : Comparator<JSONObject> {
    override fun compare(first: JSONObject, second: JSONObject): Int = key(first).compareTo(key(second))
}
