/*
 * Click handler shared by two screens and selected by kind. Kind 0, on the product detail
 * fragment, packs the product id, sku, store, quantity and discount into a SelectedProduct. It
 * then either opens the gift-list add screen directly or, when no user is logged in, routes
 * through authentication carrying the same product. Any other kind sends the search results
 * activity back to the home screen.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;

import app.deeplink.Navigator;
import app.model.SelectedProduct;
import app.detail.coroutines.ProductViewModel;

public final class GiftOrSearchClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public GiftOrSearchClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object target = this.target;
    switch (kind) {
      case 0: {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // While isLoading() is true the click does nothing, so no SelectedProduct is built or
        // sent.
        if (!fragment.isLoading()) {
          ProductViewModel viewModel = fragment.getViewModel();
          String sku = fragment.productInfo.getSku();
          String store = fragment.productInfo.getStore();
          int quantity = fragment.quantity;
          String discount = fragment.getViewModel().discount;
          // The view model's discount is read twice and fills both of the last two string
          // arguments of the SelectedProduct constructor.
          String discount2 = fragment.getViewModel().discount;
          SelectedProduct selectedProduct =
              new SelectedProduct(viewModel.id, sku, null, quantity, store, discount, discount2, 4);
          Navigator.Companion companion = Navigator.Companion;
          // Login state picks the path. A logged-in user goes straight to
          // MellaVioAddFromDetalleProductActivity with the product under the "model" extra. Anyone
          // else goes through launchAuthenticated with 13 and the same product.
          if (Navigator.Companion.isLoggedIn(fragment.requireContext())) {
            Activity activity = fragment.requireActivity();
            Intent intent = new Intent(activity, MellaVioAddFromDetalleProductActivity.class);
            intent.putExtra("model", selectedProduct);
            activity.startActivity(intent);
          } else {
            Navigator.Companion.launchAuthenticated$default(companion, fragment.requireActivity(), 13, selectedProduct, null, 8);
          }
        }
        return;
      }
      default: {
        int position = BuscadorResultadosAnteaterActivity.defaultPosition;
        BuscadorResultadosAnteaterActivity activity = (BuscadorResultadosAnteaterActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator.Companion.openHome(activity, true, false, 4);
        return;
      }
    }
  }
}
