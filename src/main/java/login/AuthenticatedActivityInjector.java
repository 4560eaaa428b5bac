package login;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;

/**
 * Injects AuthenticatedActivity (its fields from the app's component).
 */
public interface AuthenticatedActivityInjector extends app.login.callback.ActivityInjector {
    void injectAuthenticatedActivity(AuthenticatedActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void inject(AuthenticatedActivity activity) {
        injectAuthenticatedActivity(activity);
    }
}
