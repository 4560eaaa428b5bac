/*
 * Context-available callback that injects one of two activity types, chosen by kind. Kind 0, which
 * Credito3BaseActivity registers, passes a SolicitarCredito3Activity to the generated component
 * through Credito3Injectable. Any other kind works on an ActivityBase. Each branch reads and sets
 * the host's own injected flag, so a second callback on the same host does nothing.
 */
package app.credito.listeners;

import android.content.Context;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.galdelio.search.ActivityBase;
import galdelio.FragmentComponent;

import androidx.appcompat.app.AppCompatActivity;

public final class SwitchInjectionCallback implements OnContextAvailableListener {
    public final AppCompatActivity host;
    public final int kind;

    public SwitchInjectionCallback(AppCompatActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    // Injects the host activity once, the first time the callback runs.
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                // With kind 0 the host must be a Credito3BaseActivity that is also a
                // SolicitarCredito3Activity, or a cast throws ClassCastException.
                Credito3BaseActivity host = (Credito3BaseActivity) this.host;
                // The flag is set before the component call, so if injection throws, a later
                // callback does not try again.
                if (!host.injected) {
                    host.injected = true;
                    ((Credito3Injectable) host.generatedComponent()).inject((SolicitarCredito3Activity) host);
                    return;
                }
                return;
            default:
                ActivityBase host2 = (ActivityBase) this.host;
                if (!host2.injected) {
                    host2.injected = true;
                    FragmentComponent component = (FragmentComponent) host2.generatedComponent();
                    MellaVioBuscadorActivity activity = (MellaVioBuscadorActivity) host2;
                    // This branch only checks that the component is non-null and that the host is
                    // a MellaVioBuscadorActivity.
                    component.getClass();
                    return;
                }
                return;
        }
    }
}
