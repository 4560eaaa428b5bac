/*
 * Applies the checkout summary result to the payment screen. On status ordinal 0 with code 200 and
 * a non-null CheckoutSummary, it stores the summary as activity.pendingState and builds one
 * analytics item bundle per product into activity.bundleProducts. It then writes the subtotal,
 * shipping, item-count label and total into the binding, and sets summaryShown to true. On ordinal
 * 1 with code 401 it opens the session-close screen. Every other result returns Unit.INSTANCE with
 * nothing changed.
 */
package checkout;

import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;

import api.ApiResult;

import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel;

import databinding.CajaFormasPagoBinding;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.CheckoutSummary;
import app.model.ItemDetail;
import app.model.PurchaseProductDetailModel;

public final class CajaTotalsUpdater extends Lambda implements Function1 {
    public final CajaFormasPagoActivity activity;

    public CajaTotalsUpdater(CajaFormasPagoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult it = (ApiResult) obj;
        int ordinal = it.status.ordinal();
        CajaFormasPagoActivity activity = this.activity;
        int code = it.code;
        switch (ordinal) {
            case 0:
                if (code == 200) {
                    CheckoutSummary summary = (CheckoutSummary) it.data;
                    if (summary != null) {
                        // CajaPaymentMethodHandler reads the total for its analytics events from
                        // this field.
                        activity.pendingState = summary;
                        int size = summary.getProducts().size();
                        // The array is sized to the product count and filled with empty Bundles,
                        // so every slot is non-null even before the loop below replaces it.
                        Bundle[] bundles = new Bundle[size];
                        for (int j = 0; j < size; j++) {
                            bundles[j] = new Bundle();
                        }
                        activity.bundleProducts = bundles;
                        int i = 0;
                        // i follows the list's iteration order, so bundle i describes product i.
                        // The list is fetched again here and for itemCount, so its size must not
                        // change between these calls.
                        for (PurchaseProductDetailModel product : summary.getProducts()) {
                            // The sale price is passed as text, so 199.5 becomes "199.5". The
                            // other fixed arguments are the same for every product.
                            activity.getBundleProducts()[i] = AnalyticsTracker.buildItemBundle(
                                new ItemDetail(product.getId(), product.getName(),
                                    String.valueOf(product.getSalePrice()), "NA", 16775132), "NA", 1);
                            i++;
                        }

                        double subtotal = summary.getSubtotal();
                        double shipping = summary.getShippingCost();
                        double total = summary.getTotal();
                        int itemCount = summary.getProducts().size();
                        // The label is singular only for exactly one item: 1 gives "Total (1
                        // producto)", 3 gives "Total (3 productos)", and 0 gives "Total (0
                        // producto)".
                        String productLabel = itemCount > 1 ? " productos)" : " producto)";
                        CajaFormasPagoBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // "$%,.2f" groups thousands and keeps two decimals, so 1234.5 shows as
                        // "$1,234.50". The separators follow the default locale.
                        binding.textSubtotal.setText(String.format("$%,.2f", Arrays.copyOf((new
                            Object[]{subtotal}), 1)));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.textShipping.setText(String.format("$%,.2f", Arrays.copyOf((new
                            Object[]{shipping}), 1)));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.textTotalLabel.setText("Total (" + itemCount + productLabel);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.textTotal.setText(String.format("$%,.2f", Arrays.copyOf((new
                            Object[]{total}), 1)));
                        // The totals and the products' bundles are in: the methods are asked for now.
                        ((CajaFormasPagoViewModel) activity.formasPagoViewModelDelegate.getValue()).summaryShown.setValue(true);
                        return Unit.INSTANCE;
                    }
                }
                // Non-200 codes and a null summary leave the screen and summaryShown untouched.
                break;

            case 1:
                // Error results other than 401 are ignored here, and no error screen is opened.
                if (code == 401) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intent intent = new Intent(activity, CajaSesionCloseActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
        }

        return Unit.INSTANCE;
    }
}
