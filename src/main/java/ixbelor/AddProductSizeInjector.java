package ixbelor;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

/**
 * Registered by the activity's constructor. Only the first call does anything.
 */
public final class AddProductSizeInjector implements e.b_2 {
    public final AddProductSizeActivityBase activity;

    public AddProductSizeInjector(AddProductSizeActivityBase addProductSizeActivityBase) {
        this.activity = addProductSizeActivityBase;
    }

    @Override
    public final void a() {
        AddProductSizeActivityBase addProductSizeActivityBase = this.activity;
        // Later calls return early, so each activity is injected at most once.
        if (addProductSizeActivityBase.injected) {
            return;
        }
        addProductSizeActivityBase.injected = true;
        // Throws ClassCastException if the component is not Features.
        Features injector = (Features) addProductSizeActivityBase.d();
        MellaVioAddProductSizeActivity target = (MellaVioAddProductSizeActivity) addProductSizeActivityBase;
        injector.getClass();
    }
}
