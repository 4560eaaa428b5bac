/*
 * Runs member injection for MellaVioMonederoActivity once its context becomes available, casting
 * the base activity's generated component to MonederoComponent.
 */
package app.galdelio;

import android.content.Context;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;

public final class MonederoActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MonederoBaseActivity activity;

    public MonederoActivityInjector(MonederoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes a repeated callback a no-op; the cast below throws ClassCastException
        // unless the activity is a MellaVioMonederoActivity.
        if (!activity.injected) {
            activity.injected = true;
            final MonederoComponent component = (MonederoComponent) activity.generatedComponent();
            component.inject((MellaVioMonederoActivity) activity);
        }
    }
}
