package formulario;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

/**
 * Injects SolicitarCredito1Activity (its fields from the app's component).
 */
public interface SolicitarCredito1ActivityInjector extends app.credito.listeners.ActivityBinder {
    void injectSolicitarCredito1Activity(SolicitarCredito1Activity instance);

    /** The call of the screen base's listener. */
    @Override
    default void bindActivity(SolicitarCredito1Activity activity) {
        injectSolicitarCredito1Activity(activity);
    }
}
