/*
 * Tests the gift registry's landing screen. It checks the dot indicators that move the two pagers,
 * and that "Buscar mesa" asks a signed-out user to sign in. Signed in, "Mi mesa" must open the
 * user's table, and the plans must lead to creating one. Every test opens the landing through
 * GiftScreens.landing; the signed-in ones call signIn first, so the landing opens with the session
 * already stored. Screens opened from the landing are read with Launcher.next or Launcher.follow
 * and checked by their shown texts.
 */
package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioHomeActivityTest extends WithBackend {

    /** The landing's dots move their pagers: the top dots the "how it works" steps, the bottom dots the event grid. */
    @Test
    public void theDotsMoveTheirPagers() throws Exception {
        MellaVioHomeActivity home = GiftScreens.landing();
        // The top row has 3 dots, one per step, and the bottom row has 2, one per grid page.
        assertEquals(3, home.binding.filter.topIndicators.getChildCount());
        assertEquals(2, home.binding.filter.bottomIndicators.getChildCount());

        home.binding.filter.topIndicators.getChildAt(2).performClick();
        // idleUntil's result is not asserted; the assertEquals after it reports any failure.
        Launcher.idleUntil(() -> home.binding.filter.stepPager.getCurrentItem() == 2, 15_000);
        assertEquals(2, home.binding.filter.stepPager.getCurrentItem());

        home.binding.filter.bottomIndicators.getChildAt(1).performClick();
        Launcher.idleUntil(() -> home.binding.filter.gridPager.getCurrentItem() == 1, 15_000);
        assertEquals(1, home.binding.filter.gridPager.getCurrentItem());
        // Moving the grid must leave the step pager where the earlier tap put it.
        assertEquals(2, home.binding.filter.stepPager.getCurrentItem());
    }

    /** Signed out, searching a table from the landing asks the user to sign in first. */
    @Test
    public void signedOutSearchingATableAsksToSignIn() throws Exception {
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.picture(home, "gift-landing");
        Launcher.tap(home, "Buscar mesa");
        // Signed out, the search leads to the sign-in screen instead of the form.
        assertEquals(AuthenticatedActivity.class, Launcher.next(home, 15_000).getClass());
    }

    /** Signed in, "Mi mesa" opens the owner's home of the user's table. */
    @Test
    public void signedInMyTableOpensItsHome() throws Exception {
        Launcher.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.tap(home, "Mi mesa");
        Activity mine = Launcher.follow(home, MellaVioHomeMesasActivity.class);
        // showsPart waits for the title, then the exact-match check gives a message listing all
        // shown texts.
        Launcher.showsPart(mine, "Boda de María y Juan", 15_000);
        assertTrue(Launcher.texts(mine).toString(), Launcher.texts(mine).contains("Boda de María y Juan"));
    }

    /** The second step's "Ver planes" shows the plans, whose button starts creating a table. */
    @Test
    public void thePlansLeadToCreatingATable() throws Exception {
        Launcher.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        // Moves the steps to the second page, where "Ver planes" is.
        home.binding.filter.topIndicators.getChildAt(1).performClick();
        Launcher.tap(home, "Ver planes");
        Activity plans = Launcher.next(home, 15_000);
        assertEquals(MellaVioPlanesActivity.class, plans.getClass());
        Launcher.tap(plans, "Crear mesa");
        Activity create = Launcher.next(plans, 15_000);
        assertEquals(MellaVioCrear1Activity.class, create.getClass());
        // The creation form must show "Boda" as one of its event types.
        Launcher.showsPart(create, "Boda", 15_000);
        assertTrue(Launcher.texts(create).toString(), Launcher.texts(create).contains("Boda"));
    }
}
