/*
 * Click listener shared by two screens through classId. With 0 it calls
 * Navigator.Router.openSolicitarCredito from a UserDontHaveCreditActivity. With any other value it
 * submits the name typed on a CreditoEditarTarjetaActivity. An empty input marks its layout with a
 * required-field error and stops there. Otherwise the text is stored as nombre in the activity's
 * EditCardModel, and a PutCreditoEditCardT1Coroutine carrying the card token and that model is
 * observed, feeding EditCardResponseHandler. If the activity's binding, cardSummary or card was
 * never set, the tap throws UninitializedPropertyAccessException.
 */
package app.clicklisteners2;

import android.view.View;

import databinding.EditCardBinding;
import app.credit.callbacks.EditCardResponseHandler;
import app.deeplink.Navigator;
import app.model.CreditCardModel;
import app.model.EditCardModel;
import app.network.JsonParser;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import credito.PutCreditoEditCardT1Coroutine;
import androidx.appcompat.app.AppCompatActivity;
import app.address.ui.CallbackObserver;

public final class CardSubmitClickListener implements View.OnClickListener {
    /**
     * 0 expects a UserDontHaveCreditActivity; any other value expects a
     * CreditoEditarTarjetaActivity.
     */
    public final int classId;
    public final AppCompatActivity activity;

    public CardSubmitClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        AppCompatActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity creditActivity = (UserDontHaveCreditActivity) baseActivity;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditActivity, "this$0");
                Navigator.Router.openSolicitarCredito(creditActivity);
                return;
            default:
                CreditoEditarTarjetaActivity activity = (CreditoEditarTarjetaActivity) baseActivity;
                int editDefaultIndex = CreditoEditarTarjetaActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                EditCardBinding trim = activity.binding;
                if (trim == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (String.valueOf(trim.inputField.getText()).length() == 0) {
                    EditCardBinding trim2 = activity.binding;
                    if (trim2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Error display is switched on before the message is set. Nothing in the
                    // submit branch below clears this error on a later valid tap.
                    trim2.inputLayout.setErrorEnabled(true);
                    EditCardBinding trim3 = activity.binding;
                    if (trim3 != null) {
                        trim3.inputLayout.setError("Campo obligatorio");
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    EditCardModel trim4 = activity.cardSummary;
                    if (trim4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editCard");
                        throw null;
                    }
                    EditCardBinding trim5 = activity.binding;
                    if (trim5 != null) {
                        // The typed text is written into the activity's own model before the
                        // request is built, so the model keeps the new name whatever the response
                        // is.
                        trim4.setNombre(String.valueOf(trim5.inputField.getText()));
                        EditCardModel trim7 = activity.cardSummary;
                        if (trim7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editCard");
                            throw null;
                        }
                        CreditoViewModel creditoViewModel = activity.getViewModel();
                        CreditCardModel trim9 = activity.card;
                        if (trim9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("card");
                            throw null;
                        }
                        String token = trim9.getToken();
                        // A null token throws here, before any request object is built.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "tokenTc");
                        JsonParser.toLiveData(new PutCreditoEditCardT1Coroutine(creditoViewModel, token, trim7, null)).observe(activity, new CallbackObserver(new EditCardResponseHandler(activity)));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
