/*
 * Click listener for two screens chosen by kind. Kind 0 finishes the store locator activity. Any
 * other kind puts the pay-at-store credit screen into its loading state, then posts
 * DelayedCaptureRunnable to the main thread. owner must be the activity type that matches kind, or
 * the cast fails.
 */
package app.ui.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding2.CreditoPagarTiendaBinding;

import app.credit.callbacks.DelayedCaptureRunnable;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;
import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    /**
     * The argument order is (activity, kind), the reverse of ActionClickHandler's constructor.
     */
    public ClickHandler(androidx.appcompat.app.AppCompatActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        androidx.appcompat.app.AppCompatActivity baseActivity = this.owner;
        switch (i) {
            case 0:
                LocalizadorTiendasActivity activity = (LocalizadorTiendasActivity) baseActivity;
                int i2 = LocalizadorTiendasActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                CreditoPagarTiendaActivity creditActivity = (CreditoPagarTiendaActivity) baseActivity;
                int i3 = CreditoPagarTiendaActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(creditActivity, "this$0");
                // binding is read again before each view change; an unset lateinit binding throws
                // UninitializedPropertyAccessException naming it.
                CreditoPagarTiendaBinding creditoPagarTiendaBinding = creditActivity.binding;
                if (creditoPagarTiendaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress and content become VISIBLE (0) while the error view and footer become
                // GONE (8), so only the progress state shows before the capture runs.
                creditoPagarTiendaBinding.progressView.setVisibility(0);
                CreditoPagarTiendaBinding creditoPagarTiendaBinding2 = creditActivity.binding;
                if (creditoPagarTiendaBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                creditoPagarTiendaBinding2.contentView.setVisibility(0);
                CreditoPagarTiendaBinding creditoPagarTiendaBinding3 = creditActivity.binding;
                if (creditoPagarTiendaBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                creditoPagarTiendaBinding3.errorLayout.errorView.setVisibility(8);
                CreditoPagarTiendaBinding creditoPagarTiendaBinding4 = creditActivity.binding;
                if (creditoPagarTiendaBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                creditoPagarTiendaBinding4.footerView.setVisibility(8);
                // Posting to the main looper makes DelayedCaptureRunnable run after this onClick
                // has returned, not inside it.
                new Handler(Looper.getMainLooper()).post(new DelayedCaptureRunnable(creditActivity));
                break;
        }
    }
}
