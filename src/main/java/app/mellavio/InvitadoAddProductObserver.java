/*
 * Handles the result of adding one gift product from the guest screen. On success it raises the
 * cart badge by one, closes the loading dialog, sets the item at the stored position to widget
 * type 5 and redraws only that row. On error it calls onLoadFailed; the loading state does nothing
 * here.
 */
package app.mellavio;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.model.ItemProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitadoAddProductObserver extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;
    /**
     * Index into the view model's items and into the adapter rows. It must still be valid when the
     * response arrives, or items.get throws IndexOutOfBoundsException.
     */
    public final int position;

    public InvitadoAddProductObserver(MellaVioInvitadoActivity mellaVioInvitadoActivity, int i) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = apiResult.state.ordinal();
        MellaVioInvitadoActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.onLoadFailed();
            }
        } else {
            ResponseBody apiResponse = (ResponseBody) apiResult.data;
            // Incremented once per successful add, with no upper bound.
            activity.getViewModel().badgeCount++;
            activity.updateCartBadge(activity.getViewModel().badgeCount);
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            ArrayList<ItemProduct> items = activity.getViewModel().items;
            int position = this.position;
            // InvitadoRemoveProductObserver writes 4 to the same field for the same row.
            items.get(position).typeWidgetRegalo = 5;
            RecyclerView.Adapter regalosAdapter = activity.regalosAdapter;
            if (regalosAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("regalosAdapter");
                throw null;
            }
            // Redraws one row starting at position with no payload, so that row is fully rebound.
            regalosAdapter.notifyItemRangeChanged(position, 1, null);
        }
        return Unit.INSTANCE;
    }
}
