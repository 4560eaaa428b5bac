package app.productdetail;

import android.app.Dialog;

import com.algolia.search.model.response.ResponseSearch;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

/**
 * kind 0 expects a Boolean and a DetalleProductoActivity target. Any other kind expects a
 * ResponseSearch and a y2.b_2 target, otherwise the casts fail.
 */
public final class LoadingOrSearchHandler extends ud.n_2 implements td.l_2 {

  public final int kind;
  public final Object target;

  public LoadingOrSearchHandler(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object n(Object obj) {
    switch (kind) {
      case 0: {
        Boolean boolean_ = (Boolean) obj;
        ud.l_2.c(boolean_);
        boolean boolean2 = boolean_;
        DetalleProductoActivity activity = (DetalleProductoActivity) this.target;
        // true shows the loading dialog and false dismisses it. A null value fails when unboxed.
        if (boolean2) {
          Dialog dialog = activity.loading;
          if (dialog != null) {
            dialog.show();
          } else {
            ud.l_2.m("loading");
            throw null;
          }
        } else {
          i.u_2 loadingDialog = activity.loading;
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          } else {
            ud.l_2.m("loading");
            throw null;
          }
        }
        return gd.C_2.a;
      }
      default: {
        ResponseSearch responseSearch = (ResponseSearch) obj;
        y2.b_2 connection = (y2.b_2) this.target;
        connection.b.b(connection.c.n(responseSearch));
        return gd.C_2.a;
      }
    }
  }
}
