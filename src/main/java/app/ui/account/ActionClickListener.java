/*
 * Click listener that bundles three unrelated actions into one class. The value of kind picks the
 * action, and the stored target is cast to the type that action needs, so a kind paired with the
 * wrong target fails with a ClassCastException on the click.
 */
package app.ui.account;

import android.app.Activity;
import android.view.View;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;

import app.binding2.CreditCardViewBinding;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 only closes the delete-account screen and starts nothing else.
                    Activity activity = (EliminarCuentaActivity) target;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    UserDontHaveCreditActivity activity = (UserDontHaveCreditActivity) target;
                    activity.cardType--;
                    activity.updateCardView();
                    return;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here, so the target must then be a
                    // CreditCardViewBinding.
                    CreditCardViewBinding binding = (CreditCardViewBinding) target;
                    binding.expandedView.setVisibility(View.VISIBLE);
                    // GONE, unlike INVISIBLE, also removes the collapsed view's layout space.
                    binding.collapsedView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
