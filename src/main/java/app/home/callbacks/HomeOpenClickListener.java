/*
 * Click listener that opens the home screen through Navigator.Router.openHome, passing the same
 * arguments true, false and 4 on every click.
 */
package app.home.callbacks;

import android.view.View;

import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class HomeOpenClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeOpenClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        HomeActivity activity = this.activity;
        Navigator.Router.openHome(activity, true, false, 4);
    }
}
