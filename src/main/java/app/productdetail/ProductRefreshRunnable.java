/*
 * Runnable run on the UI thread that hides the product activity's content panel, removes tab id 1
 * from its tab list and tells the pager adapter to rebuild its pages.
 */
package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

import app.binding2.CoordinatorPairBinding;

public final class ProductRefreshRunnable implements Runnable {

  public final DetalleProductoActivity activity;

  public ProductRefreshRunnable(DetalleProductoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    DetalleProductoActivity activity = this.activity;
    int defaultIndex = DetalleProductoActivity.DEFAULT_INDEX;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
    CoordinatorPairBinding binding = activity.binding;
    // binding and adapter are both lateinit properties. If binding is unset, nothing changes
    // before the throw. If only adapter is unset, the panel is already hidden and tab id 1
    // removed, but the pager is not notified.
    if (binding != null) {
      // 8 is View.GONE, so the panel takes no space in the layout.
      binding.contentPanel.root.setVisibility(8);
      // Integer.valueOf selects remove(Object), so the value 1 is removed rather than the element
      // at index 1.
      activity.tabIds.remove(Integer.valueOf(1));
      androidx.viewpager.widget.PagerAdapter adapter = activity.adapter;
      if (adapter != null) {
        // Both notifications run in notifyDataSetChanged: first the view pager's observer, under
        // the adapter's monitor, then the registered observers.
        adapter.notifyDataSetChanged();
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
