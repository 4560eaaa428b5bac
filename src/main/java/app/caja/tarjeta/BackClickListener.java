/*
 * Serves as the click handler for buttons on several screens, with the behaviour chosen by kind:
 * 0, 1 and 2 finish the owning activity, and any other value passes the owner to
 * Navigator.Router.openComoPagar without finishing it. The owner must be the activity type that
 * matches kind, since each branch casts it.
 */
package app.caja.tarjeta;

import android.view.View;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

import app.deeplink.Navigator;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public BackClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        // A mismatched owner and kind throws ClassCastException when the click happens, not when
        // the listener is built.
        switch (kind) {
            case 0: {
                CajaTarjetaCreditoDireccionActivity act = (CajaTarjetaCreditoDireccionActivity) owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.finish();
                break;
            }
            case 1: {
                MellaVioRegalosRecibidosActivity act = (MellaVioRegalosRecibidosActivity) owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.finish();
                break;
            }
            case 2: {
                CrearDireccionActivity act = (CrearDireccionActivity) owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.finish();
                break;
            }
            // Every kind above 2, and any negative kind, lands here, so owner must then be a
            // UserHaveCreditActivity.
            default: {
                UserHaveCreditActivity act = (UserHaveCreditActivity) owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                Navigator.Router.openComoPagar(act);
            }
        }
    }
}
