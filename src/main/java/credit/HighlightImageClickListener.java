package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.clicklisteners2.CheckboxResetClickListener;

/**
 * Left arrow of the card carousel of the logged-out credit screen: shows the previous card type
 * (CheckboxResetClickListener kind 0 lowers cardIndex and redraws).
 */
public final class HighlightImageClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public HighlightImageClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new CheckboxResetClickListener(0, activity).onClick(view);
    }
}
