/*
 * Declares one method that receives a BuscadorResultadosAnteaterActivity for injection.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

public interface BuscadorActivityInjector {
    void injectActivity(BuscadorResultadosAnteaterActivity activity);
}
