package direcciones;

import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;

/**
 * Injects DireccionesEntregaActivity (its fields from the app's component).
 */
public interface DireccionesEntregaActivityInjector {
    void injectDireccionesEntregaActivity(DireccionesEntregaActivity instance);
}
