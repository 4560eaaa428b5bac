/*
 * Runnable posted after the discovery rows that hides the activity's progress bar, doing nothing
 * when progressBar is null.
 */
package app.home.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class HideDiscoveryRunnable implements Runnable {

    public final HomeActivity activity;

    public HideDiscoveryRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        View progressBar = activity.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
