/*
 * Declares one callback that is handed a SolicitarCredito1Activity instance.
 */
package app.credito.listeners;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

public interface ActivityBinder {
    void bindActivity(SolicitarCredito1Activity a);
}
