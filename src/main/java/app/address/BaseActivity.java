package app.address;

import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;

/** The injectable base of CrearDireccionActivity (the Hilt base it would have): it injects the screen through CrearDireccionActivityInjector. */
public abstract class BaseActivity extends app.di.InjectedActivity {
    @Override
    protected void inject() {
        ((direcciones.CrearDireccionActivityInjector) generatedComponent()).injectCrearDireccionActivity((CrearDireccionActivity) this);
    }
}
