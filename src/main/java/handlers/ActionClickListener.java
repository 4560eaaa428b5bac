package handlers;

import android.app.Activity;
import android.view.View;

import app.deeplink.Navigator;

/**
 * The action button under an application's status (CreditoEstatusActivity, kind 1): the status
 * has been read, so home opens and this screen ends. Any other kind only ends the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Navigator.Router.openHome(activity, false, false, 6);
        }
        activity.finish();
    }
}
