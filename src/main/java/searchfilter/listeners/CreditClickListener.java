/*
 * Handles clicks for three activities, chosen by the constructor int. With 0 it sets a
 * BuscadorFiltrosAnteaterActivity to grid mode 1. With 1 it starts
 * CreditoConsultarSolicitudActivity from a UserDontHaveCreditActivity. Any other value passes the
 * CreditoElegirTarjetaActivity's payment to Navigator.Router.creditCardAdd. It uses the same case
 * numbers and activity classes as ActivityClickListener but performs a different action in each
 * case.
 */
package searchfilter.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.deeplink.Navigator;
import app.model.CreditPayment;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreditClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;

    public CreditClickListener(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                int i2 = BuscadorFiltrosAnteaterActivity.ZERO;
                BuscadorFiltrosAnteaterActivity this$0 = (BuscadorFiltrosAnteaterActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The mode is stored on the activity and also passed to showGridMode.
                // ActivityClickListener does the same with mode 2, so between them the two
                // listeners set either mode.
                this$0.gridMode = 1;
                this$0.showGridMode(1);
                return;
            case 1:
                int i3 = UserDontHaveCreditActivity.INITIAL;
                UserDontHaveCreditActivity this$02 = (UserDontHaveCreditActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.startActivity(new Intent(this$02, (Class<?>) CreditoConsultarSolicitudActivity.class));
                return;
            default:
                int i4 = CreditoElegirTarjetaActivity.DEFAULT;
                CreditoElegirTarjetaActivity this$03 = (CreditoElegirTarjetaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                CreditPayment creditPayment = this$03.payment;
                // payment is a lateinit property. A click before the activity sets it throws
                // UninitializedPropertyAccessException, and creditCardAdd is never called.
                if (creditPayment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payment");
                    throw null;
                }
                Navigator.Router.creditCardAdd(this$03, 0, creditPayment, 0, 26);
                return;
        }
    }
}
