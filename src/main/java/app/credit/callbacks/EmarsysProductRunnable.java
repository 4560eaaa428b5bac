/*
 * Hands UserHaveCreditActivity's current emarsysProducts list to its emarsysProductAdapter when
 * run.
 */
package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import catalog.adapters.ProductAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EmarsysProductRunnable implements Runnable {
    public final UserHaveCreditActivity activity;

    public EmarsysProductRunnable(UserHaveCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = UserHaveCreditActivity.DEFAULT_STATE;
        UserHaveCreditActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProductAdapter productAdapter = this$0.emarsysProductAdapter;
        if (productAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
            productAdapter = null;
        }
        // The list is read when run() executes, not when the Runnable is built. Posting it for
        // later therefore shows whatever emarsysProducts holds at that moment, and
        // emarsysProductAdapter must be initialized by then.
        productAdapter.submitList(this$0.emarsysProducts);
    }
}
