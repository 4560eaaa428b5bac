package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of a screen's header. Kind 2 acts as the back key (the screen decides where back
 * goes, for example home when it is the only one left); any other kind closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }
}
