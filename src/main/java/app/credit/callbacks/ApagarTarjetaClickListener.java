/*
 * Handles a tap on UserHaveCreditActivity, and cardState decides what it does. It either shows a
 * confirmation message dialog or calls changeCardState for the selected card. The dialog branch
 * only shows the dialog and changes no card data here.
 */
package app.credit.callbacks;

import android.view.View;

import app.model.CardInfo;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import app.address2.PopupDialogs;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ApagarTarjetaClickListener implements View.OnClickListener {
    public final UserHaveCreditActivity activity;

    public ApagarTarjetaClickListener(UserHaveCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = UserHaveCreditActivity.DEFAULT_STATE;
        UserHaveCreditActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the exact string "0" shows the dialog. Any other value goes straight to
        // changeCardState, and so does null, because Intrinsics.areEqual treats null as unequal to
        // "0".
        if (Intrinsics.areEqual(this$0.cardState.getValue(), "0")) {
            PopupDialogs.showMessageDialog(this$0, "Apagar tarjeta", "Si no encuentras tu tarjeta f\u00edsica, puedes apagar tu tarjeta y evitar\u00e1s que se realicen cargos. Podras encenderla en cualquier momento.\n\u00bfDeseas apagarla temporalmente?", "Si, apagarla", "Cancelar", 0, this$0, null, 256);
        } else {
            ArrayList arrayList = this$0.listCards;
            ArrayList arrayList2 = null;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listCards");
                arrayList = null;
            }
            // listCards must have been set, or Kotlin's uninitialized-property exception is
            // thrown. selectedCardIndex must be a valid index into the list, or ArrayList.get
            // throws IndexOutOfBoundsException.
            String cardEnding = ((CardInfo) arrayList.get(this$0.selectedCardIndex)).getCardEnding();
            arrayList = this$0.listCards;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listCards");
            } else {
                arrayList2 = arrayList;
            }
            // Both arguments come from the same selected card, read in two separate lookups of
            // listCards.
            this$0.changeCardState(cardEnding, ((CardInfo) arrayList2.get(this$0.selectedCardIndex)).getNoInternet());
        }
    }
}
