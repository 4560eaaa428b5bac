package formulario;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;

/**
 * Injects SolicitarCredito2Activity (its fields from the app's component).
 */
public interface SolicitarCredito2ActivityInjector extends app.credito.listeners.Credito2Injectable {
    void injectSolicitarCredito2Activity(SolicitarCredito2Activity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(SolicitarCredito2Activity activity) {
        injectSolicitarCredito2Activity(activity);
    }
}
