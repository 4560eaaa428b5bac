/*
 * Click handler that opens the payment-options detail screen in mode 2 from the fragment's host
 * activity, passing the bank promotions held by the fragment's view model.
 */
package app.productdetail;

import android.view.View;

import app.deeplink.Navigator;
import app.model.BankPromotion;

public final class BankPromotionsClickListener implements View.OnClickListener {

  public final ProductDetailFragment fragment;

  public BankPromotionsClickListener(ProductDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ProductDetailFragment fragment = this.fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
    BankPromotion[] bankPromotions = fragment.getViewModel().attributes;
    // attributes must already be loaded. If it is still null, the click throws an
    // uninitialized-property error reported as promocionesBancarias instead of opening the screen.
    if (bankPromotions == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("promocionesBancarias");
      throw null;
    }
    Navigator.Companion.openDetalleFormasPago(hostActivity, 2, null, bankPromotions, null, 20);
  }
}
