package com.melvirel.sanborns.ui.credito.formulario;

import android.app.Activity;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The application's three steps, filled as a user does (a field left empty once), send it and show its folio. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolicitarCredito3ActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void pick(Activity screen, String control, String item) {
        assertTrue(control, Launcher.clickText(screen, control));
        CreditScreens.pickInDialog(item);
    }

    @Test
    public void theThreeStepsSendTheApplicationAndShowItsFolio() throws Exception {
        CreditScreens.signIn("nuevo@example.com");
        Activity noCredit = CreditScreens.entry(UserDontHaveCreditActivity.class);
        SolicitarCredito1Activity step1 = (SolicitarCredito1Activity) CreditScreens.tap(noCredit, "Solicitar tarjeta", SolicitarCredito1Activity.class);
        CreditScreens.picture(step1, "application-step1");

        pick(step1, "Título", "Sr.");
        type(step1, R.id.credit_form_apellido_paterno, "PEREZ");
        type(step1, R.id.credit_form_apellido_materno, "RUIZ");
        assertTrue(Launcher.clickText(step1, "Masculino"));
        type(step1, R.id.credit_form_ed_fecha_nacimiento, "07/03/1985");
        pick(step1, "Día", "07");
        pick(step1, "Mes", "03 - Marzo");
        pick(step1, "Año", "1985");
        step1.binding.txtInputEmail.getEditText().setText("juan.perez@example.com");
        type(step1, R.id.credit_form_curp, "PERJ850307HDFRZN09");
        type(step1, R.id.credit_form_telefono, "5598765432");
        type(step1, R.id.credit_form_calle, "INSURGENTE");
        type(step1, R.id.credit_form_num_exterior, "25");
        type(step1, R.id.credit_form_num_interior, "4");
        type(step1, R.id.credit_form_ed_cp, "06000");
        CreditScreens.await(() -> Launcher.texts(step1).contains("Cuauhtémoc"));
        pick(step1, "Selecciona una colonia", "Centro");
        pick(step1, "Elegir", "Propia");
        pick(step1, "Años", "5");
        pick(step1, "Meses", "3");

        // The name is still empty: Siguiente marks it and stays.
        CreditScreens.tap(step1, "Siguiente", SolicitarCredito1Activity.class);
        assertEquals("Campo obligatorio", String.valueOf(step1.binding.tilNombre.getError()));
        type(step1, R.id.credit_form_nombre, "JUAN");
        Activity step2 = CreditScreens.tap(step1, "Siguiente", SolicitarCredito2Activity.class);
        assertTrue(step2.getClass().getName(), step2 instanceof SolicitarCredito2Activity);

        type(step2, R.id.input_nombre, "ANA");
        type(step2, R.id.input_apellidos, "RUIZ SOTO");
        type(step2, R.id.input_telefono, "5511223344");
        pick(step2, "Elegir ocupación", "Empleado");
        type(step2, R.id.input_calle, "Reforma");
        type(step2, R.id.input_num_ext, "100");
        type(step2, R.id.input_num_int, "2");
        type(step2, R.id.ed_cp, "44100");
        CreditScreens.await(() -> Launcher.texts(step2).contains("Guadalajara"));
        pick(step2, "Selecciona una colonia", "Americana");
        type(step2, R.id.input_referencia, "Frente al parque");
        type(step2, R.id.input_ingresos, "25000");
        type(step2, R.id.ed_ingresos_otros, "3000");
        Activity step3 = CreditScreens.tap(step2, "Siguiente", SolicitarCredito3Activity.class);
        assertTrue(step3.getClass().getName(), step3 instanceof SolicitarCredito3Activity);

        step3.findViewById(R.id.radio_c_no).performClick();
        step3.findViewById(R.id.radio_d_yes).performClick();
        step3.findViewById(R.id.radio_e_no).performClick();
        step3.findViewById(R.id.check_box).performClick();
        Activity done = CreditScreens.tap(step3, "Enviar solicitud", SolicitudCreditoExitosoActivity.class);

        assertTrue(done.getClass().getName(), done instanceof SolicitudCreditoExitosoActivity);
        String folio = ((SolicitudCreditoExitosoActivity) done).folioText.getText().toString();
        assertTrue(folio, folio.startsWith("F"));
        assertEquals("EN PROCESO", CreditScreens.get("credito-tienda/v1/requests/status?Folio=" + folio).getAsJsonObject().get("estatus").getAsString());
    }
}
