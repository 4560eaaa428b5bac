/*
 * Chooses one of three click actions by actionId: 0 opens a web page from a
 * LandingBeneficiosActivity through Navigator, 1 shows the menu dialog on a
 * CreditoAsociarTarjetaActivity, and any other value sends goHome with an empty JSONObject through
 * a ProductAdapter's listener.
 */
package app.clicklisteners2;

import android.view.View;

import app.address2.PopupDialogs;
import app.deeplink.Navigator;

import catalog.adapters.ProductAdapter;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CreditOptionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CreditOptionsClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((LandingBeneficiosActivity) object, "this$0");
                // The page address is fixed in code. The shared Navigator.router instance is
                // passed in along with the literals false, null, false and 60.
                Navigator.Router.openWebView(Navigator.router, (LandingBeneficiosActivity) object, "https://www.store.example/Credito/descuento-primera-compra", false, null, false, 60);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CreditoAsociarTarjetaActivity) object, "this$0");
                PopupDialogs.showMenuDialog((CreditoAsociarTarjetaActivity) object);
                return;
            default:
                // Every actionId besides 0 and 1 reaches this branch, so target must then be a
                // ProductAdapter.
                Intrinsics.checkNotNullParameter((ProductAdapter) object, "this$0");
                ((ProductAdapter) object).listener.send("goHome", new JSONObject());
                return;
        }
    }
}
