package app.deeplink;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import java.util.Arrays;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A link (push click action, web page link) opens the screen that its first path segment names. */
@RunWith(AppRunner.class)
public class DeepLinkRouterTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    private static Intent route(String url) {
        return fromCaller(caller -> DeepLinkRouter.route(caller, url, null, prefs(), 20));
    }

    @Test
    public void eachLinkOpensTheScreenItNames() throws Exception {
        Intent product = route("https://www.shop.example/producto/1005/pantalla");
        assertEquals(DetalleProductoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1005", product.getStringExtra("idProducto"));

        Intent results = route("https://www.shop.example/resultados?query=tenis&brand=Marca");
        assertEquals(BuscadorResultadosAlgoliaActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("tenis", results.getStringExtra("word"));
        assertEquals(Arrays.asList("brand=Marca"), results.getStringArrayListExtra("filters"));

        Intent departments = route("https://www.shop.example/cat/electronica/pantallas/4k");
        assertEquals(DepartmentsActivity.class.getName(), departments.getComponent().getClassName());
        assertEquals("electronica", departments.getStringExtra("nameDepartment"));
        assertEquals("pantallas", departments.getStringExtra("nameChild"));
        assertEquals("4k", departments.getStringExtra("nameCategory"));

        Intent home = route("https://www.shop.example/");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theCartLinkAsksASignedOutUserToSignInAndComesBackToTheCart() throws Exception {
        prefs().putString("access_token", "");
        Intent login = route("https://www.shop.example/carrito");
        assertEquals(AuthenticatedActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(5, login.getIntExtra("viewComing", 0));
        assertTrue(login.getStringExtra("url").startsWith(BackendStub.baseUrl()));
    }
}
