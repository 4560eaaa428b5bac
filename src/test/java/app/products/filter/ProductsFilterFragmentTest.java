package app.products.filter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.departments.DepartmentsActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import start.Launcher;
import start.WithBackend;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The filters sheet of a department's products and its facet picker narrow the list. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class ProductsFilterFragmentTest extends WithBackend {

    @Test
    public void freeShippingLeavesOnlyTheProductsShippedFree() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        ProductsFilterFragment sheet = openFilters(screen);

        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Envío gratis");
        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("2 resultados") && products.getAdapter().getItemCount() == 2, 10_000));
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Filtros (2)")));
    }

    @Test
    public void aBrandPickedInTheFacetListLeavesOnlyItsProducts() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        ProductsFilterFragment sheet = openFilters(screen);

        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Marca");
        Launcher.idleUntil(() -> false, 300);
        FilterDialogFragment brands = (FilterDialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("filtersTag");
        RecyclerView values = brands.getBinding().itemsList;
        View row = null;
        for (int i = 0; i < values.getChildCount(); i++) {
            if (Launcher.texts(values.getChildAt(i)).contains("Visión")) row = values.getChildAt(i);
        }
        row.performClick();
        brands.getBinding().iconImage.performClick();
        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("2 resultados") && products.getAdapter().getItemCount() == 2, 10_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).containsAll(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas")));
    }

    @Test
    public void aPriceRangeAppliedLeavesOnlyTheProductsInIt() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        ProductsFilterFragment sheet = openFilters(screen);

        sheet.getBinding().minPriceInput.setText("3000");
        sheet.getBinding().maxPriceInput.setText("5000");
        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Aplicar");
        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("1 resultados") && products.getAdapter().getItemCount() == 1, 10_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Pantalla 32 pulgadas"));

        // A top price beyond the int range applies too.
        ProductsFilterFragment again = openFilters(screen);
        again.getBinding().minPriceInput.setText("5000");
        again.getBinding().maxPriceInput.setText("99999999999");
        Launcher.tapStarting(again.requireDialog().getWindow().getDecorView(), "Aplicar");
        Launcher.tapStarting(again.requireDialog().getWindow().getDecorView(), "Ver resultados");
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("Pantalla 50 pulgadas 4K") && products.getAdapter().getItemCount() == 1, 10_000));
    }

    @Test
    public void theLowestPriceSortOrdersTheFilteredProductsByPrice() throws Exception {
        Activity screen = DepartmentsActivityTest.televisores();
        ProductsFilterFragment sheet = openFilters(screen);

        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Menor precio");
        Launcher.tapStarting(sheet.requireDialog().getWindow().getDecorView(), "Ver resultados");

        // The cheaper television comes first.
        RecyclerView products = screen.findViewById(R.id.products_recycler_view);
        List<String> order = List.of("Pantalla 32 pulgadas", "Pantalla 50 pulgadas 4K");
        boolean sorted = Launcher.idleUntil(() -> products.getAdapter().getItemCount() > 1
                && Launcher.texts(products).stream().filter(order::contains).toList().equals(order), 10_000);
        assertTrue(Launcher.texts(products).toString(), sorted);
    }

    /** Taps "Filtros" on the products screen and answers the sheet it opens. */
    private static ProductsFilterFragment openFilters(Activity screen) throws Exception {
        assertTrue(Launcher.clickText(screen, "Filtros"));
        Launcher.idleUntil(() -> false, 300);
        return (ProductsFilterFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Filters");
    }
}
