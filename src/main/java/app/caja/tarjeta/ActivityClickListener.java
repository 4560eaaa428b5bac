/*
 * Click handler shared by two screens, choosing its action from the kind value fixed at
 * construction. Kind 0 closes the host screen, and any other kind sends the user home through
 * Navigator.Router. The stored activity must match the kind, because each branch casts it to a
 * specific activity class before acting.
 */
package app.caja.tarjeta;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;

import app.deeplink.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;

    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int zero = CajaMensualidadesActivity.ZERO;

                // A kind of 0 requires a CajaMensualidadesActivity host; any other host type
                // throws ClassCastException at this cast.
                Activity mensualidades = (CajaMensualidadesActivity) activity;
                Intrinsics.checkNotNullParameter(mensualidades, "this$0");
                mensualidades.finish();
                return;
            }
            // Every kind other than 0, including negative values, lands here and needs a
            // UserHaveCreditActivity host.
            default: {
                int defaultState = UserHaveCreditActivity.DEFAULT_STATE;

                UserHaveCreditActivity userHaveCredit = (UserHaveCreditActivity) activity;
                Intrinsics.checkNotNullParameter(userHaveCredit, "this$0");
                Navigator.Router.openHome(userHaveCredit, false, true, 2);
                return;
            }
        }
    }
}
