/*
 * Runs member injection for two activity types when their context becomes available, with kind
 * picking the branch. Each branch casts owner to an injectable base class, sets the injected flag
 * before it fetches the generated component, and then works with the concrete activity. The kind
 * given at construction must match the owner's real class, or the casts throw ClassCastException
 * when the callback fires.
 */
package app.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.clicklisteners2.ConsultationCallback;

import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

/**
 * The injected flag makes each activity run its injection once, even if onContextAvailable() is called again.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final AppCompatActivity owner;
    /**
     * 0 selects the card-add branch; every other value, not only 1, takes the default branch for
     * CreditoConsultarSolicitudActivity.
     */
    public final int kind;
    public ActivityInjector(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects owner to be a CajaTarjetaSearsAddActivity; getClass throws
                // NullPointerException if generatedComponent() returned null.
                InjectableActivity injectableActivity = (InjectableActivity) owner;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    SelectedCartProduct cartProduct = (SelectedCartProduct) injectableActivity.generatedComponent();
                    CajaTarjetaSearsAddActivity caja = (CajaTarjetaSearsAddActivity) injectableActivity;
                    cartProduct.getClass();
                }
                break;
            default:
                // The default branch casts to app.clicklisteners2.InjectableActivity, a different
                // base class from the InjectableActivity in this package.
                app.clicklisteners2.InjectableActivity activity = (app.clicklisteners2.InjectableActivity) owner;
                if (!activity.injected) {
                    // The flag is set before generatedComponent() is called, so a repeated
                    // callback finds it true and skips the whole block.
                    activity.injected = true;
                    ConsultationCallback callback = (ConsultationCallback) activity.generatedComponent();
                    CreditoConsultarSolicitudActivity creditoActivity = (CreditoConsultarSolicitudActivity) activity;
                    // The component gets the concrete activity through handleConsultation; a
                    // component of another type fails the cast above instead.
                    callback.handleConsultation(creditoActivity);
                }
                break;
        }
    }
}
