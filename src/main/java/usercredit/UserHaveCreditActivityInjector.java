package usercredit;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

/**
 * Injects UserHaveCreditActivity (its fields from the app's component).
 */
public interface UserHaveCreditActivityInjector extends app.credit.callbacks.UserHaveCreditCallback {
    void injectUserHaveCreditActivity(UserHaveCreditActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void onUserHaveCredit(UserHaveCreditActivity activity) {
        injectUserHaveCreditActivity(activity);
    }
}
