/*
 * Click listener that branches on the action number: action 0 opens a fixed web page from a
 * CreditoUserNoLoginActivity, and any other value shows a quantity list dialog for a
 * ProductDetailFragment. The dialog items go, together with hasMore, to a
 * QuantityPickerClickListener that handles the chosen entry.
 */
package app.clicklisteners2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import reporting.Analytics;
import app.deeplink.Navigator;
import app.productdetail.ProductDetailFragment;
import app.productdetail.QuantityPickerClickListener;
import kotlin.jvm.internal.Intrinsics;
import format.QuantityFormatter;

public final class QuantityPickerClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public QuantityPickerClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoUserNoLoginActivity.CARD_TYPE_QUINCENAL;
                CreditoUserNoLoginActivity creditoUserNoLoginActivity = (CreditoUserNoLoginActivity) target;
                Intrinsics.checkNotNullParameter(creditoUserNoLoginActivity, "this$0");
                Navigator.Router.openWebView(Navigator.router, creditoUserNoLoginActivity, "https://credit.example/descuento-primera-compra", false, null, false, 60);
                return;
            }
            default: {
                // Offers up to seven single quantities plus a "more than" entry when more units are available.
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                boolean hasMore = true;
                int count = productDetailFragment.maxQuantity;
                // Above 7 units the list is capped at 8 entries: seven numbers plus a last "more
                // than" entry. At 7 or fewer there is one entry per unit. A negative maxQuantity
                // gives a negative count, and the array creation then throws
                // NegativeArraySizeException.
                if (count > 7) {
                    count = 8;
                } else {
                    hasMore = false;
                }
                // Zero stock is recorded as an error together with the product id, and the list
                // still shows a single "1 unidad" entry.
                if (count == 0) {
                    Analytics.getInstance().record("general_error", "Detalle: " + productDetailFragment.getProduct().productId);
                    count = 1;
                }
                CharSequence[] charSequenceArr = new CharSequence[count];
                charSequenceArr[0] = "1 unidad";
                int index = 1;
                // The loop stops one short when hasMore is set, leaving the last slot free. With
                // maxQuantity 10, count is 8, entries 0 to 6 read 1 to 7 units, and slot 7 gets
                // the "more than" text built from 7. With maxQuantity 3, the entries read 1, 2 and
                // 3.
                while (index < count - (hasMore ? 1 : 0)) {
                    int next = index + 1;
                    charSequenceArr[index] = next + " unidades";
                    index = next;
                }
                if (true == hasMore) {
                    charSequenceArr[index] = QuantityFormatter.format("M\u00e1s de ", index, " unidades");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(productDetailFragment.requireActivity());
                builder.setTitle(R.string.pd_quantity);
                QuantityPickerClickListener listener = new QuantityPickerClickListener(hasMore, productDetailFragment);
                builder.setItems(charSequenceArr, listener);
                builder.create();
                builder.create().show();
                return;
            }
        }
    }
}
