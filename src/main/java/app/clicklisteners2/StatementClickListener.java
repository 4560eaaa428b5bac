/*
 * Click listener keyed by classId. With 0 it calls Navigator.Router.openRfc from a
 * UserDontHaveCreditActivity. Any other value shows PopupDialogs' menu dialog over a
 * CreditoEstadoDeCuentaActivity. Each branch casts the held AppCompatActivity to the type it
 * needs, so the classId given at construction must match the activity passed, or the tap throws
 * ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import app.address2.PopupDialogs;
import app.deeplink.Navigator;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class StatementClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    public StatementClickListener(AppCompatActivity activity, int classId) {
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
                Navigator.Router.openRfc(userDontHaveCreditActivity);
                return;
            default:
                CreditoEstadoDeCuentaActivity activity = (CreditoEstadoDeCuentaActivity) baseActivity;
                int zero = CreditoEstadoDeCuentaActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch changes no model state, unlike the edc option listeners.
                PopupDialogs.showMenuDialog(activity);
                return;
        }
    }
}
