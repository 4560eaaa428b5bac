package app.credit.callbacks;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import e.b_2;

/**
 * Injection hook for InjectableAsociarActivityBase, which must also be a
 * CreditoEstadoDeCuentaActivity.
 */
public final class EstadoCuentaInjector implements b_2 {

    public final InjectableAsociarActivityBase activity;

    public EstadoCuentaInjector(InjectableAsociarActivityBase injectableAsociarActivityBase) {
        this.activity = injectableAsociarActivityBase;
    }

    @Override
    public final void a() {
        InjectableAsociarActivityBase injectableAsociarActivityBase = this.activity;
        // The flag is set before onStatementOpened, so repeat calls do nothing.
        if (!injectableAsociarActivityBase.injected) {
            injectableAsociarActivityBase.injected = true;
            ((CreditStatementCallback) injectableAsociarActivityBase.d()).onStatementOpened((CreditoEstadoDeCuentaActivity) injectableAsociarActivityBase);
        }
    }
}
