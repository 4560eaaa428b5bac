package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.clicklisteners2.CompraActionClickListener;

/**
 * Fifth section of the logged-out credit screen: shows the credit application form as a PDF in
 * the screen's web view (CompraActionClickListener kind 0 loads it).
 */
public final class FifthSectionClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public FifthSectionClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new CompraActionClickListener(0, activity).onClick(view);
    }
}
