package shared;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.clicklisteners2.ScreenClickListener;

/**
 * Third button of the logged-out credit screen ("I already have the card"): asks for the login,
 * coming from credit (viewComing 6), as ScreenClickListener kind 0 does for this screen.
 */
public final class TertiaryButtonClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public TertiaryButtonClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ScreenClickListener(0, activity).onClick(view);
    }
}
