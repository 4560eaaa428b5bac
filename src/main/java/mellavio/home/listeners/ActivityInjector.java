package mellavio.home.listeners;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

/**
 * Component contract that injects MellaVioHomeMesasActivity, called once from
 * ActivityInjectionListener.
 */
public interface ActivityInjector {
    void injectActivity(MellaVioHomeMesasActivity activity);
}
