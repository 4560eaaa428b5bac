/*
 * Single-purpose listener that calls Navigator.Router.openSolicitarCredito from the held
 * UserDontHaveCreditActivity, the same action as branch 0 of several listeners in this package.
 */
package app.clicklisteners2;

import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;

public final class CreditHelpClickListener implements View.OnClickListener {
    public final UserDontHaveCreditActivity activity;

    public CreditHelpClickListener(UserDontHaveCreditActivity userDontHaveCreditActivity) {
        this.activity = userDontHaveCreditActivity;
    }

    @Override
    public final void onClick(View view) {
        int initial = UserDontHaveCreditActivity.INITIAL;
        UserDontHaveCreditActivity userDontHaveCreditActivity = this.activity;
        // A null activity fails here, before any navigation is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
        Navigator.Router.openSolicitarCredito(userDontHaveCreditActivity);
    }
}
