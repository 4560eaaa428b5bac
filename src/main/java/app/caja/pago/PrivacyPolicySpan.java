/*
 * Makes a stretch of text on the payment confirmation screen clickable, so that a tap opens the
 * privacy policy page in an in-app web view through the shared navigator.
 */
package app.caja.pago;

import android.text.style.ClickableSpan;
import android.view.View;

import app.deeplink.Navigator;
import app.deeplink.Navigator.Router;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;

/**
 * Privacy Policy Span
 * Clickable span for privacy policy link
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    /**
     * Kept as the screen the web view is opened from when the span is tapped.
     */
    public final CajaConfirmarPagoActivity activity;

    public PrivacyPolicySpan(CajaConfirmarPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Router.openWebView(Navigator.INSTANCE,
                activity,
                "https://www.tienda.example/aviso-privacidad?isNativeApp=true",
                false,
                "Política de privacidad",
                false,
                44);
    }
}
