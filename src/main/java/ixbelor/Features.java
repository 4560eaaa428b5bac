package ixbelor;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;

/**
 * The component as the screen base's listener casts it: the screen has no injected fields, its view models come from the component's factory.
 */
public interface Features {
    void injectMellaVioAddProductSizeActivity(MellaVioAddProductSizeActivity activity);
}
