/*
 * Injects the activity base through Hilt at most once, when its context first becomes available.
 */
package ixbelor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

public final class AddProductSizeInjector implements OnContextAvailableListener {
    public final AddProductSizeActivityBase activity;

    public AddProductSizeInjector(AddProductSizeActivityBase addProductSizeActivityBase) {
        this.activity = addProductSizeActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddProductSizeActivityBase addProductSizeActivityBase = this.activity;
        if (addProductSizeActivityBase.injected) {
            return;
        }
        // The flag is marked before the component is fetched, so repeat callbacks return at the
        // check above even if this run fails.
        addProductSizeActivityBase.injected = true;
        Features injector = (Features) addProductSizeActivityBase.generatedComponent();
        MellaVioAddProductSizeActivity target = (MellaVioAddProductSizeActivity) addProductSizeActivityBase;
        // Throws ClassCastException for a component or activity of another type, or
        // NullPointerException if the component is null.
        injector.getClass();
    }
}
