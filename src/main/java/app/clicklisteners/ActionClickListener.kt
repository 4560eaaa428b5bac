/*
 * Maps a click to one of three screen-specific actions, chosen by the action code given at
 * construction; the owner activity is cast to the type that code expects.
 */
package app.clicklisteners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity
import com.melvirel.sanborns.ui.carrito.CarritoActivity
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity

class ActionClickListener(
    val owner: AppCompatActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A mismatched owner throws ClassCastException: 1 needs PedidosDetalleActivity, 0 needs
        // CarritoActivity, and any other value, such as 2 or -1, needs BuscadorActivity.
        when (action) {
            1 -> (owner as PedidosDetalleActivity).finish()
            // Fires the address button's own click listener instead of repeating its logic.
            0 -> (owner as CarritoActivity).binding.content.toolbar.addressBar.btnAddress.performClick()
            else -> {
                // Hides the soft keyboard of the search screen.
                val activity = owner as BuscadorActivity
                // The decor view's token hides the keyboard whichever view holds focus.
                val view = activity.window.decorView
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
