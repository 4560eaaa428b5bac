package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity;

/**
 * The component as the screen base's listener casts it: MellaVioRegaloRecibidoDetalleActivity has no injected fields, its view models come from the component's factory.
 */
public interface RegaloDetalleComponent {
    void injectMellaVioRegaloRecibidoDetalleActivity(MellaVioRegaloRecibidoDetalleActivity activity);
}
