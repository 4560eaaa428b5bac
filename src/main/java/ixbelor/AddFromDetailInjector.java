/*
 * Performs one-time Hilt injection for the activity base once a context is available, guarded by
 * the base's injected flag.
 */
package ixbelor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;

public final class AddFromDetailInjector implements OnContextAvailableListener {
    public final AddFromDetailActivityBase activity;

    public AddFromDetailInjector(AddFromDetailActivityBase addFromDetailActivityBase) {
        this.activity = addFromDetailActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddFromDetailActivityBase addFromDetailActivityBase = this.activity;
        if (addFromDetailActivityBase.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a repeat callback returns early even
        // if this run throws.
        addFromDetailActivityBase.injected = true;
        AddFromDetailActivity_GeneratedInjector injector = (AddFromDetailActivity_GeneratedInjector) addFromDetailActivityBase.generatedComponent();
        MellaVioAddFromDetalleProductActivity target = (MellaVioAddFromDetalleProductActivity) addFromDetailActivityBase;
        // Both casts throw ClassCastException if the component or the activity has another type;
        // getClass() throws if the component is null.
        injector.getClass();
    }
}
