package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

public final class BuscadorComponentListener implements e.b_2 {
    public final BuscadorComponentBaseActivity owner;

    public BuscadorComponentListener(BuscadorComponentBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        BuscadorComponentBaseActivity buscadorActivity = this.owner;
        // Injects at most once per activity. The owner must be a BuscadorActivity and d() must
        // return an ActivityInjector, or the casts throw.
        if (!buscadorActivity.injected) {
            buscadorActivity.injected = true;
            ((ActivityInjector) buscadorActivity.d()).inject((BuscadorActivity) buscadorActivity);
        }
    }
}
