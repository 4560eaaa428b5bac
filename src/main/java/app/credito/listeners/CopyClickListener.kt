/*
 * Handles a click in one of two ways picked by mode. With 0 it copies the success screen's folio
 * to the clipboard and shows a short toast. Otherwise it tells the home screen's address bar to
 * show its addresses. The target is kept as a plain Activity and cast only when clicked.
 */
package app.credito.listeners

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.melvirel.sanborns.ui.credito.formulario.SolicitudCreditoExitosoActivity
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity

class CopyClickListener(val target: Activity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 must come with a SolicitudCreditoExitosoActivity and any other mode with a
        // MellaVioHomeActivity. A mismatched pair throws ClassCastException on click.
        if (mode == 0) {
            val activity = target as SolicitudCreditoExitosoActivity
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the folio text matters here; the clip label is fixed.
            val clip: ClipData = ClipData.newPlainText("label", activity.folio)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Num. de solicitud copiado", Toast.LENGTH_SHORT).show()
        } else {
            val activity = target as MellaVioHomeActivity
            activity.addressActionBar.showAddresses()
        }
    }
}
