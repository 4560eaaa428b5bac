/*
 * Dispatches a click by actionId over four targets: 0 shows the menu dialog for a
 * LandingBeneficiosActivity, 1 finishes a CreditoAsociarTarjetaActivity, 2 sends initCaja through
 * a ProductAdapter's listener, and any other value calls handleBackPress on a
 * MellaVioInvitadoActivity. Each branch casts target, so a mismatched pair throws
 * ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import app.address2.PopupDialogs;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CreditClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CreditClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((LandingBeneficiosActivity) object, "this$0");
                // The same PopupDialogs.showMenuDialog helper is called from
                // CreditOptionsClickListener with a CreditoAsociarTarjetaActivity instead.
                PopupDialogs.showMenuDialog((LandingBeneficiosActivity) object);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CreditoAsociarTarjetaActivity) object, "this$0");
                ((CreditoAsociarTarjetaActivity) object).finish();
                return;
            case 2:
                // As with the other adapter events in this package, the payload is an empty
                // JSONObject.
                Intrinsics.checkNotNullParameter((ProductAdapter) object, "this$0");
                ((ProductAdapter) object).listener.send("initCaja", new JSONObject());
                return;
            default:
                // This branch calls handleBackPress instead of finish, unlike the other closing
                // branches here.
                Intrinsics.checkNotNullParameter((MellaVioInvitadoActivity) object, "this$0");
                ((MellaVioInvitadoActivity) object).handleBackPress();
                return;
        }
    }
}
