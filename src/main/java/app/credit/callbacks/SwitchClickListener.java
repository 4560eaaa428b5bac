/*
 * One click listener shared by three targets, selected by the id given at construction: id 0
 * toggles select-all on the payment plans screen, id 1 forwards to a ClickDelegate, and any other
 * id clears the search bar on BuscadorAlgoliaActivity. The stored object is cast to the type its
 * branch expects, so id and target must be paired correctly.
 */
package app.credit.callbacks;

import android.view.View;

import app.binding2.SearchBinding;
import app.handlers.ClickDelegate;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaPlanesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

    public final int classId;
    /**
     * Typed as Object because the three branches expect unrelated types.
     */
    public final Object activity;

    public SwitchClickListener(int i, Object obj) {
        this.classId = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        // classId selects which target this listener acts for.
        switch (this.classId) {
            case 0:
                CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity = (CreditoPagarTarjetaPlanesActivity) this.activity;
                Intrinsics.checkNotNullParameter(creditoPagarTarjetaPlanesActivity, "this$0");
                creditoPagarTarjetaPlanesActivity.toggleSelectAll();
                return;

            case 1:
                ((ClickDelegate) this.activity).handleClick();
                return;

            default:
                BuscadorAlgoliaActivity buscadorAlgoliaActivity = (BuscadorAlgoliaActivity) this.activity;
                Intrinsics.checkNotNullParameter(buscadorAlgoliaActivity, "this$0");
                SearchBinding searchBinding = buscadorAlgoliaActivity.binding;
                if (searchBinding != null) {
                    // Clearing sets empty text on the search bar; an unset binding throws
                    // UninitializedPropertyAccessException instead.
                    searchBinding.searchBar.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
