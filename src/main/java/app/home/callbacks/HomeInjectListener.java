/*
 * Context-available listener that performs the home activity's injection once. It casts the
 * generated component to HomeInjectionHandler and hands it the activity.
 */
package app.home.callbacks;

import android.content.Context;

import com.melvirel.sanborns.ui.home.HomeActivity;

public final class HomeInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseHomeActivity activity;

    public HomeInjectListener(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHomeActivity a = activity;
        if (a.injected) return;
        a.injected = true;
        HomeInjectionHandler handler = (HomeInjectionHandler) a.generatedComponent();
        // The cast to HomeActivity requires the base activity to be that subclass.
        handler.onHomeReady(((HomeActivity) a));
    }
}
