/*
 * Holds a host activity and an integer kind fixed at construction, and onClick uses the kind to
 * pick one branch. Each branch casts the host to the screen class that branch expects and then
 * acts on it.
 */
package mellavio.home.listeners;

import android.view.View;

import app.address.ui.AddressActionBar;

import androidx.appcompat.app.AppCompatActivity;

import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by two screens. kind 0 shows addresses on MellaVioHomeMesasActivity, and any other
 * kind finishes CajaMonederoActivity. A host of the wrong type fails the cast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    /**
     * Only 0 selects the address branch. Every other value, for example 1 or -1, takes the default
     * branch.
     */
    public final int kind;

    public ActionClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.host;
        switch (kind) {
            case 0:
                int i = MellaVioHomeMesasActivity.initialSelection;
                Intrinsics.checkNotNullParameter((MellaVioHomeMesasActivity) host, "this$0");
                MellaVioHomeMesasActivity mellaVioHomeMesasActivity = (MellaVioHomeMesasActivity) host;
                AddressActionBar addressActionBar = mellaVioHomeMesasActivity.actionBarCP;
                // actionBarCP is assigned after the activity is built. A click that arrives before
                // then throws an uninitialized-property exception instead of doing nothing.
                if (addressActionBar != null) {
                    addressActionBar.showAddresses();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actionBarCP");
                    throw null;
                }
            default:
                int i2 = CajaMonederoActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter((CajaMonederoActivity) host, "this$0");
                ((CajaMonederoActivity) host).finish();
                return;
        }
    }
}
