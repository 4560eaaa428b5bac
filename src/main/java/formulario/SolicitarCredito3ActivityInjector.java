package formulario;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;

/**
 * Injects SolicitarCredito3Activity (its fields from the app's component).
 */
public interface SolicitarCredito3ActivityInjector extends app.credito.listeners.Credito3Injectable {
    void injectSolicitarCredito3Activity(SolicitarCredito3Activity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(SolicitarCredito3Activity activity) {
        injectSolicitarCredito3Activity(activity);
    }
}
