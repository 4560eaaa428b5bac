/*
 * Fills the new-address form through its view binding and checks both the screen and the server's
 * stored addresses. The first test walks a full save, meeting each validation on the way. The
 * second fills every field but gives a postal code the server does not know. It checks that
 * nothing is stored and the form stays open with the postal-code error. Both reach the form
 * through the helpers of DireccionesEntregaActivityTest.
 */
package com.melvirel.sanborns.ui.miCuenta.direcciones;

import android.app.Activity;

import com.melvirel.sanborns.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static start.Launcher.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new address from the list's add row: a second postal code fills the form again, a colonia typed in its dialog, an empty required field stops the save, and so does a postal code that the server rejects. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrearDireccionActivityTest extends WithBackend {

    @Test
    public void aNewAddressIsStoredOnceItsRequiredFieldsAreFilled() throws Exception {
        signIn();
        Activity list = DireccionesEntregaActivityTest.addresses();
        assertTrue(DireccionesEntregaActivityTest.inRow(list, 2, R.id.outer_card).performClick()); // the add row
        // The cast requires the opened screen to be the form; its binding is then read directly to
        // set and check fields.
        CrearDireccionActivity form = (CrearDireccionActivity) Launcher.next(list, 5_000);

        form.binding.nombre.setText("Bodega");
        form.binding.calle.setText("Calle Morelos");
        form.binding.telefono.setText("8187654321");
        form.binding.codigoPostal.setText("44100");
        // Setting the postal code fills state and municipality; the test waits up to 20 seconds
        // for the state.
        assertTrue(Launcher.idleUntil(() -> "Jalisco".equals(form.binding.estado.getText().toString()), 20_000));
        // A second code must replace what the first filled: Jalisco gives way to Nuevo León, and
        // the municipality follows to Monterrey.
        form.binding.codigoPostal.setText("64000");
        assertTrue(Launcher.idleUntil(() -> "Nuevo León".equals(form.binding.estado.getText().toString()), 20_000));
        assertEquals("Monterrey", form.binding.municipio.getText().toString());

        // Centro is picked from the list first, so a colonia is already set before it is switched
        // to a typed one.
        form.binding.colonia.performClick();
        pickInDialog("Centro");
        form.binding.colonia.performClick();
        // "Agregar colonia" opens a text dialog; applying it empty must leave the dialog up with
        // its required-field message and both buttons.
        pickInDialog("Agregar colonia");
        tapInDialog("Aplicar");
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(java.util.List.of("Campo obligatorio", "Cancelar", "Aplicar")));
        Launcher.picture(dialog(), "colonia-dialog");
        // The typed name replaces the picked Centro, as the next check shows.
        type(dialog(), "Introduce tu colonia", "Del Valle");
        tapInDialog("Aplicar");
        assertEquals("Del Valle", form.binding.colonia.getText().toString());
        assertTrue(Launcher.clickText(form, "Agregar dirección")); // the exterior number is empty
        // With only the exterior number left empty, the error lands on that field and the form
        // does not close.
        assertEquals("Campo obligatorio", String.valueOf(form.binding.numeroExteriorLayout.getError()));
        assertTrue(!form.isFinishing());

        form.binding.numeroExterior.setText("45");
        assertTrue(Launcher.clickText(form, "Agregar dirección"));
        // The form closing is taken as the sign the save was accepted; the server's list then must
        // carry the name, the code and the typed colonia.
        assertTrue("the form did not close: " + Launcher.texts(form), Launcher.idleUntil(form::isFinishing, 20_000));
        String stored = http("GET", "app/v1/address", prefs().getString("access_token"), null);
        assertTrue(stored, stored.contains("Bodega") && stored.contains("64000") && stored.contains("Del Valle"));
    }

    @Test
    public void aPostalCodeTheServerRejectsStopsTheSave() throws Exception {
        signIn();
        Activity list = DireccionesEntregaActivityTest.addresses();
        int addRow = ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_list)).getAdapter().getItemCount() - 1; // the last, after the addresses stored so far
        // Computing the position keeps the tap on the add row whatever number of addresses the
        // list holds.
        assertTrue(DireccionesEntregaActivityTest.inRow(list, addRow, R.id.outer_card).performClick());
        CrearDireccionActivity form = (CrearDireccionActivity) Launcher.next(list, 5_000);

        form.binding.codigoPostal.setText("64000");
        assertTrue(Launcher.idleUntil(() -> "Nuevo León".equals(form.binding.estado.getText().toString()), 20_000));
        // Picking a colonia while the code is still valid leaves the postal code as the one field
        // the save can fail on.
        form.binding.colonia.performClick();
        pickInDialog("Centro");
        form.binding.codigoPostal.setText("99999"); // no zone of the stand-in
        // String.valueOf turns a missing error into "null", so an absent error fails this check as
        // well as a different message.
        assertTrue(Launcher.idleUntil(() -> "Ingresa un código postal válido".equals(String.valueOf(form.binding.codigoPostalLayout.getError())), 20_000));
        // Every other required field is filled, so the rejected code is the only cause if the save
        // stops.
        form.binding.nombre.setText("Taller");
        form.binding.calle.setText("Calle Morelos");
        form.binding.numeroExterior.setText("45");
        form.binding.telefono.setText("8187654321");

        assertTrue(Launcher.clickText(form, "Agregar dirección"));
        // The result is not asserted: the call only gives a save up to 3 seconds to close the
        // form, so the checks below see a settled state.
        Launcher.idleUntil(form::isFinishing, 3_000);
        String stored = http("GET", "app/v1/address", prefs().getString("access_token"), null);
        // Neither the name nor the rejected code may reach the server's list.
        assertTrue(stored, !stored.contains("Taller") && !stored.contains("99999"));
        assertTrue(!form.isFinishing());
        assertEquals("Ingresa un código postal válido", String.valueOf(form.binding.codigoPostalLayout.getError()));
    }
}
