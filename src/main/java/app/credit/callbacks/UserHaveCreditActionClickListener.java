/*
 * Handles a click in one of two ways chosen by kind. Kind 0, on UserHaveCreditActivity, builds a
 * CardInfo for the selected card from the card list and the credit summary, then opens
 * CreditoEstadoDeCuentaActivity with it. If no summary is loaded yet, it only reports a
 * general_error event to Analytics. Any other kind calls refresh() on a ScreenHost.
 */
package app.credit.callbacks;

import android.content.Intent;
import android.view.View;

import reporting.Analytics;
import app.model.CardInfo;
import app.model.CreditSummaryModel;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import screen.ScreenHost;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UserHaveCreditActionClickListener implements View.OnClickListener {
    /**
     * 0 means target is a UserHaveCreditActivity, and every other value means target is a
     * ScreenHost.
     */
    public final int kind;
    /**
     * Typed Object because its class depends on kind. A mismatched pair throws ClassCastException
     * on the first click.
     */
    public final Object target;

    public UserHaveCreditActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ScreenHost screenHost;
        Object obj = target;
        switch (kind) {
            case 0:
                int i = UserHaveCreditActivity.DEFAULT_STATE;
                UserHaveCreditActivity this$0 = (UserHaveCreditActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This is a plain null check, so a missing summary falls through to the Analytics
                // branch instead of throwing.
                if (this$0.resumenCredito != null) {
                    ArrayList arrayList = this$0.listCards;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listCards");
                        arrayList = null;
                    }
                    // Both card fields come from listCards at selectedCardIndex, so the list must
                    // be set and the index in range.
                    String noInternet = ((CardInfo) arrayList.get(this$0.selectedCardIndex)).getNoInternet();
                    ArrayList arrayList2 = this$0.listCards;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listCards");
                        arrayList2 = null;
                    }
                    String cardEnding = ((CardInfo) arrayList2.get(this$0.selectedCardIndex)).getCardEnding();
                    CreditSummaryModel creditSummaryModel = this$0.resumenCredito;
                    if (creditSummaryModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        creditSummaryModel = null;
                    }
                    String cardNumber = creditSummaryModel.getCardNumber();
                    StringBuilder sb = new StringBuilder();
                    CreditSummaryModel creditSummaryModel2 = this$0.resumenCredito;
                    if (creditSummaryModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        creditSummaryModel2 = null;
                    }
                    StringBuilder sb2 = sb.append(creditSummaryModel2.getFirstName()).append(' ');
                    CreditSummaryModel creditSummaryModel3 = this$0.resumenCredito;
                    if (creditSummaryModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        creditSummaryModel3 = null;
                    }
                    StringBuilder sb3 = sb2.append(creditSummaryModel3.getMiddleName()).append(' ');
                    CreditSummaryModel creditSummaryModel4 = this$0.resumenCredito;
                    if (creditSummaryModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        creditSummaryModel4 = null;
                    }
                    // The holder name joins first, middle and last names with single spaces. An
                    // empty middle name gives a double space, as in "first  last". A null middle
                    // name is written by StringBuilder as the text "null".
                    String cardHolderName = sb3.append(creditSummaryModel4.getLastName()).toString();
                    CreditSummaryModel creditSummaryModel5 = this$0.resumenCredito;
                    if (creditSummaryModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumenCredito");
                        creditSummaryModel5 = null;
                    }
                    double creditAvailable = creditSummaryModel5.getCreditAvailable();
                    // The CardInfo mixes two sources: noInternet and cardEnding come from the
                    // selected card, while the number, name and available credit come from the
                    // summary.
                    CardInfo cardInfo = new CardInfo(noInternet, cardEnding, cardNumber, cardHolderName, creditAvailable);
                    Intent statementIntent = new Intent(this$0, CreditoEstadoDeCuentaActivity.class);
                    // Sent under the key "card", which the opened screen has to read under that
                    // same key.
                    statementIntent.putExtra("card", cardInfo);
                    this$0.startActivity(statementIntent);
                    return;
                }
                // Without a summary nothing opens. The event text is "EstadoDeCuenta: " plus the
                // selected card's ending, so listCards must still be set and the index valid.
                Analytics analytics = Analytics.getInstance();
                StringBuilder errorMessage = new StringBuilder("EstadoDeCuenta: ");
                ArrayList arrayList3 = this$0.listCards;
                if (arrayList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listCards");
                    arrayList3 = null;
                }
                analytics.track("general_error", errorMessage.append(((CardInfo) arrayList3.get(this$0.selectedCardIndex)).getCardEnding()).toString());
                return;
            default:
                screenHost = (ScreenHost) obj;
                Intrinsics.checkNotNullParameter(screenHost, "this$0");
                // The target's own refresh() does the work, and this branch reads nothing from the
                // credit screen.
                screenHost.refresh();
                return;
        }
    }
}
