/*
 * On click, copies the tracking object's code to the clipboard and shows a short toast confirming
 * the guide number was copied. The adapter's context supplies the clipboard and the toast.
 */
package app.pedidos.injection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.model.OrderTracking

class CopyTrackingGuideAltListener(
    val adapter: OrderAdapter,
    val tracking: OrderTracking
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The code is read at click time, not when the listener is built.
        val guide: String = tracking.code
        val ctx = adapter.context
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("label", guide)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(ctx, "Num. de guía copiado", Toast.LENGTH_SHORT).show()
    }
}
