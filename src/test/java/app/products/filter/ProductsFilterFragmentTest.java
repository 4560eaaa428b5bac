package app.products.filter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.buscador.Searches;
import com.melvirel.sanborns.ui.departments.DepartmentsActivityTest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import start.Launcher;
import stubs.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The filters sheet of a department's products and its facet picker narrow the list. */
@RunWith(AppRunner.class)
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

        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Envío gratis");
        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("2 resultados") && products.getAdapter().getItemCount() == 2, 10_000));
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Filtros (2)")));
    }

    @Test
    public void aBrandPickedInTheFacetListLeavesOnlyItsProducts() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        assertTrue(Launcher.clickText(screen, "Filtros"));
        Launcher.idleUntil(() -> false, 300);
        ProductsFilterFragment sheet = (ProductsFilterFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Filters");

        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Marca");
        Launcher.idleUntil(() -> false, 300);
        FilterDialogFragment brands = (FilterDialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("filtersTag");
        RecyclerView values = brands.getBinding().itemsList;
        View row = null;
        for (int i = 0; i < values.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            texts(values.getChildAt(i), shown);
            if (shown.contains("Visión")) row = values.getChildAt(i);
        }
        row.performClick();
        brands.getBinding().iconImage.performClick();
        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("2 resultados") && products.getAdapter().getItemCount() == 2, 10_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).containsAll(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas")));
    }

    @Test
    public void aPriceRangeAppliedLeavesOnlyTheProductsInIt() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        assertTrue(Launcher.clickText(screen, "Filtros"));
        Launcher.idleUntil(() -> false, 300);
        ProductsFilterFragment sheet = (ProductsFilterFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Filters");

        sheet.getBinding().minPriceInput.setText("3000");
        sheet.getBinding().maxPriceInput.setText("5000");
        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Aplicar");
        Searches.tap(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("1 resultados") && products.getAdapter().getItemCount() == 1, 10_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Pantalla 32 pulgadas"));
    }

    /** The texts of a row of the facet list (its dialog is a window of its own). */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
