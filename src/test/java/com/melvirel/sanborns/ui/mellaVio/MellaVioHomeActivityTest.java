package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioHomeActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The landing's dots move their pagers: the top dots the "how it works" steps, the bottom dots the event grid. */
    @Test
    public void theDotsMoveTheirPagers() {
        MellaVioHomeActivity home = GiftScreens.landing();
        assertEquals(3, home.binding.filter.topIndicators.getChildCount());
        assertEquals(2, home.binding.filter.bottomIndicators.getChildCount());

        home.binding.filter.topIndicators.getChildAt(2).performClick();
        GiftScreens.until(() -> home.binding.filter.stepPager.getCurrentItem() == 2);
        assertEquals(2, home.binding.filter.stepPager.getCurrentItem());

        home.binding.filter.bottomIndicators.getChildAt(1).performClick();
        GiftScreens.until(() -> home.binding.filter.gridPager.getCurrentItem() == 1);
        assertEquals(1, home.binding.filter.gridPager.getCurrentItem());
        assertEquals(2, home.binding.filter.stepPager.getCurrentItem());
    }

    /** Signed out, searching a table from the landing asks the user to sign in first. */
    @Test
    public void signedOutSearchingATableAsksToSignIn() throws Exception {
        MellaVioHomeActivity home = GiftScreens.landing();
        GiftScreens.picture(home, "gift-landing");
        GiftScreens.tap(home, "Buscar mesa");
        assertEquals(AuthenticatedActivity.class, GiftScreens.next(home).getClass());
    }

    /** Signed in, "Mi mesa" opens the owner's home of the user's table. */
    @Test
    public void signedInMyTableOpensItsHome() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        GiftScreens.tap(home, "Mi mesa");
        Activity mine = GiftScreens.reach(home, MellaVioHomeMesasActivity.class.getName());
        assertTrue(GiftScreens.shows(mine, "Boda de María y Juan").toString(), GiftScreens.texts(mine).contains("Boda de María y Juan"));
    }

    /** The second step's "Ver planes" shows the plans, whose button starts creating a table. */
    @Test
    public void thePlansLeadToCreatingATable() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        home.binding.filter.topIndicators.getChildAt(1).performClick();
        GiftScreens.tap(home, "Ver planes");
        Activity plans = GiftScreens.next(home);
        assertEquals(MellaVioPlanesActivity.class, plans.getClass());
        GiftScreens.tap(plans, "Crear mesa");
        Activity create = GiftScreens.next(plans);
        assertEquals(MellaVioCrear1Activity.class, create.getClass());
        assertTrue(GiftScreens.shows(create, "Boda").toString(), GiftScreens.texts(create).contains("Boda"));
    }
}
