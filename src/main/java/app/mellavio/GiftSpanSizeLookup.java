/*
 * Sizes the activity's gift grid cells: an item whose adapter view type is 1 takes one span, and
 * any other type takes two.
 */
package app.mellavio;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import ui.adapter.ProductAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MellaVioInvitadoActivity activity;

    public GiftSpanSizeLookup(MellaVioInvitadoActivity mellaVioInvitadoActivity) {
        this.activity = mellaVioInvitadoActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        ProductAdapter productAdapter = this.activity.regalosAdapter;
        if (productAdapter != null) {
            return productAdapter.getItemViewType(i) == 1 ? 1 : 2;
        }
        // This runs only while regalosAdapter is still null; it throws Kotlin's
        // uninitialized-property exception, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("regalosAdapter");
        throw null;
    }
}
