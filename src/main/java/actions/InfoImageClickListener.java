package actions;

import android.view.View;

import app.productdetail.ProductDetailFragment;

/** The "i" icon of the seller block (kind 1, on the detail screen): shows or hides its detail text. */
public final class InfoImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InfoImageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        SellerInfoToggle.toggle((ProductDetailFragment) target);
    }
}
