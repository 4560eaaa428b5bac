package com.melvirel.sanborns.ui.credito.formulario;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import app.model.CreditoFormulario;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The last step of the credit application sends the form and shows the folio that the service gives it. */
@RunWith(AppRunner.class)
public class SolicitarCredito3ActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void theAnsweredApplicationIsSentAndItsFolioShown() throws Exception {
        CreditScreens.signIn();
        CreditoFormulario form = new CreditoFormulario();   // as the first two steps leave it
        form.setNombre("María");
        form.setApellidoPaterno("López");
        form.setApellidoMaterno("García");
        form.setFecha("1990");
        form.setMes("05");
        form.setDia("17");
        form.setCalle("Avenida Central");
        form.setNumeroExterior("100");
        form.setNumeroInterior("2");
        form.setColonia("Centro");
        form.setCodigoPostal("06000");
        form.setMunicipio("Cuauhtémoc");
        form.setEstado("Ciudad de México");
        form.setIngresos("25000");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SolicitarCredito3Activity.class).putExtra("formulario", form);
        SolicitarCredito3Activity step3 = (SolicitarCredito3Activity) CreditScreens.open(intent);

        // The answers' radio buttons and the send button call these methods (android:onClick).
        answer(step3, R.id.radio_c_no);
        answer(step3, R.id.radio_d_yes);
        answer(step3, R.id.radio_e_no);
        step3.binding.checkBox.setChecked(true);
        step3.next(step3.binding.root);
        Activity done = CreditScreens.follow(step3, SolicitudCreditoExitosoActivity.class);

        assertTrue(done.getClass().getName(), done instanceof SolicitudCreditoExitosoActivity);
        String folio = ((SolicitudCreditoExitosoActivity) done).folioText.getText().toString();
        assertTrue(folio, folio.startsWith("F"));
        assertEquals("EN PROCESO", CreditScreens.get("credito-tienda/v1/requests/status?Folio=" + folio).getAsJsonObject().get("estatus").getAsString());
    }

    private static void answer(SolicitarCredito3Activity step3, int id) {
        RadioButton radio = step3.findViewById(id);
        radio.setChecked(true);
        if (id == R.id.radio_c_no) step3.tarjetaCLick(radio);
        else if (id == R.id.radio_d_yes) step3.bancarioCLick(radio);
        else step3.automotrizCLick(radio);
    }
}
