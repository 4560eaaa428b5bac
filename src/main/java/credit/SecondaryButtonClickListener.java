package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.deeplink.Navigator;

/**
 * Second button of the logged-out credit screen: opens the credit application, as the same
 * button does on the no-credit screen.
 */
public final class SecondaryButtonClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public SecondaryButtonClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.Router.openSolicitarCredito(activity);
    }
}
