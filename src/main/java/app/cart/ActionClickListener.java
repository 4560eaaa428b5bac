/*
 * Click handler shared by two unrelated screens, where the type code given at construction decides
 * how the untyped target and data are cast when a click arrives. Type 0 expects a ProductAdapter
 * and a CartItem and sends an "eliminar" event through the adapter's listener. Every other type
 * expects a DialogEventListener and a Dialog and hands them to the listener's default dialog
 * handler.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;

import app.model.CartItem;

import events.DialogEventListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ProductAdapter cartPresenter = (ProductAdapter) target;
                Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
                CartItem modelData = (CartItem) data;
                Intrinsics.checkNotNullParameter(modelData, "$modelData");

                // Uses the same payload builder the quantity listeners use, but with a count of 0
                // instead of a chosen quantity.
                JSONObject jsonObject = ProductAdapter.buildCartPayload(modelData, 0);
                cartPresenter.listener.send("eliminar", jsonObject);
                return;
            }
            default: {
                DialogEventListener listener = (DialogEventListener) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Dialog dialog = (Dialog) data;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                DialogEventListener.DialogEventDefaults.onDialogEvent(listener, dialog, 0, 1, 6);
                return;
            }
        }
    }
}
