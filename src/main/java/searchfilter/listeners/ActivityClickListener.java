/*
 * Routes one View click to one of three activities, chosen by the int given to the constructor.
 * With 0 it sets a BuscadorFiltrosAnteaterActivity to grid mode 2. With 1 it calls
 * Navigator.Router.openPagoExpress from a UserDontHaveCreditActivity. Any other value finishes a
 * CreditoElegirTarjetaActivity. The held activity must be the class its branch casts to, or
 * onClick throws ClassCastException.
 */
package searchfilter.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Branch selector. Values other than 0 and 1 all fall to the default branch.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = BuscadorFiltrosAnteaterActivity.ZERO;
                BuscadorFiltrosAnteaterActivity this$0 = (BuscadorFiltrosAnteaterActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The mode is stored on the activity and also passed to showGridMode, so the
                // stored value matches what is shown.
                this$0.gridMode = 2;
                this$0.showGridMode(2);
                return;
            case 1:
                int i2 = UserDontHaveCreditActivity.INITIAL;
                UserDontHaveCreditActivity this$02 = (UserDontHaveCreditActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Navigator.Router.openPagoExpress(this$02);
                return;
            default:
                int i3 = CreditoElegirTarjetaActivity.DEFAULT;
                CreditoElegirTarjetaActivity this$03 = (CreditoElegirTarjetaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finish();
                return;
        }
    }
}
