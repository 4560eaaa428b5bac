/*
 * Runs Hilt injection for the activity base once, on the first context-available callback.
 */
package ixbelor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

public final class AddGiftInjector implements OnContextAvailableListener {
    public final AddGiftActivityBase activity;

    public AddGiftInjector(AddGiftActivityBase addGiftActivityBase) {
        this.activity = addGiftActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddGiftActivityBase addGiftActivityBase = this.activity;
        if (addGiftActivityBase.injected) {
            return;
        }
        // The flag is set first so later callbacks return early.
        addGiftActivityBase.injected = true;
        AddGiftComponent injector = (AddGiftComponent) addGiftActivityBase.generatedComponent();
        MellaVioAgregarRegaloActivity target = (MellaVioAgregarRegaloActivity) addGiftActivityBase;
        // The casts throw ClassCastException on a mismatched component or activity, and getClass()
        // throws on a null component.
        injector.getClass();
    }
}
