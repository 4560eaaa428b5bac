package credito;

import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

/**
 * Injects CreditoConsultarSolicitudActivity (its fields from the app's component).
 */
public interface CreditoConsultarSolicitudActivityInjector {
    void injectCreditoConsultarSolicitudActivity(CreditoConsultarSolicitudActivity instance);
}
