/*
 * A click listener that chooses its action by kind and casts target to match. Kind 0 finishes the
 * activity, 1 opens the benefits landing page through Navigator, and 2 shows the year picker. Any
 * other kind configures the bound WebView and loads a fixed PDF address into it.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

import webview.WebPageBinding;

import app.address2.WebDownloadListener;

public final class CreditClickHandler
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // A target of the wrong type for kind throws ClassCastException, here and in each
                // case below.
                Activity activity = (CajaPaypalMesesActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                UserDontHaveCreditActivity activity = (UserDontHaveCreditActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator.Companion.openLandingBeneficios(activity);
                return;
            }
            case 2: {
                CreditoEditarTarjetaActivity activity = (CreditoEditarTarjetaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPickerDialog("A\u00f1o");
                return;
            }
            default: {
                WebPageBinding binding = (WebPageBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                WebView webview = (WebView) binding.webview;
                Intrinsics.checkNotNullExpressionValue(webview, "webview");
                // JavaScript and DOM storage are turned on before loadUrl, so the first page load
                // already has them. A plain WebViewClient keeps link navigation inside this
                // WebView instead of handing it to another app.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setDomStorageEnabled(true);
                webview.setWebViewClient(new WebViewClient());
                webview.loadUrl("https://www.store.example/Credito/downloads/DIRECTORIO_DE_AGENCIAS_EXTERNAS_Y_NEGOCIADORES_DE_COBRANZA.pdf");
                // The download listener is attached after loading starts and is given the same
                // WebView.
                webview.setDownloadListener(new WebDownloadListener(webview));
                return;
            }
        }
    }

    public CreditClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
