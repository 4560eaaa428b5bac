package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** The orders screen inflates its layout through CoordinatorBinding2, which binds the nested bindings. */
@RunWith(AppRunner.class)
public class OrdersBindingTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void inflateBindsTheScreenAndItsNestedBindings() {
        CoordinatorBinding2 binding = CoordinatorBinding2.inflate(LayoutInflater.from(context));

        assertSame(binding.coordinatorLayout, binding.getRoot());
        assertNotNull(binding.appBarBinding.bottomNavView);
        assertNotNull(binding.contentBinding.headerBinding.titleText);
        assertNotNull(binding.contentBinding.recyclerView);
        assertSame(binding.contentBinding.headerBinding.icon, binding.contentBinding.headerBinding.backButton);
    }

    @Test
    public void bindNamesTheMissingInclude() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> ContentBinding.bind(new LinearLayout(context)));

        assertEquals("Missing required view with ID: " + context.getPackageName() + ":id/orders_header", e.getMessage());
    }
}
