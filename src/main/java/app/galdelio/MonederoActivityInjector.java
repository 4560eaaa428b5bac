package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;

public final class MonederoActivityInjector implements e.b_2 {
    public final MonederoBaseActivity activity;

    public MonederoActivityInjector(MonederoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The injected flag limits injection to one run per activity; later calls do nothing.
        if (!activity.injected) {
            activity.injected = true;
            final MonederoComponent component = (MonederoComponent) activity.d();
            component.inject((MellaVioMonederoActivity) activity);
        }
    }
}
