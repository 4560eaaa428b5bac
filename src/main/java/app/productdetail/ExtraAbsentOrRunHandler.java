package app.productdetail;

import android.os.Bundle;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

public final class ExtraAbsentOrRunHandler extends ud.n_2 implements td.l_2 {

  public final int kind;
  public final Object target;

  public ExtraAbsentOrRunHandler(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object n(Object obj) {
    switch (kind) {
      case 0:
        // Only false schedules the refresh, posted to the UI thread because it changes views. true
        // does nothing, and null fails on unboxing.
        if (!(Boolean) obj) {
          DetalleProductoActivity activity = (DetalleProductoActivity) this.target;
          activity.runOnUiThread(new ProductRefreshRunnable(activity));
        }
        return gd.C_2.a;
      default: {
        String string = (String) obj;
        ud.l_2.f(string, "argName");
        // True when the bundle has no value for this argument.
        return !((Bundle) this.target).containsKey(string);
      }
    }
  }
}
