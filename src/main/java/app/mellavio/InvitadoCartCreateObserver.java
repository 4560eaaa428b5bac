/*
 * Handles the result of the guest's first add, which also creates a cart. On success it reads
 * data.cart_id from the body into the view model's cartId. It then does the same work as
 * InvitadoAddProductObserver: raises the badge, closes the dialog, marks the row with type 5 and
 * redraws it. The whole method is wrapped so that checked exceptions, such as those from reading
 * the body or from the JSON calls, leave it unchanged through sneakyThrow.
 */
package app.mellavio;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels;

import api.ApiResult;

import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.model.ItemProduct;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitadoCartCreateObserver extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;
    /**
     * Row index in both the view model's items and the adapter. It must still be in range when the
     * response arrives.
     */
    public final int position;

    public InvitadoCartCreateObserver(MellaVioInvitadoActivity mellaVioInvitadoActivity, int i) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            // State ordinals: 0 success, 1 error, 2 loading
            int ordinal = apiResult.state.ordinal();
            MellaVioInvitadoActivity activity = this.activity;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    activity.onLoadFailed();
                }
            } else {
                // Reading with string() consumes the response body, so it cannot be read again
                // afterwards.
                ResponseBody apiResponse = (ResponseBody) apiResult.data;
                // A null body passes null to the parser. A missing "data" or "cart_id" throws out
                // of invoke before any state changes.
                JSONObject json = JsonParser.parse(apiResponse != null ? apiResponse.string() : null);
                MellaVioInvitadoViewModels viewModel = activity.getViewModel();
                String string = json.getJSONObject("data").getString("cart_id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // cartId is written before the badge and row updates. If a later step throws, the
                // new cartId remains stored while the row stays unchanged.
                viewModel.cartId = string;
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
                // The same type 5 that InvitadoAddProductObserver sets on a successful add.
                items.get(position).typeWidgetRegalo = 5;
                RecyclerView.Adapter regalosAdapter = activity.regalosAdapter;
                if (regalosAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("regalosAdapter");
                    throw null;
                }
                regalosAdapter.notifyItemRangeChanged(position, 1, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here never runs. It only lets the
            // compiler see that the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast performs no runtime check. T is inferred as
        // RuntimeException at the call site, so no throws clause is required and the original
        // exception object is thrown as is.
        throw (T) thrown;
    }
}
