/*
 * Declares one callback method that receives a UserDontHaveCreditActivity instance.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;

public interface UserDontHaveCreditCallback {
    void onUserDontHaveCredit(UserDontHaveCreditActivity activity);
}
