package credit;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import android.content.Intent;

import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

/**
 * Third section of the logged-out credit screen ("check my application"): opens the status
 * lookup by folio, as the same section does on the no-credit screen.
 */
public final class ThirdSectionClickListener implements View.OnClickListener {
    /** The branch the screen picked; the logged-out credit screen has only this one. */
    public final int kind;
    public final CreditoUserNoLoginActivity activity;

    public ThirdSectionClickListener(int kind, CreditoUserNoLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, CreditoConsultarSolicitudActivity.class));
    }
}
