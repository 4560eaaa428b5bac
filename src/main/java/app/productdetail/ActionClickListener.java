/*
 * Click handler that passes the fragment's context and its view model's contactInfo to a static
 * AppUtils helper.
 */
package app.productdetail;

import android.view.View;

import app.address2.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public ActionClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ProductDetailFragment fragment = this.fragment;
        // requireContext throws if the fragment is not attached, so this only works while the
        // fragment is on screen.
        AppUtils.openWhatsapp(fragment.requireContext(), fragment.getViewModel().contactInfo);
    }
}
