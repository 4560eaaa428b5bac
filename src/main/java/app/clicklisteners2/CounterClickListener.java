/*
 * Pairs with CheckboxResetClickListener on the same screens, taking the opposite action in each.
 * The selector picks a branch, and target must be the type that branch casts to. Selector 0 steps
 * the card index forward, 1 finishes MellaVioPlanesActivity, and 2 sends Back to the filter
 * fragment's activity. Any other value unchecks the second option on MellaVioCrear3Activity.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosCheckBoxAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear3Activity;

import androidx.fragment.app.Fragment;

public final class CounterClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;


    public CounterClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) this.target;
                // The increment precedes the refresh, so updateCardButton sees the new value, e.g.
                // 1 becomes 2.
                activity.cardIndex++;
                activity.updateCardButton();
                return;
            }
            case 1: {
                Activity activity = (MellaVioPlanesActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                Fragment fragment = (FiltrosCheckBoxAlgoliaFragment) this.target;
                // Hands the click to the hosting activity's own Back handling instead of finishing
                // it directly.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                MellaVioCrear3Activity activity = (MellaVioCrear3Activity) this.target;
                // Only one of the two options may stay checked
                if (activity.binding.optionTwoCheck.isChecked()) {
                    activity.binding.optionTwoCheck.setChecked(false);
                }
                return;
            }
        }
    }
}
