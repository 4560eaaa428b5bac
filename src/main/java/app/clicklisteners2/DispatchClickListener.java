/*
 * Serves five screens from one listener. The selector chosen at construction picks the branch, and
 * each branch casts target to its own type. Selector 0 shows a menu dialog and 1 starts
 * DetalleRecogeTiendaActivity with the product choices. Selector 2 finishes
 * MellaVioCreateReviewActivity, and 3 clears one filter list on the shared
 * BuscadorResultadosAlgoliaViewModel and queues a matching flag update.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosCheckBoxAlgoliaFragment;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioCreateReviewActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear2Activity;

import app.address2.PopupDialogs;
import app.model.ItemDetail;
import app.productdetail.ProductDetailFragment;
import app.search.results.FacetRFlagSetter;
import app.search.results.FacetSFlagSetter;
import app.search.results.FacetTFlagSetter;

import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;


    public DispatchClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 to 3 falls to the default branch, which finishes the target as
        // a MellaVioCrear2Activity.
        switch (this.selector) {
            case 0: {
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) this.target;
                PopupDialogs.showMenuDialog(activity);
                return;
            }
            case 1: {
                ProductDetailFragment fragment = (ProductDetailFragment) this.target;
                // When the fragment reports its actions blocked, the click does nothing at all.
                if (!fragment.isActionBlocked()) {
                    Activity activity = fragment.requireActivity();
                    // Every value is read at click time, so the screen receives whatever product,
                    // color, size and quantity are selected at that moment.
                    ItemDetail product = fragment.product;
                    // The result of getSelection() is dereferenced directly, so it must be
                    // non-null whenever this branch can run.
                    String sku = fragment.getSelection().sku;
                    String color = fragment.selectedColor;
                    String size = fragment.selectedSize;
                    int quantity = fragment.quantity;
                    Intent intent = new Intent(activity, DetalleRecogeTiendaActivity.class);
                    // These extra keys are the names the receiving activity must look up to get
                    // the values back.
                    intent.putExtra("producto", product);
                    intent.putExtra("sku", sku);
                    intent.putExtra("color", color);
                    intent.putExtra("talla", size);
                    intent.putExtra("cantidad", quantity);
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                Activity activity = (MellaVioCreateReviewActivity) this.target;
                activity.finish();
                return;
            }
            case 3: {
                FiltrosCheckBoxAlgoliaFragment fragment = (FiltrosCheckBoxAlgoliaFragment) this.target;
                // Clears the selection kept for the filter type this screen shows
                int filterType = fragment.getArgs().filterType;
                if (filterType == 1) {
                    BuscadorResultadosAlgoliaViewModel model = fragment.getViewModel();
                    // A new list is assigned rather than the old one emptied, so anything still
                    // holding the old list keeps its entries.
                    model.firstTypeFilters = new ArrayList<>();
                    // The setter is queued through filterActions instead of run here, and it is
                    // queued only after the list has been replaced.
                    model.filterActions.post(new FacetRFlagSetter(model));
                } else if (filterType == 2) {
                    BuscadorResultadosAlgoliaViewModel model = fragment.getViewModel();
                    model.secondTypeFilters = new ArrayList<>();
                    model.filterActions.post(new FacetTFlagSetter(model));
                } else if (filterType == 3) {
                    BuscadorResultadosAlgoliaViewModel model = fragment.getViewModel();
                    model.thirdTypeFilters = new ArrayList<>();
                    model.filterActions.post(new FacetSFlagSetter(model));
                }
                return;
            }
            default: {
                Activity activity = (MellaVioCrear2Activity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
