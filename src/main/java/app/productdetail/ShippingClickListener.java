package app.productdetail;

import android.view.View;

/**
 * The shipping row (kind 0, on the detail screen): shows or hides the delivery details below it and
 * asks for the delivery date when they open.
 */
public final class ShippingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShippingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        View details = fragment.binding.deliveryLayout;
        boolean open = details.getVisibility() != View.VISIBLE;
        details.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            fragment.loadDeliveryInfo();
        }
    }
}
