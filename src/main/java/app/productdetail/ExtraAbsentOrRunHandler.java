/*
 * One-argument callback whose behaviour depends on kind. Kind 0 takes a Boolean and, only when it
 * is false, posts a product refresh to the activity's UI thread. Any other kind takes an argument
 * name and reports whether the target Bundle lacks it.
 */
package app.productdetail;

import android.os.Bundle;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

public final class ExtraAbsentOrRunHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final int kind;
  public final Object target;

  public ExtraAbsentOrRunHandler(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        // The cast and unboxing make a null argument throw. A true value does nothing and still
        // returns Unit.
        if (!(Boolean) obj) {
          DetalleProductoActivity activity = (DetalleProductoActivity) this.target;
          activity.runOnUiThread(new ProductRefreshRunnable(activity));
        }
        return kotlin.Unit.INSTANCE;
      default: {
        String string = (String) obj;
        // A null name throws here before the Bundle is queried. A present key gives false, and an
        // absent one gives true.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "argName");
        // True when the bundle has no value for this argument.
        return !((Bundle) this.target).containsKey(string);
      }
    }
  }
}
