package app.checkout;

import app.clicklisteners2.ConsultationCallback;

import com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;

/**
 * The injected flag makes each activity run its injection once, even if a() is called again.
 */
public final class ActivityInjector implements e.b_2 {
    public final i.e_2 owner;
    public final int kind;
    public ActivityInjector(i.e_2 activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects owner to be a CajaTarjetaSearsAddActivity; getClass throws
                // NullPointerException if d() returned null.
                InjectableActivity injectableActivity = (InjectableActivity) owner;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    SelectedCartProduct cartProduct = (SelectedCartProduct) injectableActivity.d();
                    CajaTarjetaSearsAddActivity caja = (CajaTarjetaSearsAddActivity) injectableActivity;
                    cartProduct.getClass();
                }
                break;
            default:
                // Other kinds expect an app.credit.InjectableActivity that is also a
                // CreditoConsultarSolicitudActivity.
                app.credit.InjectableActivity activity = (app.credit.InjectableActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ConsultationCallback callback = (ConsultationCallback) activity.d();
                    CreditoConsultarSolicitudActivity creditoActivity = (CreditoConsultarSolicitudActivity) activity;
                    callback.handleConsultation(creditoActivity);
                }
                break;
        }
    }
}
