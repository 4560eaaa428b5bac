/*
 * SwitchInjectionCallback casts the generated component to this type to inject the third step.
 */
package app.credito.listeners;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;

public interface Credito3Injectable {
    void inject(SolicitarCredito3Activity activity);
}
