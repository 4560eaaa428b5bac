/*
 * One click listener shared by three screens, with kind choosing the action at click time. 0
 * finishes the card-add activity, 1 starts an authenticated launch through Navigator.router from
 * CreditoUserNoLoginActivity, and any other value opens home from an Algolia results fragment.
 * target is stored as Object and cast to the screen type for its kind, so a mismatch throws
 * ClassCastException on click.
 */
package app.checkout;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj2;
        switch (this.kind) {
            case 0: {
                obj2 = target;
                int i = CajaTarjetaSearsAddActivity.initialViewMode;
                Activity activity = (CajaTarjetaSearsAddActivity) obj2;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                obj2 = target;
                int i2 = CreditoUserNoLoginActivity.CARD_TYPE_QUINCENAL;
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) obj2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity is passed as the starting point for the router's launch, together
                // with the fixed arguments as given.
                Navigator.Router.launchAuthenticated(Navigator.router, activity, 6, null, null, 12);
                return;
            }
            default: {
                Fragment fragment = (ResultadosAlgoliaFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Navigator.Router.openHome(fragment.requireContext(), true, false, 4);
                return;
            }
        }
    }
}
