/*
 * Callback for a product search that opens the detail screen of the first match. Ordinal 2 shows
 * the loading dialog, and ordinal 1 hides it and shows a no-product-found snackbar. Ordinal 0 with
 * HTTP 200 hides it and, if the ProductSearchResponse lists products, navigates with the first
 * product's id; otherwise it shows the same snackbar. Unlike the JSON handlers in this package,
 * result.data here is already a parsed ProductSearchResponse rather than a raw ResponseBody.
 */
package ixbelor;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import java.util.List;

import app.model.ItemNewApiPorduct;
import app.model.ProductSearchResponse;
import app.deeplink.Navigator;

import api.ApiResult;
import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import app.di.ErrorReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSearchResultHandler extends Lambda implements Function1 {
    public final MellaVioAgregarRegaloActivity activity;

    public ProductSearchResultHandler(MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity) {
        super(1);
        this.activity = mellaVioAgregarRegaloActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        int ordinal = result.status.ordinal();
        MellaVioAgregarRegaloActivity mellaVioAgregarRegaloActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Dialog dialog = mellaVioAgregarRegaloActivity.loading;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                }
            } else {
                AlertDialog loadingDialog = mellaVioAgregarRegaloActivity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                mellaVioAgregarRegaloActivity.showSnack("No se econtró ningún producto");
            }
        } else if (result.code == 200) {
            AlertDialog loadingDialog2 = mellaVioAgregarRegaloActivity.loading;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog2.dismiss();
            // A null response on 200 returns silently after the dialog is closed, with no
            // snackbar.
            ProductSearchResponse productSearchResponse = (ProductSearchResponse) result.data;
            if (productSearchResponse != null) {
                try {
                    // If getProducts returns null, isEmpty throws NullPointerException, which the
                    // catch reports instead of showing the snackbar.
                    List<ItemNewApiPorduct> products = productSearchResponse.getProducts();
                    if (!products.isEmpty()) {
                        // Only the first product is used even when the search returns several;
                        // results [A, B] open A's detail.
                        Navigator.Router.openDetalleProducto(mellaVioAgregarRegaloActivity, products.get(0).getProductId());
                    } else {
                        mellaVioAgregarRegaloActivity.showSnack("No se econtró ningún producto");
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
