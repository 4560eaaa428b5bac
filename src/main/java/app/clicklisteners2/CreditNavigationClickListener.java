/*
 * Click listener that picks its action by classId. With 0 it calls openSolicitarCredito from a
 * UserDontHaveCreditActivity. With 1 it starts CreditoPagarTiendaActivity from a
 * CreditoElegirTarjetaActivity, passing that activity's resumenCredito as the "resumen" extra. Any
 * other value finishes a MellaVioAgregarRegaloActivity. Each branch casts the held activity, so a
 * mismatched type throws ClassCastException.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.deeplink.Navigator;
import app.model.CreditSummaryModel;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CreditNavigationClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    public CreditNavigationClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        AppCompatActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity creditActivity = (UserDontHaveCreditActivity) baseActivity;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditActivity, "this$0");
                Navigator.Router.openSolicitarCredito(creditActivity);
                return;
            case 1:
                CreditoElegirTarjetaActivity activity = (CreditoElegirTarjetaActivity) baseActivity;
                int chooseDefaultIndex = CreditoElegirTarjetaActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                CreditSummaryModel resumen = activity.resumenCredito;
                // If resumenCredito was never set, the tap throws
                // UninitializedPropertyAccessException instead of starting the next screen.
                if (resumen != null) {
                    Intent intent = new Intent(activity, CreditoPagarTiendaActivity.class);
                    // putExtra only accepts an object model through its Serializable or Parcelable
                    // overloads, and the receiving screen must read it back under the same
                    // "resumen" key.
                    intent.putExtra("resumen", resumen);
                    activity.startActivity(intent);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                throw null;
            default:
                Activity activity2 = (MellaVioAgregarRegaloActivity) baseActivity;
                int defaultIndex = MellaVioAgregarRegaloActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Only closes this screen; the one below it in the back stack shows again.
                activity2.finish();
                return;
        }
    }
}
