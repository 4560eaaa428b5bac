/*
 * Routes one click handler to one of four screens, chosen by the kind number given at
 * construction. Kind 0 opens search from the account menu, 1 opens the credit application from the
 * benefits landing, 2 validates and submits the card-association form, and any other value sends a
 * named event from the postal-code sheet. onClick() casts owner to the screen type its kind
 * expects, so the two constructor arguments must be paired correctly.
 */
package app.account.listeners;

import app.address2.AppUtils;
import app.address2.PostalCodeBottomSheet;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.binding2.FormScreenBinding;

import app.checkout.TrimmedTextReader;

import app.credit.callbacks.AssociateCardResponseHandler;

import app.deeplink.Navigator;

import app.model.CardInfoModel;

import app.network.JsonParser;

import kotlin.text.StringsKt;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;
import com.google.android.material.textfield.TextInputLayout;

import credito.PostAsociarTarjetaCoroutine;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.address.ui.CallbackObserver;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick(). Values 0, 1 and 2 have their own cases, and every other
     * value, negative ones included, falls through to the postal-code sheet.
     */
    public final int kind;
    /**
     * The screen the chosen branch acts on. Its runtime type must match kind, or the cast in
     * onClick() throws ClassCastException; a null owner fails the not-null check that follows the
     * cast.
     */
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                MenuActivity menuActivity = (MenuActivity) owner;
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                // Opens the search screen with viewComing 0 and an empty word, then finishes the
                // menu so that it is removed from the back stack behind the search screen.
                Intent intent = new Intent(menuActivity, (Class<?>) BuscadorAlgoliaActivity.class);
                intent.putExtra("viewComing", 0);
                intent.putExtra("word", "");
                menuActivity.startActivity(intent);
                menuActivity.finish();
                return;
            case 1:
                LandingBeneficiosActivity landingBeneficiosActivity = (LandingBeneficiosActivity) owner;
                Intrinsics.checkNotNullParameter(landingBeneficiosActivity, "this$0");
                Navigator.Router.openSolicitarCredito(landingBeneficiosActivity);
                return;
            case 2:
                CreditoAsociarTarjetaActivity creditoAsociarTarjetaActivity = (CreditoAsociarTarjetaActivity) owner;
                Intrinsics.checkNotNullParameter(creditoAsociarTarjetaActivity, "this$0");
                // binding is read four times in this branch, and each read repeats the null check;
                // clicking before the activity has set binding throws
                // UninitializedPropertyAccessException.
                FormScreenBinding formScreenBinding = creditoAsociarTarjetaActivity.binding;
                if (formScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = formScreenBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The keyboard is closed on every click, whether or not validation later passes.
                AppUtils.hideKeyboard(creditoAsociarTarjetaActivity, root);
                FormScreenBinding cardBinding = creditoAsociarTarjetaActivity.binding;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The card number is the trimmed text of emailField, and the RFC below is the
                // trimmed text of passwordField. Both are stored on stateHolder, which is the
                // object passed to the request further down.
                String trimmedText = TrimmedTextReader.getTrimmedText(cardBinding.emailField);
                CardInfoModel cardInfoModel = creditoAsociarTarjetaActivity.stateHolder;
                cardInfoModel.setCardnumber(trimmedText);
                FormScreenBinding rfcBinding = creditoAsociarTarjetaActivity.binding;
                if (rfcBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cardInfoModel.setRfc(StringsKt.trim(String.valueOf(rfcBinding.passwordField.getText())).toString());
                // Order must match layouts: index 0 pairs the card number with emailLayout and
                // index 1 pairs the RFC with passwordLayout, so a failure is reported on the
                // matching input.
                String[] fields = {cardInfoModel.getCardnumber(), cardInfoModel.getRfc()};
                FormScreenBinding layoutBinding = creditoAsociarTarjetaActivity.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout[] layouts = new TextInputLayout[2];
                TextInputLayout passwordLayout = layoutBinding.passwordLayout;
                layouts[0] = layoutBinding.emailLayout;
                layouts[1] = passwordLayout;
                ScrollView scrollView = layoutBinding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                // Sends the request only when no field failed validation.
                if (!AppUtils.validateFieldsScroll(fields, layouts, scrollView)) {
                    CreditoViewModel creditoViewModel = creditoAsociarTarjetaActivity.getViewModel();
                    // Each valid click starts a new request and adds a new observer. Because the
                    // activity is the lifecycle owner, LiveData stops delivering to that observer
                    // once the activity is destroyed.
                    LiveData liveData = JsonParser.create(new PostAsociarTarjetaCoroutine(creditoViewModel, cardInfoModel, null));
                    AssociateCardResponseHandler responseHandler = new AssociateCardResponseHandler(creditoAsociarTarjetaActivity);
                    liveData.observe(creditoAsociarTarjetaActivity, new CallbackObserver(responseHandler));
                }
                return;
            default:
                PostalCodeBottomSheet postalCodeBottomSheet = (PostalCodeBottomSheet) owner;
                Intrinsics.checkNotNullParameter(postalCodeBottomSheet, "this$0");
                // Sends the goLoginCP event with an empty JSON object as its payload to the
                // sheet's dialogListener; the sheet is not dismissed here.
                JSONObject jsonObject = new JSONObject();
                postalCodeBottomSheet.dialogListener.onNamedEvent("goLoginCP", jsonObject);
                return;
        }
    }
}
