package ixbelor;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

/**
 * The component as the screen base's listener casts it: MellaVioAgregarRegaloActivity has no injected fields, its view models come from the component's factory.
 */
public interface AddGiftComponent {
    void injectMellaVioAgregarRegaloActivity(MellaVioAgregarRegaloActivity activity);
}
