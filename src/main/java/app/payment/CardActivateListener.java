/*
 * Click handler that forwards one card row's JSON to the adapter's event sink under the name
 * "activate". The adapter attaches a new instance to each card row's CardView on every bind.
 */
package app.payment;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CardActivateListener implements View.OnClickListener {
    public final PaymentCardsAdapter owner;
    public final JSONObject json;

    /**
     * Neither argument is checked here; the null checks run only when a click arrives.
     */
    public CardActivateListener(PaymentCardsAdapter owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PaymentCardsAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        JSONObject obj = this.json;
        Intrinsics.checkNotNullParameter(obj, "$obj");
        adapter.listener.send("activate", obj);
    }
}
