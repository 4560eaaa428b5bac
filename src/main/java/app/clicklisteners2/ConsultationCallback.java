/*
 * Callback contract for handling a consultation on a CreditoConsultarSolicitudActivity.
 */
package app.clicklisteners2;

import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

public interface ConsultationCallback {
    void handleConsultation(CreditoConsultarSolicitudActivity creditoConsultarSolicitudActivity);
}
