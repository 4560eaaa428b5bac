/*
 * Contract for injecting dependencies into a search activity instance.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

public interface ActivityInjector {
    void inject(BuscadorActivity activity);
}
