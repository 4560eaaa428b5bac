package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;

public final class RegalosRecibidosInjector implements e.b_2 {
    public final RegalosRecibidosBaseActivity activity;

    public RegalosRecibidosInjector(RegalosRecibidosBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Runs at most once per activity, because the flag is set first.
        if (!activity.injected) {
            activity.injected = true;
            final RegalosRecibidosComponent component = (RegalosRecibidosComponent) activity.d();
            // The cast throws ClassCastException if any other activity subclasses this base.
            MellaVioRegalosRecibidosActivity recibidosActivity = (MellaVioRegalosRecibidosActivity) activity;
            // No members are injected; the component is only checked for null.
            component.getClass();
        }
    }
}
