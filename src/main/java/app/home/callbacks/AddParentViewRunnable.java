/*
 * Runnable that appends one row layout to the activity's discovery container;
 * DiscoveryListCallback posts it with runOnUiThread so the view change happens on the main thread.
 */
package app.home.callbacks;

import android.widget.LinearLayout;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class AddParentViewRunnable implements Runnable {

    public final HomeActivity activity;
    public final LinearLayout finalParent;

    public AddParentViewRunnable(HomeActivity activity, LinearLayout finalParent) {
        this.activity = activity;
        this.finalParent = finalParent;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        LinearLayout finalParent = this.finalParent;
        // The container field is read when run executes, not at construction, so the row joins
        // whichever container the activity holds then.
        activity.contenedorDiscoverEmarsys.addView(finalParent);
    }
}
