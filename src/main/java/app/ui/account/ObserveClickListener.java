/*
 * Click listener that starts a request through a view model and observes its result on the
 * activity. Kind 0 runs SsoLogOutCoroutine from LoginViewModel and feeds the results to
 * DeleteSuccessResultHandler. Any other kind runs GetEstadoDeCuentaCoroutine from CreditoViewModel
 * and feeds the results to StatementDownloadHandler. Each request is wrapped by
 * JsonParser.liveData and observed through CallbackObserver with the activity as lifecycle owner,
 * so results stop arriving once the activity is destroyed.
 */
package app.ui.account;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;

import app.address.ui.CallbackObserver;
import app.credit.callbacks.StatementDownloadHandler;

import app.login.coroutines.SsoLogOutCoroutine;

import app.model.CardInfo;
import app.model.CreditPeriod;

import credito.GetEstadoDeCuentaCoroutine;

import app.network.JsonParser;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ObserveClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                {
                    EliminarCuentaSuccessActivity activity = (EliminarCuentaSuccessActivity) target;
                    // The activity-scoped provider returns the same LoginViewModel on every click,
                    // but each click builds and observes its own LiveData.
                    LoginViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(LoginViewModel.class);
                    LiveData data = JsonParser.liveData(new SsoLogOutCoroutine(viewModel, null));
                    DeleteSuccessResultHandler handler = new DeleteSuccessResultHandler(activity);
                    data.observe(activity, new CallbackObserver(handler));
                    return;
                }
            default:
                {
                    CreditoEstadoDeCuentaActivity activity = (CreditoEstadoDeCuentaActivity) target;
                    CardInfo card = activity.card;
                    // card is a lateinit property of the activity, so reading it before it is set
                    // throws instead of passing null on.
                    if (card == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("card");
                        throw null;
                    }
                    String cardEnding = card.getCardEnding();
                    CardInfo card1 = activity.card;
                    if (card1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("card");
                        throw null;
                    }
                    String noInternet = card1.getNoInternet();
                    // The period takes the activity's start year and start month; the leading 1 is
                    // passed through as given.
                    CreditPeriod period = new CreditPeriod(1, activity.startYear, activity.startMonth);
                    CreditoViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(CreditoViewModel.class);
                    LiveData data = JsonParser.liveData(new GetEstadoDeCuentaCoroutine(viewModel, cardEnding, noInternet, period, null));
                    StatementDownloadHandler handler = new StatementDownloadHandler(activity);
                    data.observe(activity, new CallbackObserver(handler));
                    return;
                }
        }
    }
}
