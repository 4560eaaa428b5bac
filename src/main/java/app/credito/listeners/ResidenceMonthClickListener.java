/*
 * Click listener shared by two screens through kind. Kind 0 opens the mesResidir catalog dialog on
 * the first credit form step, and any other kind passes the clicked view to a
 * ProductsFilterFragment's onTypeSelected. The owner must match the type its kind casts to, or
 * ClassCastException is thrown.
 */
package app.credito.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import kotlin.jvm.internal.Intrinsics;

import app.products.filter.ProductsFilterFragment;

public final class ResidenceMonthClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ResidenceMonthClickListener(int i, Object obj) {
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
                activity.showCatalogDialog("Elige los meses", "mesResidir");
                return;
            default:
                ProductsFilterFragment fragment = (ProductsFilterFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null view throws NullPointerException here, before onTypeSelected receives it.
                Intrinsics.checkNotNull(view);
                fragment.onTypeSelected(view);
                return;
        }
    }
}
