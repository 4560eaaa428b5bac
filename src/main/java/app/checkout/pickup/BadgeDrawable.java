package app.checkout.pickup;

import android.app.Activity;
import android.view.View;

/** The back arrow of the gift-table address step's header (kind 2): closes the step. */
public final class BadgeDrawable implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BadgeDrawable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
