package credito;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;

/**
 * Injects UserDontHaveCreditActivity (its fields from the app's component).
 */
public interface UserDontHaveCreditActivityInjector extends app.clicklisteners2.UserDontHaveCreditCallback {
    void injectUserDontHaveCreditActivity(UserDontHaveCreditActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onUserDontHaveCredit(UserDontHaveCreditActivity activity) {
        injectUserDontHaveCreditActivity(activity);
    }
}
