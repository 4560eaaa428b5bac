/*
 * Click listener shared by two screens through kind. Kind 0 opens the dias catalog dialog on the
 * first credit form step, and any other kind calls a ProductsFilterFragment's showFilterDialog
 * with the fixed arguments Por descuento and 3. The owner must match the type its kind casts to,
 * or ClassCastException is thrown.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import kotlin.jvm.internal.Intrinsics;

import app.products.filter.ProductsFilterFragment;

public final class SelectionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SelectionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                int defaultIndex = SolicitarCredito1Activity.DEFAULT_INDEX;
                SolicitarCredito1Activity activity = (SolicitarCredito1Activity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showCatalogDialog("Elige un día", "dias");
                return;
            default:
                ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showFilterDialog("Por descuento", 3);
                return;
        }
    }
}
