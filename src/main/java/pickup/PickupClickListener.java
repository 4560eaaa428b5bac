package pickup;

import android.app.Activity;
import android.view.View;

/** The back arrow of a gift-table creation step's header (kind 3): closes the step. */
public final class PickupClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PickupClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
