/*
 * Runs one-time injection for three activity families, chosen by kind when the activity first has
 * a context: 0 is the store-pickup checkout, 1 the signed-out credit screen, and any other value
 * the store-pickup detail screen. Each branch casts owner to its base class, checks and sets that
 * class's injected flag, and passes the activity to the matching callback of the generated
 * component.
 */
package app.checkout.pickup;

import android.content.Context;

import app.clicklisteners2.CreditoLoginListener;
import app.clicklisteners2.ZoomBaseActivity;

import app.productdetail.InjectableActivityC;
import app.productdetail.StoreCallback;

import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

public final class PickupInjectListener implements OnContextAvailableListener {
    public final AppCompatActivity owner;
    /**
     * PickupBaseActivity passes 0; owners for 1 and for other values must extend ZoomBaseActivity
     * and InjectableActivityC respectively.
     */
    public final int kind;

    public PickupInjectListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.owner = appCompatActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                PickupBaseActivity activity = (PickupBaseActivity) this.owner;
                if (!activity.injected) {
                    // The flag is set before the callback, so a second callback on the same
                    // instance skips injection even if the first callback threw.
                    activity.injected = true;
                    ((PickupListener) activity.generatedComponent()).onPickupStoreSelected((CajaRecogeTiendaActivity) activity);
                }
                break;
            }
            case 1: {
                ZoomBaseActivity activity = (ZoomBaseActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CreditoLoginListener) activity.generatedComponent()).onLoginRequired((CreditoUserNoLoginActivity) activity);
                }
                break;
            }
            default: {
                InjectableActivityC activity = (InjectableActivityC) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((StoreCallback) activity.generatedComponent()).onActivityReady((DetalleRecogeTiendaActivity) activity);
                }
                break;
            }
        }
    }
}
