/*
 * Handles a pick in the period dialog built by PeriodSelectorClickListener. The chosen item's name
 * goes into the screen's emptyText label, and movements are reloaded for the card's ending and
 * noInternet value with the item's id. The dialog is then dismissed. items must be the same list
 * the dialog's adapter shows, because the clicked row index is looked up in it.
 */
package app.credit.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;

import java.util.ArrayList;

import app.binding2.EmptyListBinding;

import app.model.CardInfo;

import app.model.ColoniaItem;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodItemClickListener implements AdapterView.OnItemClickListener {
    
    public final ArrayList items;
    
    public final CreditoMovimientosActivity activity;
    
    public final Dialog dialog;
    
    public PeriodItemClickListener(ArrayList items, CreditoMovimientosActivity activity, Dialog dialog) {
        this.items = items;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
        int stack = CreditoMovimientosActivity.DEFAULT_INDEX;
        ArrayList child = items;
        Intrinsics.checkNotNullParameter(child, "$simpleModel");
        CreditoMovimientosActivity parent = activity;
        Intrinsics.checkNotNullParameter(parent, "this$0");
        Dialog target = dialog;
        Intrinsics.checkNotNullParameter(target, "$dialogList");
        // index is the row position, so a list out of step with the adapter would choose the wrong
        // period or throw IndexOutOfBoundsException.
        Object item = child.get(index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ColoniaItem node = (ColoniaItem) item;
        // binding and card are late-initialized fields on the activity. Reading either before it
        // is set throws UninitializedPropertyAccessException.
        EmptyListBinding emptyView = parent.binding;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        emptyView.emptyText.setText(node.getName());
        CardInfo question = parent.card;
        if (question == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
            throw null;
        }
        
        String answer = question.getCardEnding();
        // card is read and checked a second time instead of reusing the earlier local.
        CardInfo details = parent.card;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("card");
            throw null;
        }
        
        parent.loadMovements(answer, details.getNoInternet(), node.getId());
        // The dialog closes only after loadMovements returns, so an exception in the reload leaves
        // it open.
        target.dismiss();
    }
}
