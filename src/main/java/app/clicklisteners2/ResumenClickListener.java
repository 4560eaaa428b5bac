/*
 * Click listener that branches on the action number. Action 0 opens the card payment screen with
 * the credit summary held by a CreditoPagoExpressResumenActivity. Any other value forwards the
 * click and its view to FiltrosAlgoliaFragment.onThirdSortClick. The target is cast to the
 * branch's type, so a mismatch throws ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressResumenActivity;

import app.deeplink.Navigator;
import app.model.CreditSummaryModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResumenClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ResumenClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoPagoExpressResumenActivity.NO_VALUE;
                CreditoPagoExpressResumenActivity activity = (CreditoPagoExpressResumenActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreditSummaryModel creditSummaryModel = activity.resumenCredito;
                // resumenCredito must be loaded before this tap; while it is null, the click
                // throws UninitializedPropertyAccessException instead of navigating.
                if (creditSummaryModel != null) {
                    Navigator.Router.openPagarTarjeta(activity, creditSummaryModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                    throw null;
                }
            }
            default:
                FiltrosAlgoliaFragment.onThirdSortClick((FiltrosAlgoliaFragment) target, v);
                return;
        }
    }
}
