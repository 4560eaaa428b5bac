package com.melvirel.sanborns.ui.mellaVio.finalizarPago;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioFinalizar1ActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The guest signs the gift with a name, a message and the celebrated person: the cart holds them and the confirmation opens. */
    @Test
    public void theGuestsMessageIsSavedOnTheCart() throws Exception {
        GiftScreens.signIn();
        String cartId = GiftScreens.post("gift-table/v1/gift-table-cart", "{\"gift_table_id\":\"6001\",\"customer_sears_id\":\"5001\","
                + "\"customer_sears_email\":\"cliente@example.com\",\"product_sears_id\":\"2001\",\"quantity\":1,\"children_sku_sears\":\"\"}")
                .getAsJsonObject("data").get("cart_id").getAsString();
        MellaVioFinalizar1Activity message = GiftScreens.start(MellaVioFinalizar1Activity.class,
                new Intent().putExtra("idMesa", GiftScreens.TABLE).putExtra("idCarrito", cartId));
        GiftScreens.until(() -> !message.planSelectedId.isEmpty());
        message.selectItem(1);
        ((TextInputLayout) message.findViewById(R.id.til_nombre)).getEditText().setText("Rosa");
        ((TextInputLayout) message.findViewById(R.id.mensaje_layout)).getEditText().setText("¡Muchas felicidades!");
        message.next(message.findViewById(R.id.til_nombre));

        Intent[] next = new Intent[1];
        GiftScreens.until(() -> (next[0] = shadowOf(message).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MellaVioFinalizar2Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(cartId, next[0].getStringExtra("idCarrito"));
        JsonObject cart = GiftScreens.get("gift-table/v1/gift-table-cart/" + cartId).getAsJsonObject("data");
        assertEquals("Rosa", cart.get("guest_name").getAsString());
        assertEquals("¡Muchas felicidades!", cart.get("congrats_message").getAsString());
    }
}
