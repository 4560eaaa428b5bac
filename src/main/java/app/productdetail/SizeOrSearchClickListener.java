/*
 * Reacts to a click in one of two ways chosen by kind, casting target to match. Kind 0 needs a
 * ProductDetailFragment and starts DetalleGuiaTallasActivity, passing the fragment's tallas under
 * "listTalla" and a title taken from the second item of its categories. Any other kind needs a
 * BuscadorResultadosAnteaterActivity and only calls its showHeader.
 */
package app.productdetail;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleGuiaTallasActivity;

import kotlin.jvm.internal.Intrinsics;

import model.AttributeGroup;

public final class SizeOrSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SizeOrSearchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) obj;
                // Index 1 below requires categories to hold at least two items, with the second an
                // AttributeGroup, or the lookup or cast throws.
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                // The guide of the product's category: its rows and the category's name as title.
                AttributeGroup category = (AttributeGroup) productDetailFragment.categories.getItems().get(1);
                Intent intent = new Intent(productDetailFragment.requireActivity(), DetalleGuiaTallasActivity.class);
                intent.putExtra("listTalla", productDetailFragment.tallas);
                intent.putExtra("title", category.getName());
                // The screen is started from the fragment's host activity; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                productDetailFragment.requireActivity().startActivity(intent);
                break;
            default:
                int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = (BuscadorResultadosAnteaterActivity) obj;
                Intrinsics.checkNotNullParameter(buscadorResultadosAnteaterActivity, "this$0");
                buscadorResultadosAnteaterActivity.showHeader();
                break;
        }
    }
}
