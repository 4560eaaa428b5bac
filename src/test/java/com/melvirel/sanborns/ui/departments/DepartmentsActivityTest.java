/*
 * Walks the departments screen that home's bottom bar opens. A tap on a department replaces the
 * list in the same activity, first with its children and then with a child's products.
 * televisores() is public and static so other tests can start from the product list it ends on.
 * The failure test stops the backend before the screen opens and starts it again afterwards,
 * writing the new address back to the Hosts property.
 */
package com.melvirel.sanborns.ui.departments;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.home.Feed;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.Launcher;
import start.WithBackend;
import stubs.backend.BackendStub;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The departments screen (list and results fragments): a department, its children, a child's products. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepartmentsActivityTest extends WithBackend {

    /** The bottom bar's "Departamentos" of the home screen: the screen that it opens. */
    private static Activity fromHome(Activity home) throws Exception {
        assertTrue(Launcher.clickText(home, "Departamentos"));
        // Returns the activity the tap started, waiting up to 5 seconds.
        Activity screen = Launcher.next(home, 5_000);
        // The message shows what was opened when it is not a DepartmentsActivity.
        assertTrue(String.valueOf(screen), screen instanceof DepartmentsActivity);
        return screen;
    }

    /** Opens the screen from home's bottom bar and walks to the products of Electrónica > Televisores. */
    public static Activity televisores() throws Exception {
        Activity screen = fromHome(Feed.home());
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).containsAll(List.of("Electrónica", "Hogar", "Moda", "Libros")), 10_000));
        Launcher.picture(screen, new File("target/pictures/departments.png"));
        assertTrue(Launcher.clickText(screen, "Electrónica"));
        // The activity stays the same, so the list is told apart from the root list by Hogar being
        // gone, not by Electrónica, which both lists show.
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).containsAll(List.of("Audio", "Televisores")) && !Launcher.texts(screen).contains("Hogar"), 5_000));
        assertTrue(Launcher.clickText(screen, "Televisores"));
        // 3 resultados is the count the screen writes for Televisores' products; the wait lets the
        // products request finish.
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).containsAll(List.of("3 resultados", "Pantalla 50 pulgadas 4K")), 10_000));
        return screen;
    }

    @Test
    public void aChildDepartmentShowsItsOwnProducts() throws Exception {
        Activity screen = televisores();

        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Televisores", "Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas")));
        // Audífonos inalámbricos belongs to another department, so its absence shows the results
        // are limited to the child.
        assertFalse(texts.toString(), texts.contains("Audífonos inalámbricos"));
        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        // The adapter must hold exactly the three products, not merely contain the ones checked by
        // text.
        assertEquals(3, products.getAdapter().getItemCount());
        // The empty-state message must not show when products were found.
        assertFalse(texts.toString(), texts.contains("No encontramos productos en este departamento"));
        Launcher.picture(screen, new File("target/pictures/departments-child-results.png"));
    }

    @Test
    public void aFailedLoadOfTheDepartmentsAsksToTryLater() throws Exception {
        Activity home = Feed.home();
        // Stopping the backend before the screen opens makes its departments request fail.
        BackendStub.stop();
        try {
            Activity screen = fromHome(home);

            assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(() -> Launcher.texts(screen).contains("Intentalo más tarde"), 10_000));
            // The failure message replaces the list, so no department name may appear.
            assertFalse(Launcher.texts(screen).contains("Electrónica"));
        } finally {
            // Runs even when an assertion fails, so later tests get a running backend; the address
            // start() returns is written back to Hosts.PROPERTY.
            System.setProperty(Hosts.PROPERTY, BackendStub.start());
        }
    }
}
