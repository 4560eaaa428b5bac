/*
 * Sends CreditoUserNoLoginActivity through Navigator with fixed arguments, the same call that
 * selector 0 of NavigationClickListener makes.
 */
package app.clicklisteners2;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.deeplink.Navigator;

public final class LoginPromptClickListener implements View.OnClickListener {
    public final CreditoUserNoLoginActivity activity;


    public LoginPromptClickListener(CreditoUserNoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.Companion.navigateWithDefaults(Navigator.companion, this.activity, 6, null, null, 12);
    }
}
