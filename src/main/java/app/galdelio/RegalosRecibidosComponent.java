package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;

/**
 * The component as the screen base's listener casts it: MellaVioRegalosRecibidosActivity has no injected fields, its view models come from the component's factory.
 */
public interface RegalosRecibidosComponent {
    void injectMellaVioRegalosRecibidosActivity(MellaVioRegalosRecibidosActivity activity);
}
