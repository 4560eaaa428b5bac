package actions;

import android.view.View;

import app.productdetail.ProductDetailFragment;

/** Opens or closes the detail text of the seller block of the detail screen. */
final class SellerInfoToggle {
    private SellerInfoToggle() {
    }

    static void toggle(ProductDetailFragment fragment) {
        View detail = fragment.binding.sellerInfo.infoDetailText;
        detail.setVisibility(detail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
