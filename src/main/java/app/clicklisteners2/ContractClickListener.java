/*
 * Click listener over a Context, keyed by classId. With 0 it sets up the web view of a
 * UserDontHaveCreditActivity form: JavaScript and DOM storage on, a plain WebViewClient and a
 * WebDownloadListener. It then loads a fixed PDF address. With 1 it sets option "03" on the edc
 * model of a CreditoEstadoDeCuentaActivity. Any other value opens an in-app web view titled "Linea
 * de Crédito" on a fixed address. Branches 0 and 1 need the context to be their exact activity
 * type, or the cast throws ClassCastException.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.address2.WebDownloadListener;
import app.binding2.FormScreenBinding2;
import app.deeplink.Navigator;
import app.model.EdcCardModel;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;

public final class ContractClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Chosen at construction; 0 and 1 expect specific activities, and other values only need an
     * Activity context.
     */
    public final int switching_field;

    public ContractClickListener(Context context, int classId) {
        this.switching_field = classId;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.switching_field;
        Context context = this.context;
        switch (classId) {
            case 0:
                UserDontHaveCreditActivity userDontHaveCreditActivity = (UserDontHaveCreditActivity) context;
                int initial = UserDontHaveCreditActivity.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDontHaveCreditActivity, "this$0");
                FormScreenBinding2 trim = userDontHaveCreditActivity.binding;
                if (trim != null) {
                    WebView webView = trim.webView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "webview");
                    WebSettings settings = webView.getSettings();
                    // JavaScript and DOM storage are switched on before loading, so the page has
                    // them from its first load.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // Setting a plain WebViewClient keeps link navigation inside this WebView
                    // instead of handing the address to another app.
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl("https://www.retailer.example/Credito/downloads/CARATULA_Y_CONTRATO_octubre_2021.pdf");
                    webView.setDownloadListener(new WebDownloadListener(webView));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the call above always throws.
                throw null;
            case 1:
                CreditoEstadoDeCuentaActivity creditoEstadoDeCuentaActivity = (CreditoEstadoDeCuentaActivity) context;
                int zero = CreditoEstadoDeCuentaActivity.zero;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creditoEstadoDeCuentaActivity, "this$0");
                EdcCardModel edcCardModel = creditoEstadoDeCuentaActivity.edc;
                if (edcCardModel != null) {
                    // Only records the choice on the model, with no request or redraw.
                    // EdcOptionClickListener and StatementPdfClickListener set "01" and "02" on
                    // the same field, so the last tap wins.
                    edcCardModel.setOption("03");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("edc");
                throw null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                // The context is cast to Activity here, so a non-activity Context throws
                // ClassCastException.
                Navigator.Router.openWebView(Navigator.router, (Activity) context, "https://chat.retailer.example:10440/clicktointeract/chat.aspx?oneContactInstance=retailer&motive=Credito", false, "Linea de Crédito", false, 44);
                return;
        }
    }
}
