/*
 * Walks the three-step credit application from the no-credit screen to the success screen, filling
 * every field through Launcher and then checking the result on the backend. Each step screen is
 * returned by tapThrough and becomes the target of the next typing. The postal-code lookups are
 * awaited before the colonia is picked, because the colonia choices depend on them. The folio
 * shown at the end is used to query the request's status over HTTP, so the test covers both the
 * screen and the stored request.
 */
package com.melvirel.sanborns.ui.credito.formulario;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The application's three steps, filled as a user does (a field left empty once), send it and show its folio. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolicitarCredito3ActivityTest extends WithBackend {

    /**
     * Opens a choice control by its visible label and then picks a row by its text. The assert
     * stops the test when no view shows that label, so the pick is never attempted on a dialog
     * that did not open.
     */
    private static void pick(Activity screen, String control, String item) throws Exception {
        assertTrue(control, Launcher.clickText(screen, control));
        Launcher.pickInDialog(item);
    }

    @Test
    public void theThreeStepsSendTheApplicationAndShowItsFolio() throws Exception {
        Launcher.signIn("nuevo@example.com");
        Activity noCredit = CreditScreens.entry(UserDontHaveCreditActivity.class);
        // The application starts from the no-credit screen's request button, not by opening step
        // one directly.
        SolicitarCredito1Activity step1 = (SolicitarCredito1Activity) Launcher.tapThrough(noCredit, "Solicitar tarjeta", SolicitarCredito1Activity.class);
        Launcher.picture(step1, "application-step1");

        pick(step1, "Título", "Sr.");
        Launcher.type(step1, R.id.credit_form_apellido_paterno, "PEREZ");
        Launcher.type(step1, R.id.credit_form_apellido_materno, "RUIZ");
        assertTrue(Launcher.clickText(step1, "Masculino"));
        // The birth date is entered both as typed text and through the day, month and year pickers
        // below, and all four use the same date.
        Launcher.type(step1, R.id.credit_form_ed_fecha_nacimiento, "07/03/1985");
        pick(step1, "Día", "07");
        pick(step1, "Mes", "03 - Marzo");
        pick(step1, "Año", "1985");
        // The email is set on the layout's inner EditText because this field is reached through
        // its TextInputLayout binding, not by id.
        step1.binding.txtInputEmail.getEditText().setText("juan.perez@example.com");
        Launcher.type(step1, R.id.credit_form_curp, "PERJ850307HDFRZN09");
        Launcher.type(step1, R.id.credit_form_telefono, "5598765432");
        // A plain street, shorter than ten letters.
        Launcher.type(step1, R.id.credit_form_calle, "REFORMA");
        Launcher.type(step1, R.id.credit_form_num_exterior, "25");
        Launcher.type(step1, R.id.credit_form_num_interior, "4");
        Launcher.type(step1, R.id.credit_form_ed_cp, "06000");
        // Waits up to 20 seconds until the postal code has filled in the municipality, since the
        // colonia list is empty before then.
        Launcher.idleUntil(() -> Launcher.texts(step1).contains("Cuauhtémoc"), 20_000);
        pick(step1, "Selecciona una colonia", "Centro");
        pick(step1, "Elegir", "Propia");
        pick(step1, "Años", "5");
        pick(step1, "Meses", "3");

        // The name is still empty: Siguiente marks it and stays.
        Launcher.tapThrough(step1, "Siguiente", SolicitarCredito1Activity.class);
        // The error is read from the name's TextInputLayout, and String.valueOf turns a null error
        // into "null" so a missing mark fails the comparison.
        assertEquals("Campo obligatorio", String.valueOf(step1.binding.tilNombre.getError()));
        Launcher.type(step1, R.id.credit_form_nombre, "JUAN");
        // Once the name is typed, the same button must move on to step two.
        Activity step2 = Launcher.tapThrough(step1, "Siguiente", SolicitarCredito2Activity.class);
        assertTrue(step2.getClass().getName(), step2 instanceof SolicitarCredito2Activity);

        Launcher.type(step2, R.id.input_nombre, "ANA");
        Launcher.type(step2, R.id.input_apellidos, "RUIZ SOTO");
        Launcher.type(step2, R.id.input_telefono, "5511223344");
        pick(step2, "Elegir ocupación", "Empleado");
        Launcher.type(step2, R.id.input_calle, "Reforma");
        Launcher.type(step2, R.id.input_num_ext, "100");
        Launcher.type(step2, R.id.input_num_int, "2");
        // The second address has its own postal code, and its lookup is awaited the same way
        // before its colonia is picked.
        Launcher.type(step2, R.id.ed_cp, "44100");
        Launcher.idleUntil(() -> Launcher.texts(step2).contains("Guadalajara"), 20_000);
        pick(step2, "Selecciona una colonia", "Americana");
        Launcher.type(step2, R.id.input_referencia, "Frente al parque");
        Launcher.type(step2, R.id.input_ingresos, "25000");
        Launcher.type(step2, R.id.ed_ingresos_otros, "3000");
        // Step two has no field left empty, so a single tap is expected to reach step three.
        Activity step3 = Launcher.tapThrough(step2, "Siguiente", SolicitarCredito3Activity.class);
        assertTrue(step3.getClass().getName(), step3 instanceof SolicitarCredito3Activity);

        // The three yes/no questions and the consent box are clicked by id, because these radio
        // buttons are not reached through Launcher's text taps.
        step3.findViewById(R.id.radio_c_no).performClick();
        step3.findViewById(R.id.radio_d_yes).performClick();
        step3.findViewById(R.id.radio_e_no).performClick();
        step3.findViewById(R.id.check_box).performClick();
        Activity done = Launcher.tapThrough(step3, "Enviar solicitud", SolicitudCreditoExitosoActivity.class);

        assertTrue(done.getClass().getName(), done instanceof SolicitudCreditoExitosoActivity);
        // The folio is read from the success screen's own text field.
        String folio = ((SolicitudCreditoExitosoActivity) done).folioText.getText().toString();
        assertTrue(folio, folio.startsWith("F"));
        // The status lookup uses the session token from the sign-in above, and its estatus field
        // must read EN PROCESO right after the application is sent.
        assertEquals("EN PROCESO", JsonParser.parseString(Launcher.http("GET", "credito-tienda/v1/requests/status?Folio=" + folio, Launcher.token(), null)).getAsJsonObject().get("estatus").getAsString());
    }
}
