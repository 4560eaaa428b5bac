package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;
import android.content.Intent;

import start.Launcher;

import static org.robolectric.Shadows.shadowOf;

/** The gift registry's starts: its landing, the owner's home of the seed user's table; a screen started for a result. */
public final class GiftScreens {

    public static final String TABLE = "6001";

    private GiftScreens() { }

    /** The gift registry's landing, as the account menu's row opens it (the start of the landing's jobs). */
    public static MellaVioHomeActivity landing() throws Exception {
        return Launcher.open(MellaVioHomeActivity.class, null);
    }

    /** Signs the seed user in and opens the gift-table link of their table: the owner's home, once it shows the table. */
    public static Activity ownerHome() throws Exception {
        Launcher.signIn();
        Activity home = Launcher.follow(Launcher.view("https://www.shop.example/mesa-de-regalos/" + TABLE),
                com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity.class);
        Launcher.showsPart(home, "Vajilla de 16 piezas", 15_000);
        return home;
    }

    /** The screen that the given one starts for a result, with the Intent that started it ([0] the Intent, [1] the screen). */
    public static Object[] nextForResult(Activity from) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        Launcher.idleUntil(() -> {
            // Screens started without asking for a result are in the same record, with no request code.
            for (org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult(); r != null;
                    r = shadowOf(from).getNextStartedActivityForResult()) {
                if (r.requestCode >= 0) {
                    started[0] = r;
                    return true;
                }
            }
            return false;
        }, 15_000);
        if (started[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing for a result: " + Launcher.texts(from));
        // The same start is in the record of started screens: it is this one, not a next one.
        while (shadowOf(from).peekNextStartedActivity() != null) shadowOf(from).getNextStartedActivity();
        return new Object[]{started[0].intent, Launcher.open(started[0].intent)};
    }

    /** Hands the result that the screen finished with to the screen that started it, as the system does. */
    public static void giveBack(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
