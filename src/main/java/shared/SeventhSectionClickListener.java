package shared;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.deeplink.Navigator;

/**
 * Seventh section of the logged-out credit screen: opens the express payment of a card by its
 * number, as the same section does on the no-credit screen.
 */
public final class SeventhSectionClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public SeventhSectionClickListener(CreditoUserNoLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Navigator.Router.openPagoExpress(activity);
    }
}
