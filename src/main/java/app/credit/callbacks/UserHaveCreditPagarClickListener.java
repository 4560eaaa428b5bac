/*
 * On tap, starts GetPlanesPagoCreditoCoroutine for the selected card and hands the result to a
 * UserCreditSummaryHandler for the activity. The request runs only once the credit summary has
 * been loaded. Before that, the tap is only reported to Analytics as a general_error carrying the
 * card ending.
 */
package app.credit.callbacks;

import android.view.View;

import androidx.lifecycle.LiveData;

import reporting.Analytics;
import app.model.CardInfo;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import credito.GetPlanesPagoCreditoCoroutine;
import app.network.JsonParser;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.address.ui.CallbackObserver;

public final class UserHaveCreditPagarClickListener implements View.OnClickListener {
    public final UserHaveCreditActivity activity;

    public UserHaveCreditPagarClickListener(UserHaveCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = UserHaveCreditActivity.DEFAULT_STATE;
        UserHaveCreditActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The summary only gates the request, and none of its values are sent. The request gets
        // the credit view model plus the selected card's ending and noInternet.
        if (this$0.resumenCredito != null) {
            ArrayList arrayList = this$0.listCards;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listCards");
                arrayList = null;
            }
            // listCards must be initialized and selectedCardIndex in range, or the lookup throws
            // before any request starts.
            String cardEnding = ((CardInfo) arrayList.get(this$0.selectedCardIndex)).getCardEnding();
            ArrayList arrayList2 = this$0.listCards;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listCards");
                arrayList2 = null;
            }
            String noInternet = ((CardInfo) arrayList2.get(this$0.selectedCardIndex)).getNoInternet();
            // These checks throw if either CardInfo getter returned null, and they run before any
            // request is made.
            Intrinsics.checkNotNullParameter(cardEnding, "cardEnding");
            Intrinsics.checkNotNullParameter(noInternet, "noInternet");
            // JsonParser.fromCoroutine turns the coroutine into a LiveData. Observing it with the
            // activity as owner means each tap adds a new request and observer, and results arrive
            // only while the activity is at least started.
            LiveData plansResult = JsonParser.fromCoroutine(new GetPlanesPagoCreditoCoroutine(this$0.getCreditViewModel(), cardEnding, noInternet, null));
            UserCreditSummaryHandler handler = new UserCreditSummaryHandler(this$0);
            plansResult.observe(this$0, new CallbackObserver(handler));
            return;
        }
        Analytics analytics = Analytics.getInstance();
        StringBuilder sb = new StringBuilder("PagarPlanes: ");
        ArrayList arrayList3 = this$0.listCards;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listCards");
            arrayList3 = null;
        }
        // listCards must be set and selectedCardIndex valid on this branch too, because the
        // message includes the card ending after "PagarPlanes: ".
        analytics.track("general_error", sb.append(((CardInfo) arrayList3.get(this$0.selectedCardIndex)).getCardEnding()).toString());
    }
}
