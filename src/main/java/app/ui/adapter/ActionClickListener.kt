/*
 * Handles clicks for two screens, chosen by kind: 0 casts owner to StoreAdapter and sends payload
 * to its listener as an "activate" event; any other kind casts owner to
 * MellaVioCreateReviewActivity and payload to an IntArray of option view ids, then highlights the
 * clicked option.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioCreateReviewActivity
import org.json.JSONObject

class ActionClickListener(
    val owner: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (owner as StoreAdapter).listener.send("activate", payload as JSONObject)
            else -> {
                val activity = owner as MellaVioCreateReviewActivity
                val selectTextViewIds = payload as IntArray
                val selectedTextView = view as TextView
                // Reset the tint of the first ten options before highlighting the chosen one
                for (index in 0 until 10) {
                    // The payload must hold at least ten ids, and each must be found in the
                    // activity, or this throws.
                    val textView = activity.findViewById<TextView>(selectTextViewIds[index])!!
                    textView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131034260))
                }
                selectedTextView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131034710))
                // The chosen option's text becomes the activity's recommendation; the cast needs
                // the view's text to be a plain String.
                activity.recommendation = selectedTextView.text as String
            }
        }
    }
}
