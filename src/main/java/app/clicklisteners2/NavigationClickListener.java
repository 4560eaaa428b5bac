/*
 * Handles back and navigation clicks for five screens. The selector picks a branch, and target is
 * cast there to its type. Selector 0 calls Navigator from CreditoUserNoLoginActivity, and 1 steps
 * back inside DepartmentsActivity. Selector 2 finishes DetalleRecogeTiendaActivity, and 3 moves a
 * results fragment along its navigation graph with ResultsDirection.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsView;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear4Activity;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.deeplink.Navigator;
import app.products.filter.SearchViewModel;
import directions.ResultsDirection;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;


    public NavigationClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be the type the chosen branch casts to. Any selector from 4 up finishes
        // it as a MellaVioCrear4Activity.
        switch (this.selector) {
            case 0: {
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) this.target;
                Navigator.Companion.navigateWithDefaults(Navigator.companion, activity, 6, null, null, 12);
                return;
            }
            case 1: {
                DepartmentsActivity activity = (DepartmentsActivity) this.target;
                // The view model's currentScreen string decides the path. On "Results" it resets
                // the search state, pops the fragment back stack and clears the marker. Otherwise
                // it sets visible to false and notifies observers.
                if (Intrinsics.areEqual(activity.getDepartmentsViewModel().currentScreen, "Results")) {
                    ((SearchViewModel) activity.searchViewModel.getValue()).reset();
                    FragmentManager navigator = activity.getSupportFragmentManager();
                    // Pops the top entry of the back stack
                    navigator.popBackStack();
                    DepartmentsView.Display.update(activity, null, true, 5);
                    // With the marker cleared, a second click takes the else path and hides the
                    // departments view.
                    activity.getDepartmentsViewModel().currentScreen = "";
                } else {
                    activity.getDepartmentsViewModel().visible = false;
                    activity.getDepartmentsViewModel().notifyChanged();
                }
                // Runs after either path, so both end with the same display update.
                DepartmentsView.Display.update(activity, null, false, 7);
                return;
            }
            case 2: {
                Activity activity = (DetalleRecogeTiendaActivity) this.target;
                activity.finish();
                return;
            }
            case 3: {
                ResultadosAlgoliaFragment fragment = (ResultadosAlgoliaFragment) this.target;
                // Finds the controller from the fragment's position in the navigation host. The
                // fragment must sit inside a NavHostFragment, otherwise findNavController throws
                // IllegalStateException.
                NavHostFragment.findNavController(fragment).navigate(new ResultsDirection());
                return;
            }
            default: {
                Activity activity = (MellaVioCrear4Activity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
