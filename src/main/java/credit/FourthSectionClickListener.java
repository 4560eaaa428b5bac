package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.clicklisteners2.WebViewClickListener2;

/**
 * Fourth section of the logged-out credit screen: shows the card's contract PDF in the screen's
 * web view (WebViewClickListener2 kind 0 loads it).
 */
public final class FourthSectionClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public FourthSectionClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new WebViewClickListener2(0, activity).onClick(view);
    }
}
