/*
 * Click handler shared by two screens and selected by kind. One branch returns to home from the
 * gift table screen. The other opens DepartmentsActivity from a search results screen. Each branch
 * needs its host to be the activity class it casts to.
 */
package mellavio.home.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Navigator;

public final class NavigationClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int kind;

    public NavigationClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        switch (kind) {
            // kind 0 requires a MellaVioHomeMesasActivity host and opens home through
            // Navigator.
            case 0:
                int i = MellaVioHomeMesasActivity.initialSelection;
                Intrinsics.checkNotNullParameter((MellaVioHomeMesasActivity) host, "this$0");
                Navigator.Router.openHome((MellaVioHomeMesasActivity) host, true, false, 4);
                return;
            default:
                int i2 = BuscadorResultadosAnteaterActivity.defaultPosition;
                // Every kind except 0 casts to BuscadorResultadosAnteaterActivity, so a mismatched
                // host throws ClassCastException before any Intent is built.
                Intrinsics.checkNotNullParameter((BuscadorResultadosAnteaterActivity) host, "this$0");
                BuscadorResultadosAnteaterActivity context = (BuscadorResultadosAnteaterActivity) host;
                // The explicit Intent starts DepartmentsActivity on top of the current screen, and
                // the host is not finished.
                context.startActivity(new Intent(context, DepartmentsActivity.class));
                return;
        }
    }
}
