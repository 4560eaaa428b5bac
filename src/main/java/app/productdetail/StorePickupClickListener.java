package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;

/**
 * The "pick up in store" row: once a colour and size are chosen, opens the store-pickup screen with
 * the product, the chosen variant, colour, size and quantity.
 */
public final class StorePickupClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public StorePickupClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isSelectionMissing()) {
            return;
        }
        Activity activity = fragment.requireActivity();
        String variant = fragment.getViewModel().childrenSku;
        Intent intent = new Intent(activity, DetalleRecogeTiendaActivity.class);
        // The keys are the ones the store-pickup screen reads.
        intent.putExtra("producto", fragment.product);
        intent.putExtra("sku", variant == null || variant.isEmpty() ? fragment.getViewModel().sku : variant);
        intent.putExtra("color", fragment.getColorName());
        intent.putExtra("talla", fragment.getSizeName());
        intent.putExtra("cantidad", fragment.quantity);
        activity.startActivity(intent);
    }
}
