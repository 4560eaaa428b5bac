package address;

import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;

/** The injectable base of DireccionesEntregaActivity (the Hilt base it would have): it injects the screen through DireccionesEntregaActivityInjector. */
public abstract class AddressActivity extends app.di.InjectedActivity {
    @Override
    protected void inject() {
        ((direcciones.DireccionesEntregaActivityInjector) generatedComponent()).injectDireccionesEntregaActivity((DireccionesEntregaActivity) this);
    }
}
