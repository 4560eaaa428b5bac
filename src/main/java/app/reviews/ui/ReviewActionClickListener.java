/*
 * Click listener shared by two screens, where kind picks the behaviour. Kind 0 marks the second
 * radio option on the reviews screen, and any other kind forwards a JSON item to a discovery
 * presenter's listener. owner and payload are typed Object, so their real types must match the
 * kind given at construction.
 */
package app.reviews.ui;

import android.view.View;
import android.widget.RadioButton;

import app.binding2.RadioOptionsBinding;
import app.promotions2.DiscoveryPresenter;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReviewActionClickListener implements View.OnClickListener {
    public final /* synthetic */ Object payload;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ ReviewActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            // Kind 0 expects owner to be a DetalleReviewsActivity and payload a
            // RadioOptionsBinding. The option number 2 is passed together with its button.
            case 0:
                int noFilter = DetalleReviewsActivity.NO_FILTER;
                DetalleReviewsActivity activity = (DetalleReviewsActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RadioOptionsBinding binding = (RadioOptionsBinding) payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                RadioButton r2 = binding.optionTwo;
                Intrinsics.checkNotNullExpressionValue(r2, "r2");
                activity.selectRadioButton(r2, 2);
                break;
            // Every nonzero kind lands here, so owner must be a DiscoveryPresenter and payload a
            // JSONObject, or the casts throw ClassCastException.
            default:
                DiscoveryPresenter presenter = (DiscoveryPresenter) owner;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                JSONObject item = (JSONObject) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                presenter.listener.onItemClick("discovery_header", item);
                break;
        }
    }
}
