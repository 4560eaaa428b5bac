package ixbelor;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;

/**
 * The component as the screen base's listener casts it: MellaVioAddFromDetalleProductActivity has no injected fields, its view models come from the component's factory.
 */
public interface AddFromDetailActivity_GeneratedInjector {
    void injectMellaVioAddFromDetalleProductActivity(MellaVioAddFromDetalleProductActivity activity);
}
