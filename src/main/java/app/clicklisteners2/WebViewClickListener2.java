/*
 * Dispatches clicks for three screens by selector. Each branch casts target to the type it
 * expects. Selector 0 sets up the credit activity's WebView and loads a fixed PDF address into it,
 * while the other branches leave their screen through Back or finish.
 */
package app.clicklisteners2;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosCheckBoxAlgoliaFragment;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear3Activity;

import androidx.fragment.app.Fragment;
import app.address2.WebDownloadListener;

public final class WebViewClickListener2 implements View.OnClickListener {
    public final int selector;
    public final Object target;


    public WebViewClickListener2(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 opens the document and 1 goes back. Any other value finishes the target as a
        // MellaVioCrear3Activity, so the target must match that branch's cast.
        switch (this.selector) {
            case 0: {
                CreditoUserNoLoginActivity activity = (CreditoUserNoLoginActivity) this.target;
                // Each click applies the settings again and reloads the document from the start.
                WebView webview = activity.binding.webview;
                // Settings and client are applied before loadUrl, so the first load already uses
                // them.
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setDomStorageEnabled(true);
                // With a plain WebViewClient set, links the page follows load in this WebView
                // rather than being passed to another app.
                webview.setWebViewClient(new WebViewClient());
                webview.loadUrl("https://www.store.example/Credito/downloads/CARATULA_Y_CONTRATO_octubre_2021.pdf");
                // The listener is built around the same WebView it is registered on.
                webview.setDownloadListener(new WebDownloadListener(webview));
                return;
            }
            case 1: {
                Fragment fragment = (FiltrosCheckBoxAlgoliaFragment) this.target;
                // Goes through the activity's Back handling, the same action as selector 2 of
                // CounterClickListener.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                Activity activity = (MellaVioCrear3Activity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
