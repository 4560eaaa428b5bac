/*
 * Copies the order number fixed at construction to the clipboard when clicked, then confirms with
 * a short toast. The adapter's context supplies both the clipboard service and the toast.
 */
package app.pedidos.injection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class CopyOrderNumberListener(
    val adapter: OrderAdapter,
    val orderNumber: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val ctx = adapter.context
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("label", orderNumber)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(ctx, "Num. de pedido copiado", Toast.LENGTH_SHORT).show()
    }
}
