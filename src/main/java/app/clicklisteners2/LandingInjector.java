/*
 * Context-available listener that performs one-time injection for three base activity types,
 * chosen by index: 0 for LandingBaseActivity, 1 for InjectableActivityD, and any other value for
 * BaseInjectableActivity. Each branch casts the stored activity and returns at once if its
 * injected flag is already true. Otherwise it sets the flag and passes the concrete activity to a
 * method on its generated component. An activity of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.clicklisteners2;

import app.mellavio.BaseInjectableActivity;
import app.mellavio.MellaVioComponent;
import app.productdetail.InjectableActivityD;
import app.productdetail.ZoomActivityListener;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class LandingInjector implements OnContextAvailableListener {
    public final int index;
    public final AppCompatActivity activity;

    public LandingInjector(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (index) {
            case 0:
                LandingBaseActivity landingBaseActivity = (LandingBaseActivity) this.activity;
                if (!landingBaseActivity.injected) {
                    // The flag is set before the component call, so a repeated context callback
                    // does not inject again, even if that call threw.
                    landingBaseActivity.injected = true;
                    ((BenefitsCallback) landingBaseActivity.generatedComponent()).showBenefits((LandingBeneficiosActivity) landingBaseActivity);
                }
                return;
            case 1:
                // For index 1 the component must implement ZoomActivityListener and the activity
                // must be a DetalleZoomActivity, or the casts throw.
                InjectableActivityD injectable = (InjectableActivityD) this.activity;
                if (!injectable.injected) {
                    injectable.injected = true;
                    ((ZoomActivityListener) injectable.generatedComponent()).openZoom((DetalleZoomActivity) injectable);
                }
                return;
            default:
                BaseInjectableActivity appActivity = (BaseInjectableActivity) this.activity;
                if (!appActivity.injected) {
                    appActivity.injected = true;
                    MellaVioComponent component = (MellaVioComponent) appActivity.generatedComponent();
                    // Nothing to inject here; only the types are checked.
                    MellaVioCarritoActivity carritoActivity = (MellaVioCarritoActivity) appActivity;
                    // Calling getClass makes a null component fail here with NullPointerException.
                    component.getClass();
                }
                return;
        }
    }
}
