package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.clicklisteners2.CounterClickListener;

/**
 * Right arrow of the card carousel of the logged-out credit screen: shows the next card type
 * (CounterClickListener kind 0 raises cardIndex and redraws).
 */
public final class ExtraImageClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public ExtraImageClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new CounterClickListener(0, activity).onClick(view);
    }
}
