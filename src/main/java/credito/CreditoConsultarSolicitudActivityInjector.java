package credito;

import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

/**
 * Injects CreditoConsultarSolicitudActivity (its fields from the app's component).
 */
public interface CreditoConsultarSolicitudActivityInjector extends app.clicklisteners2.ConsultationCallback {
    void injectCreditoConsultarSolicitudActivity(CreditoConsultarSolicitudActivity instance);

    /** The call of the screen base's listener. */
    @Override
    default void handleConsultation(CreditoConsultarSolicitudActivity activity) {
        injectCreditoConsultarSolicitudActivity(activity);
    }
}
