package app.search4;

import android.content.Context;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;

public final class BuscadorComponentListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity owner;

    public BuscadorComponentListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity buscadorActivity = this.owner;
        // Injects at most once per activity. The owner must be a BuscadorActivity and generatedComponent() must
        // return an ActivityInjector, or the casts throw.
        if (!buscadorActivity.injected) {
            buscadorActivity.injected = true;
            ((ActivityInjector) buscadorActivity.generatedComponent()).inject((BuscadorActivity) buscadorActivity);
        }
    }
}
