package splash;

import android.app.Activity;
import android.content.Intent;

import com.melvirel.sanborns.ui.home.HomeActivity;

import java.util.TimerTask;

/**
 * The splash's timer task: when the splash time is over it opens the home screen and closes the
 * splash, on the screen's thread. A splash already closing opens nothing.
 */
public final class BadgeDrawable extends TimerTask {

    private final Activity activity;

    public BadgeDrawable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        });
    }
}
