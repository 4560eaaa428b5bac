package com.melvirel.sanborns.ui.mellaVio;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
public class MellaVioHomeActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The landing's dots move their pagers: the top dots the "how it works" steps, the bottom dots the event grid. */
    @Test
    public void theDotsMoveTheirPagers() {
        MellaVioHomeActivity home = GiftScreens.start(MellaVioHomeActivity.class, new Intent());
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
}
