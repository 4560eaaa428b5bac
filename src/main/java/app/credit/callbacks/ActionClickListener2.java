package app.credit.callbacks;

import android.view.View;

import app.address2.PopupDialogs;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.barcode.MellaVioBarcodeActivity;

import i.e_2;
import ud.l_2;

/**
 * Shared listener: classId 0 opens the menu dialog on the store payment screen, and any other
 * value finishes the barcode activity.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final int classId;
    public final e_2 activity;

    public ActionClickListener2(e_2 baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // With classId 0, activity must be a CreditoPagarTiendaActivity, or the cast
                // throws ClassCastException.
                CreditoPagarTiendaActivity creditoPagarTiendaActivity = (CreditoPagarTiendaActivity) this.activity;
                l_2.f(creditoPagarTiendaActivity, "this$0");
                PopupDialogs.showMenuDialog(creditoPagarTiendaActivity);
                return;

            default:
                MellaVioBarcodeActivity mellaVioBarcodeActivity = (MellaVioBarcodeActivity) this.activity;
                l_2.f(mellaVioBarcodeActivity, "this$0");
                mellaVioBarcodeActivity.finish();
                return;
        }
    }
}
