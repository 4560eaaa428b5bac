/*
 * Click handler that closes the payment-options activity it was constructed with.
 */
package app.productdetail;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.detalle.DetalleFormasPagoActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

  public final DetalleFormasPagoActivity activity;

  public CloseActivityClickListener(DetalleFormasPagoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    int defaultViewComing = DetalleFormasPagoActivity.DEFAULT_VIEW_COMING;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
    // finish() only ends this activity and sets no result, so the user lands on whatever screen is
    // below it on the back stack.
    activity.finish();
  }
}
