package eliminarcuenta;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

/**
 * Injects EliminarCuentaSuccessActivity (its fields from the app's component).
 */
public interface EliminarCuentaSuccessActivityInjector {
    void injectEliminarCuentaSuccessActivity(EliminarCuentaSuccessActivity instance);
}
