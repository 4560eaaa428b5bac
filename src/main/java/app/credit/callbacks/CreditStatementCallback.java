/*
 * Single-method contract that hands a CreditoEstadoDeCuentaActivity to its implementer.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

public interface CreditStatementCallback {
    void onStatementOpened(CreditoEstadoDeCuentaActivity activity);
}
