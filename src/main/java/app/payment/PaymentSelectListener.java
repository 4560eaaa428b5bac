/*
 * Click handler whose action depends on kind. Kind 0 sends "formasPago" with a new empty
 * JSONObject to a PaymentCardsAdapter's sink; any other kind calls showMegaMenu(2) on a
 * BuscadorResultadosAnteaterActivity.
 */
package app.payment;

import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectListener implements View.OnClickListener {
    // 0: card list adapter, otherwise the search results activity
    public final int kind;
    /**
     * Cast in onClick to the type that kind selects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object owner;

    public PaymentSelectListener(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                PaymentCardsAdapter adapter = (PaymentCardsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A fresh empty object is made on each click; this event carries no card data.
                JSONObject obj = new JSONObject();

                adapter.listener.send("formasPago", obj);
                break;
            default:
                int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                BuscadorResultadosAnteaterActivity activity = (BuscadorResultadosAnteaterActivity) this.owner;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showMegaMenu(2);
        }
    }
}
