/*
 * Hook that the generated component implements to receive and inject the delete-account activity.
 */
package app.ui.account;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

public interface DeleteAccountScreenCallback {
    void onDeleteAccountScreen(EliminarCuentaActivity eliminarCuentaActivity);
}
