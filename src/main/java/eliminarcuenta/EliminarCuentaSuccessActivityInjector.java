package eliminarcuenta;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

/**
 * Injects EliminarCuentaSuccessActivity (its fields from the app's component).
 */
public interface EliminarCuentaSuccessActivityInjector extends app.ui.account.DeleteSuccessScreenCallback {
    void injectEliminarCuentaSuccessActivity(EliminarCuentaSuccessActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onSuccessScreen(EliminarCuentaSuccessActivity activity) {
        injectEliminarCuentaSuccessActivity(activity);
    }
}
