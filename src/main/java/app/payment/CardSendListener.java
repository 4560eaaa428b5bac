/*
 * Click handler bound to a card row's send button. It forwards that row's card JSON to the
 * adapter's event sink under the name "send".
 */
package app.payment;

import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CardSendListener implements View.OnClickListener {
    public final PaymentCardsAdapter owner;
    public final JSONObject json;

    public CardSendListener(PaymentCardsAdapter owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PaymentCardsAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        JSONObject obj = this.json;
        Intrinsics.checkNotNullParameter(obj, "$obj");
        // This is the same JSON object the row's other listeners hold, built once per bind.
        adapter.listener.send("send", obj);
    }
}
