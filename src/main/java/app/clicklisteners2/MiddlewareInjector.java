/*
 * Runs one-time injection when a context becomes available, for either of two base activities
 * picked by index: 0 handles MiddlewareBaseActivity, any other value InjectableActivityA. Each
 * branch skips all work once injected is true. Otherwise it sets the flag and hands the concrete
 * activity to its generated component.
 */
package app.clicklisteners2;

import app.productdetail.CartActionListener;
import app.productdetail.InjectableActivityA;

import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;
import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class MiddlewareInjector implements OnContextAvailableListener {
    public final int index;
    public final AppCompatActivity activity;

    public MiddlewareInjector(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (index) {
            case 0:
                MiddlewareBaseActivity base = (MiddlewareBaseActivity) this.activity;
                // Setting the flag before the component call makes any later context callback a
                // no-op.
                if (!base.injected) {
                    base.injected = true;
                    ((CreditoMiddlewareCallback) base.generatedComponent()).onMiddlewareReady((CreditoMiddlewareActivity) base);
                }
                return;
            default:
                // The component must implement CartActionListener and the activity must be a
                // DetalleAgregarACarritoActivity, or the casts below throw ClassCastException.
                InjectableActivityA injectable = (InjectableActivityA) this.activity;
                if (!injectable.injected) {
                    injectable.injected = true;
                    ((CartActionListener) injectable.generatedComponent()).handleCartAction((DetalleAgregarACarritoActivity) injectable);
                }
                return;
        }
    }
}
