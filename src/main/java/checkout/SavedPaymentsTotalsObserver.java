/*
 * Fills the totals section of a CajaFormasPagoGuardadasActivity from a checkout summary result.
 * Only the success ordinal is handled. With code 200 and non-null data it writes the subtotal,
 * shipping, product count and total into the activity's binding; with any other code it opens
 * GeneralErrorActivity and finishes the activity. Other ordinals, and a 200 result with null data,
 * leave the screen unchanged.
 */
package checkout;

import android.content.Intent;

import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity;
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

import app.binding2.CajaFormasPagoGuardadasBinding;
import app.model.CheckoutSummary;

import api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class SavedPaymentsTotalsObserver extends Lambda implements Function1 {
    public final CajaFormasPagoGuardadasActivity activity;

    public SavedPaymentsTotalsObserver(CajaFormasPagoGuardadasActivity cajaFormasPagoGuardadasActivity) {
        super(1);
        this.activity = cajaFormasPagoGuardadasActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult.status.ordinal() == 0) {
            int i = apiResult.code;
            CajaFormasPagoGuardadasActivity cajaFormasPagoGuardadasActivity = this.activity;
            if (i == 200) {
                // Assumes data holds a CheckoutSummary; any other type throws ClassCastException.
                CheckoutSummary checkoutSummary = (CheckoutSummary) apiResult.data;
                if (checkoutSummary != null) {
                    cajaFormasPagoGuardadasActivity.getClass();
                    double subtotal = checkoutSummary.getSubtotal();
                    double shippingCost = checkoutSummary.getShippingCost();
                    double total = checkoutSummary.getTotal();
                    // Only the size of the product list is used; its items are not read here.
                    int size = checkoutSummary.getProducts().size();
                    // Singular for exactly one product and plural otherwise, zero included: 1
                    // gives "Total (1 producto)" and 0 gives "Total (0 productos)".
                    String string = size != 1 ? " productos)" : " producto)";
                    CajaFormasPagoGuardadasBinding cajaFormasPagoGuardadasBinding = cajaFormasPagoGuardadasActivity.binding;
                    // binding is read again before each write, and each read throws
                    // UninitializedPropertyAccessException naming "binding" if the field was never
                    // assigned.
                    if (cajaFormasPagoGuardadasBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Formats with a dollar sign, digit grouping and two decimals in the default
                    // locale; for example, 1234.5 becomes "$1,234.50" where the locale groups
                    // digits with commas.
                    cajaFormasPagoGuardadasBinding.subtotalText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(subtotal)}, 1)));
                    CajaFormasPagoGuardadasBinding cajaFormasPagoGuardadasBinding2 = cajaFormasPagoGuardadasActivity.binding;
                    if (cajaFormasPagoGuardadasBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cajaFormasPagoGuardadasBinding2.shippingText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(shippingCost)}, 1)));
                    CajaFormasPagoGuardadasBinding cajaFormasPagoGuardadasBinding3 = cajaFormasPagoGuardadasActivity.binding;
                    if (cajaFormasPagoGuardadasBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cajaFormasPagoGuardadasBinding3.totalLabel.setText("Total (" + size + string);
                    CajaFormasPagoGuardadasBinding cajaFormasPagoGuardadasBinding4 = cajaFormasPagoGuardadasActivity.binding;
                    if (cajaFormasPagoGuardadasBinding4 != null) {
                        cajaFormasPagoGuardadasBinding4.totalText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(total)}, 1)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Success results with a code other than 200, for example 204, take this path: the
                // activity is checked for null, the error screen is started, and finish() closes
                // the saved-payments screen.
                Intrinsics.checkNotNullParameter(cajaFormasPagoGuardadasActivity, "activity");
                Intent intent = new Intent(cajaFormasPagoGuardadasActivity, GeneralErrorActivity.class);
                intent.putExtra("condition", true);
                cajaFormasPagoGuardadasActivity.startActivity(intent);
                cajaFormasPagoGuardadasActivity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
