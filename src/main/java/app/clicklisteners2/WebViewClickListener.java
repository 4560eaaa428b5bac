/*
 * Handles three click actions by actionId. 0 sets up a LandingBeneficiosActivity's bound WebView
 * and loads a fixed PDF address into it. 1 starts CreditoComoComprarActivity from a
 * CreditoAyudaActivity. Any other value forwards an OptionsBottomSheet to the bottom-sheet
 * dispatcher. target must have the type its branch casts to, or a ClassCastException follows.
 */
package app.clicklisteners2;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.address2.OptionsBottomSheet;
import app.address2.WebDownloadListener;
import events.BottomSheetEventListener;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAyudaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoComoComprarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public WebViewClickListener(int actionId, Object target) {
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
                // The settings and the client are applied before loadUrl, so this load already
                // uses them.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setDomStorageEnabled(true);
                // A default WebViewClient keeps page navigation inside this WebView instead of
                // opening another app.
                webview.setWebViewClient(new WebViewClient());
                webview.loadUrl("https://www.store.example/Credito/downloads/DESCARGAR_SOLICITUD_DE_CREDITO_MAYO_2018.pdf");
                // Download requests from the page are handled by a WebDownloadListener that is
                // given this same WebView.
                webview.setDownloadListener(new WebDownloadListener(webview));
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CreditoAyudaActivity) object, "this$0");
                ((CreditoAyudaActivity) object).startActivity(new Intent((CreditoAyudaActivity) object, CreditoComoComprarActivity.class));
                return;
            default:
                // Every actionId other than 0 and 1 reaches here and passes the sheet's listener
                // together with the sheet itself.
                BottomSheetEventListener.Dispatcher.onBottomSheetEvent(((OptionsBottomSheet) object).listener, (OptionsBottomSheet) object);
                return;
        }
    }
}
