/*
 * A Runnable that focuses the search field of the search activity and opens the soft keyboard on
 * it.
 */
package app.search.algolia

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity

class ResultsUiUpdater (val activity: BuscadorAlgoliaActivity):Runnable {
    override fun run() {
        // Focus is requested first because the soft keyboard is shown for the focused view.
        activity.binding.edBuscador.requestFocus()
        var  imlM:InputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imlM.showSoftInput(activity.binding.edBuscador,0)
    }
}
