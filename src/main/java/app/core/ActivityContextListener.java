package app.core;

/**
 * Injects an InjectableActivity once, when its context becomes available: the first call marks the
 * activity injected and builds its component; later calls do nothing.
 */
public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        InjectableActivity target = this.activity;
        if (!target.injected) {
            target.injected = true;
            // Built now, so the activity's view models find their component.
            target.generatedComponent();
        }
    }
}
