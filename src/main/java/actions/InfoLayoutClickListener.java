package actions;

import android.view.View;

import app.productdetail.ProductDetailFragment;

/** The seller block (kind 1, on the detail screen): shows or hides its detail text, as its icon does. */
public final class InfoLayoutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InfoLayoutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        SellerInfoToggle.toggle((ProductDetailFragment) target);
    }
}
