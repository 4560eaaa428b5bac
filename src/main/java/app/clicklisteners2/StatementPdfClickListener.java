/*
 * Click listener keyed by classId. With 0 it prepares the web view of a UserDontHaveCreditActivity
 * form, with JavaScript and DOM storage on, a plain WebViewClient and a WebDownloadListener. It
 * then loads a fixed PDF address, in the same steps as branch 0 of ContractClickListener but with
 * another document. Any other value sets option "02" on the edc model of a
 * CreditoEstadoDeCuentaActivity, alongside the "01" and "03" set by EdcOptionClickListener and
 * ContractClickListener. An unset binding or edc throws UninitializedPropertyAccessException.
 */
package app.clicklisteners2;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.address2.WebDownloadListener;
import app.binding2.FormScreenBinding2;
import app.model.EdcCardModel;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class StatementPdfClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    public StatementPdfClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        AppCompatActivity baseActivity = this.activity;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity activity2 = (UserDontHaveCreditActivity) baseActivity;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                FormScreenBinding2 trim = activity2.binding;
                if (trim != null) {
                    WebView webView = trim.webView;
                    // Fails with a null-check error naming the web view if the binding holds no
                    // web view.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "webview");
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // A new client is installed on every tap, replacing any client set on this
                    // WebView earlier.
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl("https://www.retailer.example/Credito/downloads/DESCARGAR_SOLICITUD_DE_CREDITO_MAYO_2018.pdf");
                    // The download listener wraps the same WebView the page is loading into.
                    webView.setDownloadListener(new WebDownloadListener(webView));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                CreditoEstadoDeCuentaActivity activity3 = (CreditoEstadoDeCuentaActivity) baseActivity;
                int zero = CreditoEstadoDeCuentaActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "this$0");
                EdcCardModel staleEntries = activity3.edc;
                if (staleEntries != null) {
                    // Only the model changes; the screen is not redrawn and no request is sent
                    // here.
                    staleEntries.setOption("02");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edc");
                throw null;
        }
    }
}
