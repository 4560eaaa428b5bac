/*
 * Makes part of a text clickable so that tapping it loads one of two contract documents in a
 * WebView created with the hosting MellaVioCrear6Activity as its context. Which document loads
 * depends on the plan stored in the activity's mesa model.
 */
package app.mellavio.crear;

import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.address2.WebDownloadListener;
import app.model.LorreFenModel;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ContractLinkSpan extends ClickableSpan {
    public final MellaVioCrear6Activity activity;

    public ContractLinkSpan(MellaVioCrear6Activity mellaVioCrear6Activity) {
        this.activity = mellaVioCrear6Activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        MellaVioCrear6Activity mellaVioCrear6Activity = this.activity;
        LorreFenModel lorreFenModel = mellaVioCrear6Activity.mesa;
        if (lorreFenModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mesa");
            throw null;
        }
        // Only a plan id exactly equal to "2" picks the first document; every other id, including
        // null, picks the second.
        String url = Intrinsics.areEqual(lorreFenModel.getIdPlan(), "2") ? "https://resources.shop.example/files/mesa_regalos/contratos/PLAN_VIRTUAL.pdf" : "https://resources.shop.example/files/mesa_regalos/contratos/PLAN_LO_QUIERO.pdf";
        WebView webView = new WebView(mellaVioCrear6Activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        // File downloads started from the page are handed to WebDownloadListener, which holds this
        // WebView.
        webView.setDownloadListener(new WebDownloadListener(webView));
    }
}
