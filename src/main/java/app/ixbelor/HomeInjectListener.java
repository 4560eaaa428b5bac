/*
 * Runs member injection for the home activity when its context becomes available. The first call
 * sets the injected flag on HomeActivityBase, casts its generated component to
 * HomeActivityInjector and calls injectHome with the activity. Later calls see the flag and return
 * early.
 */
package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeInjectListener implements OnContextAvailableListener {
    public final HomeActivityBase activity;

    public HomeInjectListener(HomeActivityBase homeActivityBase) {
        this.activity = homeActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HomeActivityBase homeActivityBase = this.activity;
        if (homeActivityBase.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback during injection also returns
        // early.
        homeActivityBase.injected = true;
        ((HomeActivityInjector) homeActivityBase.generatedComponent()).injectHome((MellaVioHomeActivity) homeActivityBase);
    }
}
