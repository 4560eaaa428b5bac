/*
 * Observer for the cart request of MellaVioCarritoActivity. In the loading state it shows the
 * activity's loading dialog, and on error it dismisses the dialog and calls onLoadFailed. On
 * success it starts a second request for the cart's products, using the view model's idCarrito,
 * and hands those results to CarritoProductsObserver. Any other state does nothing.
 */
package app.mellavio;

import android.app.Dialog;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel;

import api.ApiResult;

import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x4.CartProductsRequest;
import app.address.ui.CallbackObserver;

public final class CarritoLoadingObserver extends Lambda implements Function1 {
    public final MellaVioCarritoActivity activity;

    public CarritoLoadingObserver(MellaVioCarritoActivity mellaVioCarritoActivity) {
        super(1);
        this.activity = mellaVioCarritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = ((ApiResult) obj).state.ordinal();
        MellaVioCarritoActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // If the loading property was never assigned, this throws
                    // UninitializedPropertyAccessException; the following throw null is never
                    // reached.
                    Dialog dialog = activity.loading;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    dialog.show();
                }
            } else {
                // Dismissed before onLoadFailed, so the failure handling runs with the dialog
                // already closed.
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.onLoadFailed();
            }
        } else {
            // The success path leaves the loading dialog open; CarritoProductsObserver dismisses
            // it on its error and empty-result paths.
            MellaVioCarritoViewModel viewModel = activity.getViewModel();
            String idCarrito = activity.getViewModel().idCarrito;
            // A null idCarrito fails here, before any request is made.
            Intrinsics.checkNotNullParameter(idCarrito, "idCarrito");
            LiveData data = JsonParser.request(new CartProductsRequest(viewModel, idCarrito, null));
            CarritoProductsObserver productsObserver = new CarritoProductsObserver(activity);
            // Observed with the activity as lifecycle owner, so the products observer stops
            // receiving results once the activity is destroyed.
            data.observe(activity, new CallbackObserver(productsObserver));
        }
        return Unit.INSTANCE;
    }
}
