/*
 * Performs one-time injection when a context is available, for two base activities chosen by
 * index: 0 for UserNoCreditBaseActivity, any other value for BaseInjectableAppActivity. Each
 * branch returns at once when injected is already true. Otherwise it sets the flag and hands the
 * concrete activity to its generated component.
 */
package app.clicklisteners2;

import app.mellavio.ActivityBinder;
import app.mellavio.BaseInjectableAppActivity;

import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class UserNoCreditInjector implements OnContextAvailableListener {
    public final int index;
    public final AppCompatActivity activity;

    public UserNoCreditInjector(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (index) {
            case 0:
                UserNoCreditBaseActivity base = (UserNoCreditBaseActivity) this.activity;
                // The flag is set before the component call, so repeated context callbacks do
                // nothing.
                if (!base.injected) {
                    base.injected = true;
                    ((UserDontHaveCreditCallback) base.generatedComponent()).onUserDontHaveCredit((UserDontHaveCreditActivity) base);
                }
                return;
            default:
                // The component must implement ActivityBinder and the activity must be a
                // MellaVioInvitadoActivity, or the casts below throw ClassCastException.
                BaseInjectableAppActivity injectable = (BaseInjectableAppActivity) this.activity;
                if (!injectable.injected) {
                    injectable.injected = true;
                    ((ActivityBinder) injectable.generatedComponent()).bindActivity((MellaVioInvitadoActivity) injectable);
                }
                return;
        }
    }
}
