/*
 * Routes one click to one of four screen actions. The selector fixed at construction picks a
 * branch, and that branch casts target to the screen type it works on, so a mismatched pair throws
 * ClassCastException only when clicked. Selector 0 steps a card index back and refreshes its
 * button, and 1 finishes MellaVioReviewsActivity. Selector 2 reopens BuscadorAlgoliaActivity with
 * the current search word and finishes the results screen's activity, and any other value unchecks
 * the first option on MellaVioCrear3Activity.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear3Activity;

public final class CheckboxResetClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Held as Object so one class can serve activities and fragments alike; only the cast inside
     * the chosen branch gives it a type.
     */
    public final Object target;


    public CheckboxResetClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) this.target;
                // The decrement comes before the refresh so updateCardButton sees the new index,
                // e.g. 2 becomes 1.
                activity.cardIndex--;
                activity.updateCardButton();
                return;
            }
            case 1: {
                Activity activity = (MellaVioReviewsActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                ResultadosAlgoliaFragment fragment = (ResultadosAlgoliaFragment) this.target;
                // This view also empties the search word before going back to the search screen
                if (view.getId() == 2131296834) {
                    BuscadorResultadosAlgoliaViewModel model = fragment.getViewModel();
                    model.searchWord = "";
                }
                Activity activity = fragment.requireActivity();
                // Read after the optional clear, so for that view the word sent is the cleared one
                // rather than the previous search.
                String word = fragment.getViewModel().searchWord;
                Intent intent = new Intent(activity, BuscadorAlgoliaActivity.class);
                intent.putExtra("viewComing", 1001);
                intent.putExtra("word", word);
                activity.startActivity(intent);
                // Finishing after starting the new screen takes the hosting activity off the back
                // stack, so Back from the search screen does not land on these results.
                activity.finish();
                return;
            }
            default: {
                // Reached by every selector other than 0, 1 and 2, including negative ones.
                MellaVioCrear3Activity activity = (MellaVioCrear3Activity) this.target;
                // Only one of the two options may stay checked
                if (activity.binding.optionOneCheck.isChecked()) {
                    activity.binding.optionOneCheck.setChecked(false);
                }
                return;
            }
        }
    }
}
