package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import e.b_2;

public final class HomeInjectListener implements b_2 {
    public final HomeActivityBase activity;

    public HomeInjectListener(HomeActivityBase homeActivityBase) {
        this.activity = homeActivityBase;
    }

    @Override
    public final void a() {
        HomeActivityBase homeActivityBase = this.activity;
        // The flag makes injection run at most once per activity. It is set before injecting, so a
        // repeat call returns early.
        if (homeActivityBase.injected) {
            return;
        }
        homeActivityBase.injected = true;
        ((HomeActivityInjector) homeActivityBase.d()).injectHome((MellaVioHomeActivity) homeActivityBase);
    }
}
