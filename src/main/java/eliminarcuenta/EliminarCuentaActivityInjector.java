package eliminarcuenta;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

/**
 * Injects EliminarCuentaActivity (its fields from the app's component).
 */
public interface EliminarCuentaActivityInjector extends app.ui.account.DeleteAccountScreenCallback {
    void injectEliminarCuentaActivity(EliminarCuentaActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onDeleteAccountScreen(EliminarCuentaActivity activity) {
        injectEliminarCuentaActivity(activity);
    }
}
