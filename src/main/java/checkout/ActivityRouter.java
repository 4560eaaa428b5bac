/*
 * Declares one callback that receives a CajaFormasPagoActivity to act on.
 */
package checkout;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;

public interface ActivityRouter {
    void route(CajaFormasPagoActivity activity);
}
