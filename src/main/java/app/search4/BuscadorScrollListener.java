/*
 * Drives page-by-page loading of search results as the list scrolls. A state-1 scroll event arms
 * the view model's isLoading flag. Each downward scroll, while currentPage is below pageCount,
 * records layout metrics into the view model. When the flag is armed, more results remain and the
 * view is near the end, the listener advances offset and page, disarms the flag, and posts
 * searchUrl to queryData to request the next batch.
 */
package app.search4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

public final class BuscadorScrollListener extends RecyclerView.OnScrollListener {
    public final BuscadorResultadosAnteaterActivity activity;

    public BuscadorScrollListener(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // isLoading must be true before onScrolled may request another page. After a request it
        // stays false until the next state-1 event.
        if (state == 1) {
            int i = BuscadorResultadosAnteaterActivity.defaultPosition;
            activity.getViewModel().isLoading = true;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int i = BuscadorResultadosAnteaterActivity.defaultPosition;
        BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = activity;
        // Scrolls with dy of 0 or less, and scrolls once currentPage has reached pageCount, do
        // nothing.
        if (buscadorResultadosAnteaterActivity.getViewModel().currentPage < buscadorResultadosAnteaterActivity.getViewModel().pageCount && dy > 0) {
            BuscadorResultadosAnteaterViewModel viewModel = buscadorResultadosAnteaterActivity.getViewModel();
            RecyclerView.LayoutManager layoutManager = buscadorResultadosAnteaterActivity.mLayoutManager;
            if (layoutManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            // Stores the visible child count in resultCount, the total item count in sortOrder and
            // the first visible position in viewMode. The condition below reads these values back
            // from the view model.
            viewModel.resultCount = layoutManager.getChildCount();
            BuscadorResultadosAnteaterViewModel viewModel2 = buscadorResultadosAnteaterActivity.getViewModel();
            RecyclerView.LayoutManager layoutManager2 = buscadorResultadosAnteaterActivity.mLayoutManager;
            if (layoutManager2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            viewModel2.sortOrder = layoutManager2.getItemCount();
            BuscadorResultadosAnteaterViewModel viewModel3 = buscadorResultadosAnteaterActivity.getViewModel();
            LinearLayoutManager linearLayoutManager = buscadorResultadosAnteaterActivity.mLayoutManager;
            if (linearLayoutManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            viewModel3.viewMode = linearLayoutManager.findFirstVisibleItemPosition();
            // Worked case: with pageLimit 19, offset 0 and totalResults 100, the check is 20 <
            // 100. With 10 visible children, first position 45 and 60 items, the check is 55 > 30.
            // A new page is requested and offset becomes 20.
            if (buscadorResultadosAnteaterActivity.getViewModel().isLoading && buscadorResultadosAnteaterActivity.getViewModel().pageLimit + buscadorResultadosAnteaterActivity.getViewModel().offset + 1 < buscadorResultadosAnteaterActivity.getViewModel().totalResults && buscadorResultadosAnteaterActivity.getViewModel().resultCount + buscadorResultadosAnteaterActivity.getViewModel().viewMode > buscadorResultadosAnteaterActivity.getViewModel().sortOrder - 30) {
                buscadorResultadosAnteaterActivity.getViewModel().offset = buscadorResultadosAnteaterActivity.getViewModel().pageLimit + buscadorResultadosAnteaterActivity.getViewModel().offset + 1;
                buscadorResultadosAnteaterActivity.getViewModel().isLoading = false;
                buscadorResultadosAnteaterActivity.getViewModel().currentPage++;
                // searchUrl is not changed here; only the offset and currentPage updated above
                // differ between requests.
                buscadorResultadosAnteaterActivity.getViewModel().queryData.setValue(buscadorResultadosAnteaterActivity.getViewModel().searchUrl);
            }
        }
    }
}
