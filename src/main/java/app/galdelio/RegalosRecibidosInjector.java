/*
 * Marks MellaVioRegalosRecibidosActivity as injected when its context becomes available, and
 * fetches its RegalosRecibidosComponent from the generated component.
 */
package app.galdelio;

import android.content.Context;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;

public final class RegalosRecibidosInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final RegalosRecibidosBaseActivity activity;

    public RegalosRecibidosInjector(RegalosRecibidosBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is read, so a repeated callback does nothing; both
        // casts throw ClassCastException if the types differ.
        if (!activity.injected) {
            activity.injected = true;
            final RegalosRecibidosComponent component = (RegalosRecibidosComponent) activity.generatedComponent();
            MellaVioRegalosRecibidosActivity recibidosActivity = (MellaVioRegalosRecibidosActivity) activity;
            // No members are injected; the component is only checked for null.
            component.getClass();
        }
    }
}
