/*
 * Two-way click listener chosen by classId. With 0 it calls Navigator.Router.openSolicitarCredito
 * from a UserDontHaveCreditActivity, the same action as branch 0 of CardSubmitClickListener and
 * EdcOptionClickListener. Any other value finishes a CreditoEditarTarjetaActivity. The activity
 * passed in must match the type its branch casts to, or the tap throws ClassCastException.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CreditCloseClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    public CreditCloseClickListener(AppCompatActivity activity, int classId) {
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
                Activity creditoEditarTarjetaActivity = (CreditoEditarTarjetaActivity) baseActivity;
                int editDefaultIndex = CreditoEditarTarjetaActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditoEditarTarjetaActivity, "this$0");
                // Leaves the edit screen without sending anything, unlike the submit path in
                // CardSubmitClickListener.
                creditoEditarTarjetaActivity.finish();
                return;
        }
    }
}
