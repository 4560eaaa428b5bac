/*
 * Handles three click actions by actionId. 0 configures a LandingBeneficiosActivity's bound
 * WebView and loads a fixed PDF address into it. 1 calls Navigator.Router.openComoPagar from a
 * CreditoAyudaActivity. Any other value forwards an OptionsBottomSheet and its listener to the
 * bottom-sheet dispatcher.
 */
package app.clicklisteners2;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.address2.OptionsBottomSheet;
import app.address2.WebDownloadListener;
import app.deeplink.Navigator;
import events.BottomSheetEventListener;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAyudaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public PdfClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((LandingBeneficiosActivity) object, "this$0");
                WebView webview = ((LandingBeneficiosActivity) object).binding.webview;
                // JavaScript, DOM storage and the client are set before loadUrl, so they apply to
                // this load.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setDomStorageEnabled(true);
                // A plain WebViewClient keeps navigation inside this WebView instead of handing
                // links to another app.
                webview.setWebViewClient(new WebViewClient());
                webview.loadUrl("https://www.store.example/Credito/downloads/CARATULA_Y_CONTRATO_octubre_2021.pdf");
                // Downloads started by the page go to a WebDownloadListener built around this same
                // WebView.
                webview.setDownloadListener(new WebDownloadListener(webview));
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CreditoAyudaActivity) object, "this$0");
                Navigator.Router.openComoPagar((CreditoAyudaActivity) object);
                return;
            default:
                // Any actionId other than 0 and 1 casts target to OptionsBottomSheet and passes
                // both its listener and the sheet itself to the dispatcher.
                BottomSheetEventListener.Dispatcher.onBottomSheetEvent(((OptionsBottomSheet) object).listener, (OptionsBottomSheet) object);
                return;
        }
    }
}
