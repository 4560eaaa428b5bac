package app.products.filter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.departments.DepartmentsActivityTest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Launcher;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The filters sheet of a department's products: free shipping narrows the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class ProductsFilterFragmentTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void freeShippingLeavesOnlyTheProductsShippedFree() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        assertTrue(Launcher.clickText(screen, "Filtros"));
        Launcher.idleUntil(() -> false, 300);
        ProductsFilterFragment sheet = (ProductsFilterFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Filters");

        sheet.getBinding().freeShippingSwitch.setChecked(true);
        sheet.getBinding().closeButton.performClick();

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("2 resultados") && products.getAdapter().getItemCount() == 2, 10_000));
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Filtros (2)")));
    }
}
