/*
 * Opens an order's tracking page. On click it turns the captured OrderTracking's link into a URI
 * and starts an ACTION_VIEW intent from the adapter's context, so the system chooses an app, such
 * as a browser, to display it.
 */
package app.pedidos.injection;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.OrderTracking;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingLinkClickListener implements View.OnClickListener {
    public final OrderAdapter owner;
    public final OrderTracking tracking;

    public TrackingLinkClickListener(OrderAdapter owner, OrderTracking tracking) {
        this.tracking = tracking;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OrderTracking tracking = this.tracking;
        Intrinsics.checkNotNullParameter(tracking, "$tracking");
        OrderAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(tracking.getTrackingLink()));
        owner.context.startActivity(browserIntent);
    }
}
