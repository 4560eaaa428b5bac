/*
 * Context-available callback that asks the owning activity's generated component to inject the
 * activity, at most once per activity instance.
 */
package app.reviews.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

public final class InjectionCallback implements OnContextAvailableListener {
    public final ReviewsBaseActivity owner;

    public InjectionCallback(ReviewsBaseActivity owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ReviewsBaseActivity owner = this.owner;
        // The injected flag makes any repeat callback return early. The cast means the owner must
        // actually be a DetalleReviewsActivity.
        if (owner.injected) {
            return;
        }
        owner.injected = true;
        ((ReviewsInjector) owner.generatedComponent()).inject((DetalleReviewsActivity) owner);
    }
}
