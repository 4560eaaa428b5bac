package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.widget.Switch;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The card's switch on the credit summary: turning the card off, after the confirmation, reaches the credit service. */
@RunWith(AppRunner.class)
public class UserHaveCreditActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void turningTheCardOffAfterConfirmingSwitchesItOffAtTheService() throws Exception {
        Activity home = CreditScreens.creditHome();
        Switch card = home.findViewById(R.id.switch_card);

        card.performClick();
        CreditScreens.clickInDialog("Si, apagarla");
        CreditScreens.follow(home, UserHaveCreditActivity.class);

        assertFalse(card.isChecked());
        assertEquals("Encender", card.getText().toString().trim());
        assertEquals("0", CreditScreens.get("credito-tienda/v1/cards/4321?NoInternet=900001").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }
}
