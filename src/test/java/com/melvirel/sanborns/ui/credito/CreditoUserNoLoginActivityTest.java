/*
 * Follows the credit link with no one signed in; each test starts from the signed-out information
 * screen it leads to. One test checks the card information and the benefits page. The other two
 * tap a row and check only which screen opens: the application's first step, or the folio status
 * look-up.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Signed out, the credit link shows the cards' information, and its rows open the benefits, the application and its status (express payment: CreditoPagoExpressActivityTest). */
@RunWith(AppRunner.class)
public class CreditoUserNoLoginActivityTest extends WithBackend {

    @Test
    public void theLinkShowsTheCardsInformationAndItsBenefits() throws Exception {
        // No sign-in is done, so entry lands on the signed-out screen.
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        assertTrue(info.getClass().getName(), info instanceof CreditoUserNoLoginActivity);
        assertTrue(Launcher.textsWithDialog(info).toString(), Launcher.textsWithDialog(info).contains("Tarjeta Gold"));

        Activity landing = Launcher.tapThrough(info, "Beneficios de la tarjeta", LandingBeneficiosActivity.class);
        assertTrue(landing.getClass().getName(), landing instanceof LandingBeneficiosActivity);
        List<String> texts = Launcher.textsWithDialog(landing);
        // This benefit line comes from the landing page, proving its content loaded and not only
        // its screen.
        assertTrue(texts.toString(), texts.contains("Compra a meses sin intereses en productos participantes."));
    }

    @Test
    public void applyOpensTheApplicationsFirstStep() throws Exception {
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        Activity step1 = Launcher.tapThrough(info, "Solicitar tarjeta", SolicitarCredito1Activity.class);
        // Only the class of the opened screen is checked; the form's fields are not.
        assertTrue(step1.getClass().getName(), step1 instanceof SolicitarCredito1Activity);
    }

    @Test
    public void statusOpensTheFolioLookUp() throws Exception {
        Activity info = CreditScreens.entry(CreditoUserNoLoginActivity.class);
        Activity status = Launcher.tapThrough(info, "Consulta el estatus de tu solicitud", CreditoConsultarSolicitudActivity.class);
        assertTrue(status.getClass().getName(), status instanceof CreditoConsultarSolicitudActivity);
    }
}
