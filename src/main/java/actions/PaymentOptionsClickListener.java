package actions;

import android.view.View;

import app.deeplink.Navigator;
import app.productdetail.ProductDetailFragment;

/** The payment-options row (kind 1, on the detail screen): opens the payment-ways screen. */
public final class PaymentOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PaymentOptionsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        // Mode 0 with the defaults (mask 30): the general payment ways, no product promotions.
        Navigator.Router.openDetalleFormasPago(fragment.requireActivity(), 0, null, null, null, 30);
    }
}
