package S4;

import android.app.Activity;
import android.view.View;

/** The back arrow of the "about" screen's header: closes the screen. */
public final class GoLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public GoLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
