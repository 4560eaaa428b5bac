/*
 * Handles a tap on a promotion option: it closes the dialog and then sends the option's JSON
 * payload to the adapter's event sink under the name "activePromotion".
 */
package app.promotions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PromotionSelectClickListener implements View.OnClickListener {
    public final PromotionAdapter adapter;
    public final JSONObject promotion;

    public PromotionSelectClickListener(PromotionAdapter promotionAdapter, JSONObject jSONObject) {
        this.adapter = promotionAdapter;
        this.promotion = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        PromotionAdapter promotionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(promotionAdapter, "this$0");
        JSONObject jSONObject = this.promotion;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        // The dialog closes before the event is sent, so if send throws, the dialog is already
        // gone.
        promotionAdapter.dialog.dismiss();
        promotionAdapter.listener.send("activePromotion", jSONObject);
    }
}
