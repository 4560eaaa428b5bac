/*
 * Makes a stretch of text on the payment confirmation screen clickable, so that a tap opens the
 * terms and conditions page in an in-app web view through the shared navigator.
 */
package app.caja.pago;

import android.text.style.ClickableSpan;
import android.view.View;

import app.deeplink.Navigator;
import app.deeplink.Navigator.Router;

import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;

/**
 * TermsConditions Span
 * Clickable span for terms and conditions link
 */
public final class TermsConditionsSpan extends ClickableSpan {
    /**
     * Kept as the screen the web view is opened from when the span is tapped.
     */
    public final CajaConfirmarPagoActivity activity;

    public TermsConditionsSpan(CajaConfirmarPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Router.openWebView(Navigator.INSTANCE,
                activity,
                "https://www.tienda.example/terminos-condiciones?isNativeApp=true",
                false,
                "Términos y condiciones",
                false,
                44);
    }
}
