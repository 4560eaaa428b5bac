/*
 * One click listener class shared by several screens. The action code picks the behavior and fixes
 * what target must be, because each branch casts it to a different type. Action 0 closes
 * CajaTarjetaCreditoDireccionAddActivity, and 1 either continues to payment confirmation or closes
 * DireccionesEntregaActivity, depending on its view mode. Action 2 expands or collapses a
 * PlaneItemBinding row, and any other code moves UserHaveCreditActivity to its next card and
 * reloads the credit summary for it.
 */
package app.caja.tarjeta;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;

import java.util.ArrayList;

import app.binding2.PlaneItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.CardInfo;
import app.model.CardRequest;
import app.deeplink.Navigator;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Untyped so one class can hold either an activity or a view binding; a target that does not
     * match the action fails with ClassCastException on click.
     */
    public final Object target;

    public MultiActionClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only the card branch reads this, and it keeps the value 0 when the selection has to
        // wrap.
        int nextIndex = 0;
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int defaultState = CajaTarjetaCreditoDireccionAddActivity.DEFAULT_STATE;
                CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = (CajaTarjetaCreditoDireccionAddActivity) obj;
                Intrinsics.checkNotNullParameter(cajaTarjetaCreditoDireccionAddActivity, "this$0");
                cajaTarjetaCreditoDireccionAddActivity.finish();
                return;
            case 1:
                int defaultViewMode = DireccionesEntregaActivity.DEFAULT_VIEW_MODE;
                DireccionesEntregaActivity direccionesEntregaActivity = (DireccionesEntregaActivity) obj;
                Intrinsics.checkNotNullParameter(direccionesEntregaActivity, "this$0");
                // With viewMode 2 the stored card request and viewComingCurrentActivity are
                // forwarded to the payment confirmation route; in any other mode the button just
                // closes the screen.
                if (direccionesEntregaActivity.viewMode == 2) {
                    int viewComingCurrentActivity = direccionesEntregaActivity.viewComingCurrentActivity;
                    CardRequest cardRequest = direccionesEntregaActivity.card;
                    // card is late-initialized; reaching mode 2 without it throws an
                    // uninitialized-property error.
                    if (cardRequest != null) {
                        Navigator.Router.openConfirmarPago$default(direccionesEntregaActivity, viewComingCurrentActivity, null, cardRequest, false, null, true, 52);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("card");
                        throw null;
                    }
                } else {
                    direccionesEntregaActivity.finish();
                    return;
                }
            case 2:
                PlaneItemBinding planeItemBinding = (PlaneItemBinding) obj;
                Intrinsics.checkNotNullParameter(planeItemBinding, "$this_apply");
                View view2 = planeItemBinding.details;
                // Toggles the details between gone (8) and visible (0)
                if (view2.getVisibility() == 8) {
                    // The arrow points up while details are shown and down while they are hidden,
                    // and it is set before the visibility changes.
                    planeItemBinding.arrowIcon.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.arrow_up_ic));
                    view2.setVisibility(0);
                    return;
                }
                planeItemBinding.arrowIcon.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.arrow_down_ic));
                view2.setVisibility(8);
                return;
            default:
                int creditDefaultState = UserHaveCreditActivity.DEFAULT_STATE;
                UserHaveCreditActivity userHaveCreditActivity = (UserHaveCreditActivity) obj;
                Intrinsics.checkNotNullParameter(userHaveCreditActivity, "this$0");
                int currentIndex = userHaveCreditActivity.selectedCardIndex;
                ArrayList<CardInfo> arrayList = userHaveCreditActivity.listCards;
                if (arrayList != null) {
                    // Moves to the next card, wrapping to the first one after the last
                    if (currentIndex != arrayList.size() - 1) {
                        nextIndex = userHaveCreditActivity.selectedCardIndex + 1;
                    }
                    // Example with three cards: index 0 becomes 1, 1 becomes 2, and 2 becomes 0.
                    userHaveCreditActivity.selectedCardIndex = nextIndex;
                    ArrayList<CardInfo> arrayList2 = userHaveCreditActivity.listCards;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listCards");
                        throw null;
                    }
                    String cardNumber = arrayList2.get(nextIndex).getCardEnding();
                    ArrayList<CardInfo> arrayList3 = userHaveCreditActivity.listCards;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listCards");
                        throw null;
                    }
                    // selectedCardIndex now equals nextIndex, so the card ending and the
                    // getNoInternet flag passed to fetchCreditSummary come from the same card.
                    userHaveCreditActivity.fetchCreditSummary(cardNumber, arrayList3.get(userHaveCreditActivity.selectedCardIndex).getNoInternet());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listCards");
                throw null;
        }
    }
}
