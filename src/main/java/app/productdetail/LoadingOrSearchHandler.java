/*
 * One-argument callback with two roles chosen by kind. It either shows or hides the product
 * activity's loading dialog from a Boolean, or turns a search response into the title of a stats
 * view.
 */
package app.productdetail;

import android.app.Dialog;

import com.algolia.search.model.response.ResponseSearch;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

/**
 * kind 0 expects a Boolean and a DetalleProductoActivity target. Any other kind expects a
 * ResponseSearch and a StatsConnectionView target, otherwise the casts fail.
 */
public final class LoadingOrSearchHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final int kind;
  public final Object target;

  public LoadingOrSearchHandler(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0: {
        Boolean boolean_ = (Boolean) obj;
        // A null value fails here before any dialog is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(boolean_);
        boolean boolean2 = boolean_;
        DetalleProductoActivity activity = (DetalleProductoActivity) this.target;
        // true shows the dialog and false dismisses it. Either way, the lateinit loading dialog
        // must already be assigned, or the call throws an uninitialized-property error.
        if (boolean2) {
          Dialog dialog = activity.loading;
          if (dialog != null) {
            dialog.show();
          } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
          }
        } else {
          androidx.appcompat.app.AlertDialog loadingDialog = activity.loading;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ResponseSearch responseSearch = (ResponseSearch) obj;
        app.stats2.StatsConnectionView connection = (app.stats2.StatsConnectionView) this.target;
        // The connection's presenter converts the response into the title, and the view displays
        // it. Nothing is cached, so each new response replaces the previous title.
        connection.view.setTitleText(connection.presenter.invoke(responseSearch));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
