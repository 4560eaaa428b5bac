package app.productdetail;

import android.database.DataSetObserver;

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
    ud.l_2.f(activity, "this$0");
    CoordinatorPairBinding binding = activity.binding;
    if (binding != null) {
      // 8 is View.GONE, so the panel also stops taking layout space.
      binding.contentPanel.root.setVisibility(8);
      // The value is boxed so that on a List this removes the value 1. remove(int) would drop the
      // element at index 1 instead.
      activity.tabIds.remove(Integer.valueOf(1));
      V0.a_2 adapter = activity.adapter;
      if (adapter != null) {
        synchronized (adapter) {
          DataSetObserver dataSetObserver = adapter.b;
          if (dataSetObserver != null) {
            dataSetObserver.onChanged();
          }
        }
        // Both notifications run: first the observer in b, under the adapter's monitor, then
        // a.notifyChanged().
        adapter.a.notifyChanged();
      } else {
        ud.l_2.m("adapter");
        throw null;
      }
    } else {
      ud.l_2.m("binding");
      throw null;
    }
  }
}
