/*
 * Hook that the generated component implements to receive and inject the deletion-success
 * activity.
 */
package app.ui.account;

import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

public interface DeleteSuccessScreenCallback {
    void onSuccessScreen(EliminarCuentaSuccessActivity eliminarCuentaSuccessActivity);
}
