/*
 * Kotlin one-argument callback that ignores the Boolean it receives and asks the product
 * activity's address action bar to show its addresses.
 */
package app.productdetail;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

import app.address.ui.AddressActionBar;

public final class ActionBarRefreshHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public final DetalleProductoActivity activity;

  public ActionBarRefreshHandler(DetalleProductoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    Boolean bool = (Boolean) obj;
    AddressActionBar actionBarCP = activity.actionBarCP;
    // actionBarCP is a late-initialized property, so reading it before assignment throws an
    // uninitialized-property error, and the throw null after that call is never reached.
    if (actionBarCP != null) {
      actionBarCP.showAddresses();
      return kotlin.Unit.INSTANCE;
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
      throw null;
    }
  }
}
