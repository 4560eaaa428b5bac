/*
 * Click listener that branches on the action number: action 0 closes a CreditoPagoExpressActivity,
 * and any other value applies the price inputs of a FiltrosAlgoliaFragment. The apply branch reads
 * both inputs and updates the view model's price range. It then recounts the active filters and
 * leaves the screen through the back dispatcher.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public SearchFilterClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoPagoExpressActivity.NO_VALUE;
                Activity activity = (CreditoPagoExpressActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                // Applies the typed price range, or clears it when a bound is empty.
                FiltrosAlgoliaFragment filtrosAlgoliaFragment = (FiltrosAlgoliaFragment) target;
                Intrinsics.checkNotNullParameter(filtrosAlgoliaFragment, "this$0");
                String obj = StringsKt.trim(filtrosAlgoliaFragment.getBinding().minPriceInput.getText().toString()).toString();
                String obj2 = StringsKt.trim(filtrosAlgoliaFragment.getBinding().maxPriceInput.getText().toString()).toString();
                // Both texts are trimmed first, so an input of only spaces counts as empty and
                // clears the range like a blank one.
                if (Intrinsics.areEqual(obj, "") || Intrinsics.areEqual(obj2, "")) {
                    BuscadorResultadosAlgoliaViewModel.updatePageRange(filtrosAlgoliaFragment.getViewModel(), 0, 0, true, 3);
                } else {
                    // Both bounds are read as numbers and cut to int: "12.50" gives 12, and a value
                    // beyond the int range gives the nearest int bound.
                    BuscadorResultadosAlgoliaViewModel.updatePageRange(filtrosAlgoliaFragment.getViewModel(), (int) Double.parseDouble(obj), (int) Double.parseDouble(obj2), false, 4);
                }
                filtrosAlgoliaFragment.getViewModel().updateFilterCount();
                // Goes back through the activity's back dispatcher, so registered back callbacks
                // run as they would for a system back press.
                filtrosAlgoliaFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
