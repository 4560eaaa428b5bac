/*
 * Click listener that branches on the action number: action 0 opens the credit middleware screen
 * from a CreditoTarjetaAsociadaCorrectamenteActivity, and any other value shares a product link
 * from a ProductDetailFragment. The target is cast to the type the branch expects, so a mismatch
 * throws ClassCastException.
 */
package app.clicklisteners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.credito.CreditoTarjetaAsociadaCorrectamenteActivity;

import app.productdetail.ProductDetailFragment;
import app.deeplink.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProductClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ShareProductClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoTarjetaAsociadaCorrectamenteActivity.NO_VALUE;
                CreditoTarjetaAsociadaCorrectamenteActivity creditoTarjetaAsociadaCorrectamenteActivity = (CreditoTarjetaAsociadaCorrectamenteActivity) target;
                Intrinsics.checkNotNullParameter(creditoTarjetaAsociadaCorrectamenteActivity, "this$0");
                Navigator.Router.openCreditoMiddleware(creditoTarjetaAsociadaCorrectamenteActivity, true, false, 4);
                return;
            }
            default: {
                // Shares the product link through the system chooser.
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                Context context = productDetailFragment.requireContext();
                String idProducto = productDetailFragment.getProduct().productId;
                // A null product id throws here, before any intent is built, instead of sharing a
                // link that ends in null.
                Intrinsics.checkNotNullParameter(idProducto, "idProducto");
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", "https://store.example/producto/" + idProducto);
                sendIntent.setType("text/plain");
                // createChooser with a null title asks the user to pick an app on each share
                // instead of going straight to a remembered default. The chooser is started from
                // the fragment's context.
                context.startActivity(Intent.createChooser(sendIntent, null));
                return;
            }
        }
    }
}
