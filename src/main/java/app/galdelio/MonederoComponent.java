/*
 * Injection entry point that the monedero injector casts the generated component to.
 */
package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;

public interface MonederoComponent {
    void inject(MellaVioMonederoActivity activity);
}
