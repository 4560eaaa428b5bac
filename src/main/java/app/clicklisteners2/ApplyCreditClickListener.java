/*
 * Handles the submit tap on the form of a user without credit. It hides the keyboard, trims the
 * text of the two inputs and writes it as card number and rfc into the activity's shared
 * CardInfoModel, then checks both values against their input layouts. When the check passes, it
 * turns a PostAsociarTarjetaCoroutine, built from the activity's view model and that model, into
 * LiveData. It observes that with the activity as owner and sends the result through a
 * CallbackObserver to a UserWithoutCreditResultHandler. Each read of the activity's binding throws
 * UninitializedPropertyAccessException if the binding was never set.
 */
package app.clicklisteners2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.address2.AppUtils;
import app.binding2.FormScreenBinding2;
import app.checkout.TrimmedTextReader;
import app.model.CardInfoModel;
import app.network.JsonParser;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import com.google.android.material.textfield.TextInputLayout;
import credito.PostAsociarTarjetaCoroutine;
import app.address.ui.CallbackObserver;

public final class ApplyCreditClickListener implements View.OnClickListener {
    /**
     * The screen whose binding, helper model and view model are read again on every tap.
     */
    public final UserDontHaveCreditActivity activity;

    public ApplyCreditClickListener(UserDontHaveCreditActivity userDontHaveCreditActivity) {
        this.activity = userDontHaveCreditActivity;
    }

    @Override
    public final void onClick(View view) {
        UserDontHaveCreditActivity activity = this.activity;
        int initial = UserDontHaveCreditActivity.INITIAL;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        FormScreenBinding2 binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws.
            throw null;
        }
        ConstraintLayout hideKeyboard = binding.rootLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hideKeyboard, "getRoot(...)");
        // The keyboard is hidden before any validation, so it is hidden even when the submit is
        // rejected.
        AppUtils.hideKeyboard(activity, hideKeyboard);
        FormScreenBinding2 trimmedText = activity.binding;
        if (trimmedText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String trimmedText2 = TrimmedTextReader.getTrimmedText(trimmedText.inputOne);
        CardInfoModel cardInfoModel = activity.helper;
        // The helper is the activity's own instance, so the card number stays stored on the
        // activity even if validation then fails.
        cardInfoModel.setCardnumber(trimmedText2);
        FormScreenBinding2 trim = activity.binding;
        if (trim == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardInfoModel.setRfc(kotlin.text.StringsKt.trim(String.valueOf(trim.inputTwo.getText())).toString());
        // Values are read back from the model in this order, so the first string pairs with
        // inputLayoutOne and the second with inputLayoutTwo.
        String[] trim2 = {cardInfoModel.getCardnumber(), cardInfoModel.getRfc()};
        FormScreenBinding2 trim3 = activity.binding;
        if (trim3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = trim3.scrollView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        // Only submits when no field failed validation
        if (!AppUtils.validateFieldsScroll(trim2, new TextInputLayout[]{trim3.inputLayoutOne, trim3.inputLayoutTwo}, scrollView)) {
            // Each tap that passes validation builds a new coroutine object and a new observer,
            // both tied to the activity's lifecycle.
            JsonParser.toLiveData(new PostAsociarTarjetaCoroutine(activity.getViewModel(), cardInfoModel, null)).observe(activity, new CallbackObserver(new UserWithoutCreditResultHandler(activity)));
        }
    }
}
