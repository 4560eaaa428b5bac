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
    ud.l_2.f(fragment, "this$0");
    n0.s_2 hostActivity = fragment.a0();
    BankPromotion[] bankPromotions = fragment.getViewModel().promocionesBancarias;
    // The check runs before navigation, so without bank promotions no screen opens and the branch
    // does not return normally.
    if (bankPromotions == null) {
      ud.l_2.m("promocionesBancarias");
      throw null;
    }
    Navigator.Companion.openDetalleFormasPago(hostActivity, 2, null, bankPromotions, null, 20);
  }
}
