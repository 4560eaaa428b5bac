package afiliados.tasks;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;

import e.b_2;

public final class InjectListener implements b_2 {
    public final InjectableActivity owner;

    public InjectListener(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void a() {
        InjectableActivity injectableActivity = this.owner;
        // The injected flag makes the body run once, even if a() is called again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            // On first use, d() creates the component manager through its lazy path.
            ActivityGeneratedComponent component = (ActivityGeneratedComponent) injectableActivity.d();
            AfiliadosMidlewareActivity activity = (AfiliadosMidlewareActivity) injectableActivity;
            // Only verifies that the generated component is present
            component.getClass();
        }
    }
}
