package listeners

import events.EventSink
import org.json.JSONObject

/**
 * A screen that handles the actions of its lists and helpers by name (the cart: "cantidad",
 * "eliminar", "delivery", "wishListProduct", ...). Events sent to it as an EventSink arrive as
 * actions.
 */
interface ActionListener : EventSink {
    fun onAction(accion: String?, objeto: JSONObject)

    override fun send(eventName: String, payload: JSONObject) = onAction(eventName, payload)
}
