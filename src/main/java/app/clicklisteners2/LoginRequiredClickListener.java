/*
 * Click listener that branches on the action number: action 0 opens the credit request screen from
 * a CreditoUserNoLoginActivity, and any other value asks a ProductDetailFragment's view model to
 * start its action. Each target is cast to its branch's type, so a mismatch throws
 * ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import app.deeplink.Navigator;
import app.productdetail.ProductDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequiredClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public LoginRequiredClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoUserNoLoginActivity.CARD_TYPE_QUINCENAL;
                CreditoUserNoLoginActivity creditoUserNoLoginActivity = (CreditoUserNoLoginActivity) target;
                Intrinsics.checkNotNullParameter(creditoUserNoLoginActivity, "this$0");
                Navigator.Router.openSolicitarCredito(creditoUserNoLoginActivity);
                return;
            }
            default: {
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                // While the fragment is busy, the click is ignored. Otherwise actionRequested is
                // set to TRUE and whatever observes it reacts, so no action runs directly here.
                if (!productDetailFragment.isBusy()) {
                    productDetailFragment.getProductViewModel().actionRequested.setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }
}
