package app.home.callbacks;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class HomeInjectListener implements e.b_2 {

    public final BaseHomeActivity activity;

    public HomeInjectListener(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseHomeActivity a = activity;
        // The injected flag makes this body run once, even if the listener fires again.
        if (a.injected) return;
        a.injected = true;
        // Assumes the component is a HomeInjectionHandler and the activity is a HomeActivity;
        // otherwise the cast throws.
        HomeInjectionHandler handler = (HomeInjectionHandler) a.d();
        handler.onHomeReady(((HomeActivity) a));
    }
}
