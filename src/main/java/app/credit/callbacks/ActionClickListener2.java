/*
 * Handles a click for one of two activities, chosen by an integer passed at construction: id 0
 * opens the menu dialog on the store-payment credit screen, and any other id finishes the barcode
 * screen. The stored activity is cast to the type that matches the id, so pairing an activity with
 * the wrong id fails with ClassCastException on the first click.
 */
package app.credit.callbacks;

import android.view.View;

import app.address2.PopupDialogs;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.barcode.MellaVioBarcodeActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the menu dialog; every other value, negative ones included, selects the finish
     * branch.
     */
    public final int classId;
    public final AppCompatActivity activity;

    public ActionClickListener2(AppCompatActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CreditoPagarTiendaActivity creditoPagarTiendaActivity = (CreditoPagarTiendaActivity) this.activity;
                Intrinsics.checkNotNullParameter(creditoPagarTiendaActivity, "this$0");
                PopupDialogs.showMenuDialog(creditoPagarTiendaActivity);
                return;

            default:
                MellaVioBarcodeActivity mellaVioBarcodeActivity = (MellaVioBarcodeActivity) this.activity;
                Intrinsics.checkNotNullParameter(mellaVioBarcodeActivity, "this$0");
                mellaVioBarcodeActivity.finish();
                return;
        }
    }
}
