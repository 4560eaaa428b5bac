/*
 * Picks one of three click actions by actionId: 0 starts an authenticated launch from a
 * CreditoUserNoLoginActivity, 1 shows the address list of a ResultadosAlgoliaFragment, and any
 * other value finishes a MellaVioCrear5Activity. target must match the type its branch casts to.
 */
package app.clicklisteners2;

import android.view.View;

import app.address.ui.AddressActionBar;
import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ScreenClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((CreditoUserNoLoginActivity) object, "this$0");
                // Goes through the shared Navigator.router and passes 6, two nulls and 12 as
                // literals.
                Navigator.Router.launchAuthenticated(Navigator.router, (CreditoUserNoLoginActivity) object, 6, null, null, 12);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((ResultadosAlgoliaFragment) object, "this$0");
                // addressPresenter may still be unset; that case is turned into Kotlin's
                // UninitializedPropertyAccessException instead of a NullPointerException.
                AddressActionBar addressActionBar = ((ResultadosAlgoliaFragment) object).addressPresenter;
                if (addressActionBar != null) {
                    addressActionBar.showAddresses();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
                    // Never reached, because the call above always throws; the throw only lets the
                    // compiler treat the branch as ended.
                    throw null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter((MellaVioCrear5Activity) object, "this$0");
                ((MellaVioCrear5Activity) object).finish();
                return;
        }
    }
}
