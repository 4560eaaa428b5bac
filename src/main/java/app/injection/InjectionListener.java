package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.mellavio.crear.ActivityBinder;
import app.mellavio.crear.ComponentBaseActivity2;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

/**
 * The once-only listener that ComponentBaseActivity2 registers: when the context is there, the
 * app's component binds (injects) the address screen of the table creation. kind tells which
 * screen base registered it (this base passes 1).
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final ComponentBaseActivity2 activity;
    public final int kind;

    public InjectionListener(ComponentBaseActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentBaseActivity2 owner = this.activity;
        // The injected flag makes the injection run at most once per activity.
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityBinder) owner.generatedComponent()).bindActivity((MellaVioCrearDirActivity) owner);
        }
    }
}
