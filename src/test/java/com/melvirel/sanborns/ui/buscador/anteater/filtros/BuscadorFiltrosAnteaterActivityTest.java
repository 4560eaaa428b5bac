package com.melvirel.sanborns.ui.buscador.anteater.filtros;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import stubs.backend.BackendStub;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own engine's filter screen, opened as the results screen's filters button opens it. */
@RunWith(AppRunner.class)
public class BuscadorFiltrosAnteaterActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void expressDeliveryNarrowsTheSearchAndItsResultsGoBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuscadorFiltrosAnteaterActivity.class);
        intent.putExtra("viewComing", 0);
        intent.putExtra("idComingView", "");
        intent.putExtra("word", "pantalla");
        intent.putExtra("nameCategoria", "");
        intent.putExtra("gridColumn", 2);
        BuscadorFiltrosAnteaterActivity screen = (BuscadorFiltrosAnteaterActivity) Launcher.open(intent);
        View root = screen.getWindow().getDecorView();
        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("3 resultados"), 15_000));

        withText(root, "Entrega express").performClick();

        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("1 resultados"), 15_000));
        withText(root, "Ver resultados").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("1 resultados", result.getStringExtra("numResultados"));
        assertEquals(1, ((ArrayList<?>) result.getSerializableExtra("result")).size());
    }
}
