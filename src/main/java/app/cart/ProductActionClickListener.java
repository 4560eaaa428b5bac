/*
 * Click handler whose type code picks between two unrelated actions on an untyped target and
 * untyped data. Type 0 opens the product detail screen for the clicked CartItem's id, using the
 * ProductAdapter's context. Any other type copies the authorization checkbox state of a
 * CreditCardViewBinding into the EdcCardModel held by a CreditoEstadoDeCuentaActivity.
 */
package app.cart;

import android.view.View;

import app.deeplink.Navigator;

import app.model.CartItem;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import app.binding2.CreditCardViewBinding;

import app.model.EdcCardModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ProductActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0: {
                ProductAdapter cartPresenter = (ProductAdapter) target;
                Intrinsics.checkNotNullParameter(cartPresenter, "this$0");
                CartItem modelData = (CartItem) data;
                Intrinsics.checkNotNullParameter(modelData, "$modelData");
                String pid = modelData.getId();
                Navigator.Router.openDetalleProducto(cartPresenter.context, pid);
                return;
            }
            default: {
                int i = CreditoEstadoDeCuentaActivity.zero;
                CreditoEstadoDeCuentaActivity activity = (CreditoEstadoDeCuentaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreditCardViewBinding binding = (CreditCardViewBinding) data;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                EdcCardModel edcCardModel = activity.edc;
                if (edcCardModel != null) {
                    // A checked box stores "1" and an unchecked one stores an empty string, not
                    // "0".
                    edcCardModel.setAuthorization(binding.authorizationCheckBox.isChecked() ? "1" : "");
                    return;
                } else {
                    // If the activity's edc field was never set, the click fails with an
                    // uninitialized-property exception. The throw after this call is never reached
                    // because that call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("edc");
                    throw null;
                }
            }
        }
    }
}
