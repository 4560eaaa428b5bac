/*
 * Click handler that opens the payment-options detail screen in mode 0 from the fragment's host
 * activity, with all three optional arguments null.
 */
package app.productdetail;

import android.view.View;

import app.deeplink.Navigator;

public final class OpenPromotionsClickListener implements View.OnClickListener {

  public final ProductDetailFragment fragment;

  public OpenPromotionsClickListener(ProductDetailFragment productDetailFragment) {
    fragment = productDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    androidx.fragment.app.Fragment baseFragment = this.fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
    // No view-model data is read, so this click only needs the fragment to be attached.
    Navigator.Companion.openDetalleFormasPago(baseFragment.requireActivity(), 0, null, null, null, 30);
  }
}
