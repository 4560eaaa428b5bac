/*
 * Click listener whose constructor fixes an action number and a target; onClick picks a branch by
 * that number and casts the target to the type that branch expects. A target of the wrong type
 * fails with ClassCastException, and a null target fails the not-null check before any work is
 * done. The branches share no state, and each reads only the target it was given.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;

import app.analytics.AnalyticsTracker;
import app.deeplink.Navigator;
import app.productdetail.ProductDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 goes home from a CreditoUserNoLoginActivity. Action 1 adds to the bag from a
 * ProductDetailFragment, and any other value closes a MellaVioCrear1Activity.
 */
public final class BagActionClickListener implements View.OnClickListener {
    /**
     * Read only after being cast in onClick, so its runtime type must match the branch that action
     * selects.
     */
    public final Object target;
    public final int action;

    public BagActionClickListener(int action, Object target) {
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
                Navigator.Router.openHome(creditoUserNoLoginActivity, false, false, 6);
                return;
            }
            case 1: {
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                // When the fragment is busy, the add request is skipped, but the analytics event
                // below is still sent.
                if (!productDetailFragment.isBusy()) {
                    productDetailFragment.actionCode = 52;
                    productDetailFragment.performAction();
                }
                AnalyticsTracker.trackAlgoliaEvent(productDetailFragment.getProduct().productId, "Agregar a la bolsa", null);
                return;
            }
            default:
                int ignored = MellaVioCrear1Activity.DEFAULT_INDEX;
                Activity activity = (MellaVioCrear1Activity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
