package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model.GiftEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioAddProductSizeActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** Colour (the one with most stock), size 27 and two pieces: the screen returns that gift to its caller. */
    @Test
    public void pickingSizeAndQuantityReturnsTheGift() {
        MellaVioAddProductSizeActivity size = GiftScreens.start(MellaVioAddProductSizeActivity.class,
                new Intent().putExtra("idProducto", "3001"));
        GiftScreens.shows(size, "Negro");
        GiftScreens.clickRow(size.binding.sizesContainer, "27");
        size.binding.quantityPicker.performClick();
        AlertDialog quantities = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(quantities.getListView()).performItemClick(1);
        size.add(size.binding.getRoot()); // the add button (android:onClick="add")

        assertTrue(size.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(size).getResultCode());
        GiftEntry gift = (GiftEntry) shadowOf(size).getResultIntent().getSerializableExtra("model");
        assertEquals("3001", gift.getProductId());
        assertEquals(2, gift.getQuantity());
        assertEquals("3001-N27", gift.getChildrenSku());
    }
}
