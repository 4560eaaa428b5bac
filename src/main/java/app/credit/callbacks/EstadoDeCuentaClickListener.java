/*
 * On tap, sends the activity's current edc model through PostCreditoChangeEDCCoroutine using the
 * activity's CreditoViewModel. The result is routed to a StatementViewHandler for that activity.
 */
package app.credit.callbacks;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.model.EdcCardModel;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import credito.PostCreditoChangeEDCCoroutine;
import app.network.JsonParser;

import kotlin.jvm.internal.Intrinsics;

public final class EstadoDeCuentaClickListener implements View.OnClickListener {
    public final CreditoEstadoDeCuentaActivity activity;

    public EstadoDeCuentaClickListener(CreditoEstadoDeCuentaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = CreditoEstadoDeCuentaActivity.zero;
        CreditoEstadoDeCuentaActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CreditoViewModel viewModel = (CreditoViewModel) this$0.viewModelDelegate.getValue();
        EdcCardModel edc = this$0.edc;
        if (edc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edc");
            edc = null;
        }
        // edc must be initialized first. JsonParser.fromCoroutine wraps the coroutine into a
        // LiveData, so every tap starts a new request with its own observer.
        LiveData statement = JsonParser.fromCoroutine(new PostCreditoChangeEDCCoroutine(viewModel, edc, null));
        StatementViewHandler handler = new StatementViewHandler(this$0);
        // Observing with the activity as LifecycleOwner delivers results only while the activity
        // is at least started. The observer is dropped when the activity is destroyed.
        statement.observe(this$0, new CallbackObserver(handler));
    }
}
