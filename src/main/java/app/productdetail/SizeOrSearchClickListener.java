package app.productdetail;

import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import kotlin.jvm.internal.Intrinsics;

import model.AttributeGroup;

/**
 * Click handler shared by the product screen (kind 0) and the search results screen (any other
 * kind). The target must match the kind, or the cast throws.
 */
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
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                ((AttributeGroup) productDetailFragment.categories.getItems().get(1)).getClass();
                // The sizes list is never initialised here, so this always fails.
                Intrinsics.throwUninitializedPropertyAccessException("tallas");
                throw null;
            // On the search results screen this only shows the header.
            default:
                int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = (BuscadorResultadosAnteaterActivity) obj;
                Intrinsics.checkNotNullParameter(buscadorResultadosAnteaterActivity, "this$0");
                buscadorResultadosAnteaterActivity.showHeader();
                break;
        }
    }
}
