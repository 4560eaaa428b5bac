/*
 * Performs one-time injection on context availability for two base activities picked by index: 0
 * for PagoExpressBaseActivity, any other value for InjectableActivityB. Each branch checks and
 * sets injected, then passes the concrete activity to a method on its generated component.
 */
package app.clicklisteners2;

import app.productdetail.InjectableActivityB;
import app.productdetail.ProductActivityListener;

import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class PagoExpressInjector implements OnContextAvailableListener {
    public final int index;
    public final AppCompatActivity activity;

    public PagoExpressInjector(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (index) {
            case 0:
                PagoExpressBaseActivity base = (PagoExpressBaseActivity) this.activity;
                // The flag is set before the component call, so a second context callback does not
                // inject twice.
                if (!base.injected) {
                    base.injected = true;
                    ((PagoExpressCallback) base.generatedComponent()).onPagoExpressReady((CreditoPagoExpressActivity) base);
                }
                return;
            default:
                // For any index but 0, the component must implement ProductActivityListener and
                // the activity must be a DetalleProductoActivity, or a cast throws.
                InjectableActivityB injectable = (InjectableActivityB) this.activity;
                if (!injectable.injected) {
                    injectable.injected = true;
                    ((ProductActivityListener) injectable.generatedComponent()).attachProductActivity((DetalleProductoActivity) injectable);
                }
                return;
        }
    }
}
