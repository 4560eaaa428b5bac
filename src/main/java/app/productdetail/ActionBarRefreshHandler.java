package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

import app.actionbar.ActionBarCP;

public final class ActionBarRefreshHandler extends ud.n_2 implements td.l_2 {

  public final DetalleProductoActivity activity;

  public ActionBarRefreshHandler(DetalleProductoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object n(Object obj) {
    // The value is only cast, never read, so both true and false show the addresses.
    Boolean bool = (Boolean) obj;
    ActionBarCP actionBarCP = activity.actionBarCP;
    if (actionBarCP != null) {
      actionBarCP.showAddresses();
      return gd.C_2.a;
    } else {
      ud.l_2.m("actionBarCP");
      throw null;
    }
  }
}
