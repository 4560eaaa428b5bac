/*
 * Click listener keyed by classId. With 0 it calls openSolicitarCredito from a
 * UserDontHaveCreditActivity. Any other value sets option "01" on the edc model of a
 * CreditoEstadoDeCuentaActivity. ContractClickListener and StatementPdfClickListener set "03" and
 * "02" on the same field, so together they record the option picked last. A mismatched activity
 * type throws ClassCastException on the cast.
 */
package app.clicklisteners2;

import android.view.View;

import app.deeplink.Navigator;
import app.model.EdcCardModel;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class EdcOptionClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    public EdcOptionClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        AppCompatActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity userDontHaveCreditActivity = (UserDontHaveCreditActivity) baseActivity;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
                Navigator.Router.openSolicitarCredito(userDontHaveCreditActivity);
                return;
            default:
                CreditoEstadoDeCuentaActivity activity = (CreditoEstadoDeCuentaActivity) baseActivity;
                int zero = CreditoEstadoDeCuentaActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                EdcCardModel staleEntries = activity.edc;
                if (staleEntries != null) {
                    // Only the model changes here; nothing is sent or redrawn. An unset edc throws
                    // UninitializedPropertyAccessException below.
                    staleEntries.setOption("01");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edc");
                throw null;
        }
    }
}
