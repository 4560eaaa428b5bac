/*
 * Single-method contract that hands a CreditoMovimientosActivity to its implementer.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

public interface CreditMovimientosCallback {
    void onMovimientosOpened(CreditoMovimientosActivity activity);
}
