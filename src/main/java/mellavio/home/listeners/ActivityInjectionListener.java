package mellavio.home.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

/**
 * Injects the activity's dependencies once, as soon as its context becomes available.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final MellaVioBaseActivity activity;

    public ActivityInjectionListener(MellaVioBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MellaVioBaseActivity activity = this.activity;
        // The flag stops a repeated callback from injecting twice. The cast requires the activity
        // to be a MellaVioHomeMesasActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity((MellaVioHomeMesasActivity) activity);
        }
    }
}
