/*
 * One click handler is shared by a card row's edit and delete buttons. It tells them apart by view
 * id and forwards the row's card JSON to the adapter's event sink as "editTc" or "eliminar".
 */
package app.payment;

import com.melvirel.sanborns.R;
import android.view.View;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import events.EventSink;

public final class CardEditDeleteListener implements View.OnClickListener {
    public final PaymentCardsAdapter owner;
    public final JSONObject json;

    public CardEditDeleteListener(PaymentCardsAdapter owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void onClick(View it) {
        PaymentCardsAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        JSONObject json = this.json;
        Intrinsics.checkNotNullParameter(json, "$obj");
        int id = it.getId();
        EventSink listener = adapter.listener;
        // The two checks are separate ifs, not an else chain, so a view with neither id sends
        // nothing.
        if (id == R.id.editButton) {
            listener.send("editTc", json);
        }
        if (it.getId() == R.id.deleteButton) {
            listener.send("eliminar", json);
        }
    }
}
