package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On the choose-card screen a saved card is picked (its security code and Pagar show), edited and deleted. */
@RunWith(AppRunner.class)
public class CreditoElegirTarjetaActivityTest extends WithBackend {

    private static JsonArray savedCards() throws Exception {
        String client = JsonParser.parseString(Launcher.http("GET", "app/v1/user", Launcher.token(), null)).getAsJsonObject().get("data").getAsJsonObject().get("id").getAsString();
        JsonElement answer = JsonParser.parseString(Launcher.http("GET", "t1pagos/v2/clients/" + client + "/cards", Launcher.token(), null)).getAsJsonObject().get("data");
        return answer.isJsonArray() ? answer.getAsJsonArray() : new JsonArray();
    }

    private static CreditoElegirTarjetaActivity choose(Activity home) throws Exception {
        Activity pay = Launcher.tapThrough(home, "Pagar tarjeta", CreditoPagarTarjetaActivity.class);
        assertTrue(Launcher.clickText(pay, "Pago mínimo"));
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) Launcher.tapThrough(pay, "Continuar", CreditoElegirTarjetaActivity.class);
        Launcher.idleUntil(() -> choose.binding.recyclerView.getChildCount() > 0, 20_000);
        return choose;
    }

    @Test
    public void aSavedCardIsPickedEditedAndDeleted() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoElegirTarjetaActivity choose = choose(home);
        View row = choose.binding.recyclerView.getChildAt(0);
        assertTrue(Launcher.clickText(choose, "Pagar con esta tarjeta"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.credit_card_view_4).getVisibility());

        CreditoEditarTarjetaActivity edit = (CreditoEditarTarjetaActivity) Launcher.tapThrough(choose, "Editar", CreditoEditarTarjetaActivity.class);
        edit.binding.nameField.setText("María L. García");
        CreditoElegirTarjetaActivity again = (CreditoElegirTarjetaActivity) Launcher.tapThrough(edit, "Guardar", CreditoElegirTarjetaActivity.class);
        assertEquals("María L. García", savedCards().get(0).getAsJsonObject().get("name").getAsString());

        Launcher.idleUntil(() -> again.binding.recyclerView.getChildCount() > 0, 20_000);
        int before = savedCards().size();
        assertTrue(Launcher.clickText(again, "Eliminar"));
        Launcher.tapInDialog("Si, eliminar");
        Launcher.follow(again, CreditoElegirTarjetaActivity.class);
        assertEquals(before - 1, savedCards().size());
    }
}
