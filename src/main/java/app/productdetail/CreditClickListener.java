package app.productdetail;

import android.view.View;

import app.deeplink.Navigator;

/** The store-credit row (kind 0, on the detail screen): opens the credit application. */
public final class CreditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CreditClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        Navigator.Router.openSolicitarCredito(fragment.requireActivity());
    }
}
