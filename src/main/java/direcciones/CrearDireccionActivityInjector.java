package direcciones;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

/**
 * Injects CrearDireccionActivity (its fields from the app's component).
 */
public interface CrearDireccionActivityInjector {
    void injectCrearDireccionActivity(CrearDireccionActivity instance);
}
