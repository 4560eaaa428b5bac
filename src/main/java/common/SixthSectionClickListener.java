package common;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.deeplink.Navigator;

/**
 * Sixth section of the logged-out credit screen: opens the card benefits landing, as the same
 * section does on the no-credit screen.
 */
public final class SixthSectionClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public SixthSectionClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.Router.openLandingBeneficios(activity);
    }
}
