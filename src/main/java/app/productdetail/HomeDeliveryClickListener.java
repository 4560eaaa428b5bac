package app.productdetail;

import android.view.View;

/**
 * The home-delivery row (kind 0, on the detail screen): once a variant is chosen, asks again for
 * its delivery date to the stored postal code.
 */
public final class HomeDeliveryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeDeliveryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        if (!fragment.isSelectionMissing()) {
            fragment.loadDeliveryInfo();
        }
    }
}
