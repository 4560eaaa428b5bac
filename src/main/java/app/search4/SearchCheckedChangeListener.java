/*
 * Applies a toggle filter to the search results view model whenever a compound button's checked
 * state changes.
 */
package app.search4;

import android.widget.CompoundButton;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BuscadorResultadosAnteaterActivity activity;

    public SearchCheckedChangeListener(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BuscadorResultadosAnteaterActivity this$0 = activity;
        int i = BuscadorResultadosAnteaterActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BuscadorResultadosAnteaterViewModel buscadorResultadosAnteaterViewModel = this$0.getViewModel();
        // The offset returns to 0 so results reload from the start. Checking the button sets the
        // fixed filter fragment, and unchecking sets it to empty.
        buscadorResultadosAnteaterViewModel.offset = 0;
        buscadorResultadosAnteaterViewModel.brandFilter = isChecked ? ".fulfillment%3A1" : "";
        // If a query is pending, the flag is consumed and no reload starts, though the new offset
        // and filter still apply to that query. Otherwise the product list is cleared, the empty
        // list is published so observers drop old items, and the search URL is rebuilt.
        if (!buscadorResultadosAnteaterViewModel.pendingQuery) {
            buscadorResultadosAnteaterViewModel.products.clear();
            buscadorResultadosAnteaterViewModel.productsData.setValue(buscadorResultadosAnteaterViewModel.products);
            buscadorResultadosAnteaterViewModel.buildSearchUrl();
        } else {
            buscadorResultadosAnteaterViewModel.pendingQuery = false;
        }
    }
}
