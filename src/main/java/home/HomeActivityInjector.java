package home;

import com.melvirel.sanborns.ui.home.HomeActivity;

/**
 * Injects HomeActivity (its fields from the app's component).
 */
public interface HomeActivityInjector extends app.home.callbacks.HomeInjectionHandler {
    void injectHomeActivity(HomeActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onHomeReady(HomeActivity activity) {
        injectHomeActivity(activity);
    }
}
