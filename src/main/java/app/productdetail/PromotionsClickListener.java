/*
 * Click handler chosen by kind. Kind 0 opens the payment-options detail screen in mode 1, passing
 * the promotion headers from the product fragment's view model. Any other kind opens the address
 * list from the search results activity's action bar.
 */
package app.productdetail;

import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import app.address.ui.AddressActionBar;
import app.deeplink.Navigator;
import app.model.PromotionHeader;

public final class PromotionsClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public PromotionsClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
      {
        ProductDetailFragment fragment = (ProductDetailFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
        PromotionHeader[] promocionesArr = fragment.getViewModel().options;
        // options must be loaded before the click. If it is still null, the click throws an
        // uninitialized-property error reported as promocionesSears instead of opening an empty
        // screen.
        if (promocionesArr != null) {
          Navigator.Companion.openDetalleFormasPago(hostActivity, 1, promocionesArr, null, null, 24);
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("promocionesSears");
          throw null;
        }
        return;
      }
      default: {
        int position = BuscadorResultadosAnteaterActivity.defaultPosition;
        BuscadorResultadosAnteaterActivity activity = (BuscadorResultadosAnteaterActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        AddressActionBar actionBarCP = activity.actionBarCP;
        // actionBarCP is lateinit on the activity, so a click before it is assigned throws instead
        // of silently doing nothing.
        if (actionBarCP != null) {
          actionBarCP.showAddresses();
          return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
        throw null;
      }
    }
  }
}
