/*
 * Credito2Injector casts the generated component to this type to inject the second step.
 */
package app.credito.listeners;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

public interface Credito2Injectable {
    void inject(SolicitarCredito2Activity activity);
}
