/*
 * Click handler whose type code picks one of three unrelated actions on an untyped target. Type 0
 * dismisses a Dialog. Type 1 opens the menu popup for a UserDontHaveCreditActivity. Every other
 * type expands a CreditCardViewBinding by hiding its collapsed view and showing the expanded one.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;

import app.address2.PopupDialogs;
import app.binding2.CreditCardViewBinding;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target's class must match the type code, otherwise the cast in onClick fails at click
     * time rather than here.
     */
    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                int i = UserDontHaveCreditActivity.INITIAL;
                UserDontHaveCreditActivity activity = (UserDontHaveCreditActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PopupDialogs.showMenuDialog(activity);
                return;
            }
            default: {
                int i = CreditoEstadoDeCuentaActivity.zero;
                CreditCardViewBinding binding = (CreditCardViewBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // The collapsed view is set to GONE rather than INVISIBLE, so it gives up its
                // layout space to the expanded one.
                binding.collapsedView.setVisibility(View.GONE);
                binding.expandedView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
