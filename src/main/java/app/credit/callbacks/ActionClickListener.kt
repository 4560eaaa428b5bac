/*
 * Handles a click for one of two host screens, chosen by the action code: 0 closes the host, and
 * any other value hides the soft keyboard.
 */
package app.credit.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity

/**
 * OnClickListener compartido entre dos Activities:
 *
 * 0    -> volver (back button)   : CreditoPagarTiendaActivity
 * otro -> ocultar el teclado     : BuscadorAlgoliaActivity
 */
class ActionClickListener(
    val host: AppCompatActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts host to a specific activity class, so a host that does not match the
        // code throws ClassCastException on click.
        when (action) {
            0 -> (host as CreditoPagarTiendaActivity).finish()
            else -> {
                val binding = (host as BuscadorAlgoliaActivity).binding
                val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the window token of the binding's root view, with no
                // extra flags.
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        }
    }
}
