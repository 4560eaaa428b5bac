/*
 * Handles an ActivityResult for a BuscadorFiltrosAnteaterActivity. On RESULT_OK with data, it
 * copies the "idCategory" and "nameCategoria" extras into the view model's rootCategoryExternalId
 * and categoryName. It then refreshes the shown category and reapplies the filters.
 */
package searchfilter.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryResultListener implements ActivityResultCallback {
    public final BuscadorFiltrosAnteaterActivity activity;

    public CategoryResultListener(BuscadorFiltrosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = BuscadorFiltrosAnteaterActivity.ZERO;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK. Any other code, or a null data intent, leaves both category
        // fields as they were.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
                String stringExtra = intent.getStringExtra("idCategory");
                // Missing extras fall back to the empty string, so neither view-model field is set
                // to null.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                viewModel.getClass();
                viewModel.rootCategoryExternalId = stringExtra;
                BuscadorResultadosAnteaterViewModel viewModel2 = this$0.getViewModel();
                String stringExtra2 = intent.getStringExtra("nameCategoria");
                viewModel2.getClass();
                viewModel2.categoryName = stringExtra2 != null ? stringExtra2 : "";
                // Both fields are written before showSelectedCategory and applyFilters run, so
                // those calls see the id and the name together.
                this$0.showSelectedCategory();
                this$0.applyFilters();
            }
        }
    }
}
