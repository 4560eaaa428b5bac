package app.productdetail;

import android.view.View;

import app.address2.AppUtils;

/** The questions row (kind 0, on the detail screen): asks about the product by WhatsApp. */
public final class QuestionsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public QuestionsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        AppUtils.INSTANCE.openWhatsapp(fragment.requireContext(), fragment.getViewModel().productId);
    }
}
