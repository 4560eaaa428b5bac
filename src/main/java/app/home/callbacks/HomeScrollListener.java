/*
 * Scroll listener for the home RecyclerView that toggles the fixed recyclerHeaders strip. When the
 * first visible item has view type 14, it compares that item's inner recycler_view with the
 * on-screen header_container. Once the inner list's top reaches the header's bottom, the strip is
 * shown and hasEmarsysSlot is set true; otherwise it is hidden and set false. With any other type
 * first, a visible strip is hidden. The view model's promotionItems takes the strip's adapter the
 * first time it is shown.
 */
package app.home.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promotions2.DiscoveryPresenter;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager gridManager;
    public final HomeActivity activity;

    public HomeScrollListener(GridLayoutManager gridManager, HomeActivity activity) {
        this.gridManager = gridManager;
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        GridLayoutManager gridManager = this.gridManager;

        // Muestra los headers fijos cuando los del item de tipo 14 llegan a la barra superior
        if (gridManager.findFirstVisibleItemPosition() <= 0) return;
        // Reached only when the first visible position is above 0; an empty list (-1) or the top
        // item returns early and leaves the strip as it was.
        int posicionVisible = gridManager.findFirstVisibleItemPosition();
        HomeActivity activity = this.activity;

        if (activity.homeAdapter.getItemViewType(posicionVisible) == 14) {
            RecyclerView.LayoutManager lM = activity.binding.navigation.recyclerHome.getLayoutManager();
            // If the item has no laid-out view at that position, the method returns without
            // changing anything.
            View view = (lM != null) ? lM.findViewByPosition(posicionVisible) : null;
            if (view == null) return;

            RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler_view);

            // One array serves both lookups: getLocationOnScreen overwrites it with screen x and
            // y, so each Rect is built before the next call.
            int[] location = new int[2];
            View barrar = (ConstraintLayout) activity.findViewById(R.id.header_container);
            barrar.getLocationOnScreen(location);
            Rect frameRect = new Rect(location[0], location[1], location[0] + barrar.getWidth(), location[1] + barrar.getHeight());

            recycler.getLocationOnScreen(location);
            Rect emarsysRect = new Rect(location[0], location[1], location[0] + recycler.getWidth(), location[1] + recycler.getHeight());

            int emarsysTop = emarsysRect.top;
            // Example: header bottom at 300 and list top at 280 shows the strip, while a top of
            // 320 hides it; a top of exactly 0 also hides it.
            if (emarsysTop <= frameRect.bottom && emarsysTop != 0) {
                // The adapter is cast to DiscoveryPresenter and stored only while promotionItems
                // is still null.
                if (activity.getHomeViewModel().promotionItems == null) {
                    activity.getHomeViewModel().promotionItems = (DiscoveryPresenter) activity.binding.navigation.recyclerHeaders.getAdapter();
                }
                activity.binding.navigation.recyclerHeaders.setVisibility(View.VISIBLE);
                activity.getHomeViewModel().hasEmarsysSlot = true;
            } else {
                activity.binding.navigation.recyclerHeaders.setVisibility(View.GONE);
                activity.getHomeViewModel().hasEmarsysSlot = false;
            }
        } else if (activity.binding.navigation.recyclerHeaders.getVisibility() == View.VISIBLE) {
            // Runs only while the strip is VISIBLE, so scrolling over other item types resets
            // hasEmarsysSlot once rather than on every scroll event.
            activity.binding.navigation.recyclerHeaders.setVisibility(View.GONE);
            activity.getHomeViewModel().hasEmarsysSlot = false;
        }
    }
}
