package app.deeplink;

import android.app.Activity;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static start.Launcher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each link that the manifest takes, in the app's scheme and as a web page link: the system hands it to the
 * splash, which opens the screen that the link names.
 */
@RunWith(AppRunner.class)
public class DeepLinkRouterTest extends WithBackend {

    /** The screen that the link opens (once what the screens before it started is set aside). */
    private static Activity open(String link) throws Exception {
        Launcher.idleUntil(() -> false, 500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Activity screen = Launcher.next(Launcher.view(link), 10_000);
        assertTrue(link, screen != null);
        return screen;
    }

    @Test
    public void aProductLinkOpensTheProduct() throws Exception {
        for (String link : new String[]{"https://www.shop.example/producto/1005/pantalla", "appsanborns://producto/1005"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof DetalleProductoActivity);
            assertEquals(link, "1005", screen.getIntent().getStringExtra("idProducto"));
        }
    }

    @Test
    public void aCategoryLinkOpensTheCategorysProducts() throws Exception {
        for (String link : new String[]{"https://www.shop.example/categoria/20/hogar", "appsanborns://categoria/20/hogar"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof BuscadorResultadosAnteaterActivity);
            assertEquals(link, "20", screen.getIntent().getStringExtra("idComingView"));
            assertEquals(link, "hogar", screen.getIntent().getStringExtra("nameCategoria"));
        }
    }

    @Test
    public void aResultsLinkSearchesItsWord() throws Exception {
        for (String link : new String[]{"https://www.shop.example/resultados?query=tenis&brand=Marca", "appsanborns://resultados?query=tenis&brand=Marca"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof BuscadorResultadosAlgoliaActivity);
            assertEquals(link, "tenis", screen.getIntent().getStringExtra("word"));
        }
    }

    @Test
    public void aResultsLinkWithoutAQueryOpensTheResults() throws Exception {
        for (String link : new String[]{"https://www.shop.example/resultados", "appsanborns://resultados"}) {
            assertTrue(link, open(link) instanceof BuscadorResultadosAlgoliaActivity);
        }
    }

    @Test
    public void theCartLinkOpensTheCart() throws Exception {
        for (String link : new String[]{"https://www.shop.example/carrito", "appsanborns://carrito"}) {
            assertTrue(link, open(link) instanceof AuthenticatedActivity);
        }
        signIn();
        for (String link : new String[]{"https://www.shop.example/carrito", "appsanborns://carrito"}) {
            assertTrue(link, open(link) instanceof CarritoActivity);
        }
    }

    @Test
    public void theCreditLinkOpensTheStoreCredit() throws Exception {
        signIn();
        for (String link : new String[]{"https://www.shop.example/credito-sears", "appsanborns://credito-sears"}) {
            assertTrue(link, open(link) instanceof CreditoMiddlewareActivity);
        }
    }

    @Test
    public void aGiftTableLinkOpensTheGiftTable() throws Exception {
        signIn();
        for (String link : new String[]{"https://www.shop.example/mesa-de-regalos/6001", "appsanborns://mesa-de-regalos/6001"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof MellaVioMiddlewareActivity);
            assertEquals(link, "6001", screen.getIntent().getStringExtra("genericValue"));
        }
    }

    @Test
    public void anAffiliateLinkOpensTheAffiliatesCart() throws Exception {
        signIn();
        for (String link : new String[]{"https://www.shop.example/afiliados/VEND123", "appsanborns://afiliados/VEND123"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof AfiliadosMidlewareActivity);
            assertEquals(link, "VEND123", screen.getIntent().getStringExtra("hash"));
        }
    }

    @Test
    public void aLiveStreamLinkOpensTheLiveStream() throws Exception {
        signIn();
        for (String link : new String[]{"https://www.shop.example/livestream/W3sicHJvZHVjdF9pZCI6IjQwMDEiLCJjaGlsZHJlbl9za3UiOiIwIiwicXVhbnRpdHkiOjJ9XQ==", "appsanborns://livestream/W3sicHJvZHVjdF9pZCI6IjQwMDEiLCJjaGlsZHJlbl9za3UiOiIwIiwicXVhbnRpdHkiOjJ9XQ=="}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof LiveStreamMidlewareActivity);
            assertEquals(link, "W3sicHJvZHVjdF9pZCI6IjQwMDEiLCJjaGlsZHJlbl9za3UiOiIwIiwicXVhbnRpdHkiOjJ9XQ==", screen.getIntent().getStringExtra("hash"));
        }
    }

    @Test
    public void aPageLinkOpensTheWebScreen() throws Exception {
        for (String link : new String[]{"https://www.shop.example/c/restaurante", "appsanborns://c/restaurante"}) {
            Activity page = open(link);
            assertTrue(link, page instanceof WebActivity);
            assertEquals(link, "https://www.shop.example/c/restaurante", page.getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void aDepartmentLinkOpensItsDepartmentChildAndCategory() throws Exception {
        for (String link : new String[]{"https://www.shop.example/cat/Electronica/Televisores/Pantallas", "appsanborns://cat/Electronica/Televisores/Pantallas?query=&brand=Marca"}) {
            Activity screen = open(link);
            assertTrue(link, screen instanceof DepartmentsActivity);
            assertEquals(link, "Electronica", screen.getIntent().getStringExtra("nameDepartment"));
            assertEquals(link, "Televisores", screen.getIntent().getStringExtra("nameChild"));
            assertEquals(link, "Pantallas", screen.getIntent().getStringExtra("nameCategory"));
            // The link's filters reach the screen.
            if (link.contains("?")) assertEquals(link, java.util.Collections.singletonList("brand=Marca"), screen.getIntent().getStringArrayListExtra("filters"));
        }
    }

    @Test
    public void theHomeLinkOpensHome() throws Exception {
        for (String link : new String[]{"https://www.shop.example/", "appsanborns://home"}) {
            assertTrue(link, open(link) instanceof HomeActivity);
        }
    }
}
