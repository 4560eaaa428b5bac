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
    n0.j fragment = this.fragment;
    ud.l_2.f(fragment, "this$0");
    // The page address is fixed, so the same page opens for every product.
    Navigator.Companion.openWebView(
        Navigator.Companion,
        fragment.a0(),
        "https://www.tienda.example/c/Vender_en_internet",
        false,
        null,
        false,
        60);
  }
}
