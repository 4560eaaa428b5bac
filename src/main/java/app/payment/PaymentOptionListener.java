/*
 * Click handler shared by two kinds of owner, chosen by kind. With kind 0 it forwards the given
 * JSON to a PaymentCardsAdapter's sink as "predeterminada"; otherwise it forwards it to a
 * StepPagerAdapter's sink as "funciona".
 */
package app.payment;

import android.view.View;

import org.json.JSONObject;

import app.ui.pager.StepPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionListener implements View.OnClickListener {
    // 0: card list adapter, otherwise the step pager adapter
    public final int kind;
    /**
     * Its type must match kind. The cast in onClick throws ClassCastException if, for example,
     * kind 0 is paired with a StepPagerAdapter.
     */
    public final Object owner;
    public final JSONObject json;

    /**
     * The argument order is owner, json, kind, unlike PaymentSelectListener, which takes kind
     * first.
     */
    public PaymentOptionListener(Object owner, JSONObject json, int i) {
        this.kind = i;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                PaymentCardsAdapter adapter = (PaymentCardsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                JSONObject json = this.json;
                Intrinsics.checkNotNullParameter(json, "$obj");
                adapter.listener.send("predeterminada", json);
                return;
            default:
                StepPagerAdapter pagerAdapter = (StepPagerAdapter) this.owner;
                Intrinsics.checkNotNullParameter(pagerAdapter, "this$0");
                JSONObject pagerJson = this.json;
                Intrinsics.checkNotNullParameter(pagerJson, "$obj");
                pagerAdapter.listener.send("funciona", pagerJson);
                return;

        }
    }
}
