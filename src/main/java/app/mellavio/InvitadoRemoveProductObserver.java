/*
 * Handles the result of removing a gift product on the guest screen. The loading state shows the
 * dialog, and an error closes it and calls showRetryMessage. On success it lowers the cart badge
 * when it is above zero, closes the dialog, sets the row at the stored position to widget type 4
 * and redraws that row.
 */
package app.mellavio;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.model.ItemProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitadoRemoveProductObserver extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;
    /**
     * Row index into the view model's items and the adapter. It must still be in range when the
     * result arrives.
     */
    public final int position;

    public InvitadoRemoveProductObserver(MellaVioInvitadoActivity mellaVioInvitadoActivity, int i) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = ((ApiResult) obj).state.ordinal();
        MellaVioInvitadoActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = activity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.showRetryMessage();
            }
        } else {
            // Keeps the badge from going negative. A count of 0 stays 0, and updateCartBadge is
            // not called in that case.
            if (activity.getViewModel().badgeCount > 0) {
                activity.getViewModel().badgeCount--;
                activity.updateCartBadge(activity.getViewModel().badgeCount);
            }
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            ArrayList<ItemProduct> items = activity.getViewModel().items;
            int position = this.position;
            // Sets 4, the value that the add and cart-create observers replace with 5.
            items.get(position).typeWidgetRegalo = 4;
            RecyclerView.Adapter regalosAdapter = activity.regalosAdapter;
            if (regalosAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regalosAdapter");
                throw null;
            }
            // Only the affected row is rebound, with no payload.
            regalosAdapter.notifyItemRangeChanged(position, 1, null);
        }
        return Unit.INSTANCE;
    }
}
