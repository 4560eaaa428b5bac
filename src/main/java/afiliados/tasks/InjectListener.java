package afiliados.tasks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;

public final class InjectListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public InjectListener(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.owner;
        // The injected flag makes the body run once, even if onContextAvailable() is called again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            // On first use, generatedComponent() creates the component manager through its lazy path.
            ActivityGeneratedComponent component = (ActivityGeneratedComponent) injectableActivity.generatedComponent();
            AfiliadosMidlewareActivity activity = (AfiliadosMidlewareActivity) injectableActivity;
            // Only verifies that the generated component is present
            component.getClass();
        }
    }
}
