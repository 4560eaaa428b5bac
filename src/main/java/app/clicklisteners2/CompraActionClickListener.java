/*
 * Click listener whose action number selects one of three targets. The first is a credit activity
 * whose WebView is set up to load a fixed PDF link, the second a product detail fragment asked to
 * run its buy-now action, and the third an address adapter whose listener is told to add an
 * address. The target is cast to the type the chosen branch expects, so a mismatched target throws
 * ClassCastException.
 */
package app.clicklisteners2;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;

import org.json.JSONObject;

import app.address2.WebDownloadListener;
import app.analytics.AnalyticsTracker;
import databinding.JobQueue;
import app.productdetail.ProductDetailFragment;
import app.ui.adapter.AddressAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CompraActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public CompraActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoUserNoLoginActivity.CARD_TYPE_QUINCENAL;
                CreditoUserNoLoginActivity creditoUserNoLoginActivity = (CreditoUserNoLoginActivity) target;
                Intrinsics.checkNotNullParameter(creditoUserNoLoginActivity, "this$0");
                JobQueue binding = creditoUserNoLoginActivity.binding;
                // The binding must be set before this click; while it is null,
                // UninitializedPropertyAccessException is thrown and nothing loads.
                if (binding != null) {
                    WebView webView = binding.webview;
                    Intrinsics.checkNotNullExpressionValue(webView, "webview");
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // JavaScript and DOM storage are enabled and a WebViewClient is set before
                    // loading, so the page opens inside this WebView with those settings; the
                    // download listener for the same view is attached afterwards.
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl("https://credit.example/downloads/SOLICITUD_DE_CREDITO.pdf");
                    webView.setDownloadListener(new WebDownloadListener(webView));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                // Same flow as the add-to-bag branch but with action code 51, and the event is
                // tracked even when the fragment is busy.
                if (!productDetailFragment.isBusy()) {
                    productDetailFragment.actionCode = 51;
                    productDetailFragment.performAction();
                }
                AnalyticsTracker.trackAlgoliaEvent(productDetailFragment.getProduct().productId, "Comprar ahora", null);
                return;
            }
            default: {
                AddressAdapter addressAdapter = (AddressAdapter) target;
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                // The payload is an empty JSONObject, so the listener gets the action name with no
                // fields.
                addressAdapter.listener.onAction("addDireccion", new JSONObject());
                return;
            }
        }
    }
}
