/*
 * Click listener that branches on the action number: action 0 closes a
 * CreditoPagoExpressResumenActivity, and any other value forwards the click and its view to
 * FiltrosAlgoliaFragment.onFirstSortClick. The target must match the type the branch casts to,
 * otherwise ClassCastException is thrown. A null target fails the not-null check.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressResumenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResumenCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ResumenCloseClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoPagoExpressResumenActivity.NO_VALUE;
                Activity activity = (CreditoPagoExpressResumenActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default:
                FiltrosAlgoliaFragment.onFirstSortClick((FiltrosAlgoliaFragment) target, v);
                return;
        }
    }
}
