/*
 * Click handler that opens a fixed store page in the app's web view screen from the fragment's
 * host activity.
 */
package app.productdetail;

import android.view.View;

import app.deeplink.Navigator;

public final class SellOnlineClickListener implements View.OnClickListener {

  public final ProductDetailFragment fragment;

  public SellOnlineClickListener(ProductDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    androidx.fragment.app.Fragment fragment = this.fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    // requireActivity throws if the fragment has detached by the time of the click, and then no
    // web view opens.
    Navigator.Companion.openWebView(
        Navigator.Companion,
        fragment.requireActivity(),
        "https://www.tienda.example/c/Vender_en_internet",
        false,
        null,
        false,
        60);
  }
}
