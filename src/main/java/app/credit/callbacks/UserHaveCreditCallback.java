/*
 * Single-method contract that hands a UserHaveCreditActivity to its implementer.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

public interface UserHaveCreditCallback {
    void onUserHaveCredit(UserHaveCreditActivity activity);
}
