/*
 * Hands CreditoEstadoDeCuentaActivity to its generated component once, on the first
 * context-available callback of its injectable base activity.
 */
package app.credit.callbacks;

import android.content.Context;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EstadoCuentaInjector implements OnContextAvailableListener {

    public final InjectableAsociarActivityBase activity;

    public EstadoCuentaInjector(InjectableAsociarActivityBase injectableAsociarActivityBase) {
        this.activity = injectableAsociarActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableAsociarActivityBase injectableAsociarActivityBase = this.activity;
        // injected is set before the component call, so later callbacks skip it; the cast requires
        // the base activity to be CreditoEstadoDeCuentaActivity.
        if (!injectableAsociarActivityBase.injected) {
            injectableAsociarActivityBase.injected = true;
            ((CreditStatementCallback) injectableAsociarActivityBase.generatedComponent()).onStatementOpened((CreditoEstadoDeCuentaActivity) injectableAsociarActivityBase);
        }
    }
}
