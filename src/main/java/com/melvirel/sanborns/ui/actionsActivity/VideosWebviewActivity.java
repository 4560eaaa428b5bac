/*
 * Inflates the web view screen by hand and checks that the WebView child exists. It reads the
 * "url" extra, with a missing extra becoming empty, then loads it with JavaScript enabled and a
 * default client.
 */
package com.melvirel.sanborns.ui.actionsActivity;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the page passed in the "url" extra inside a WebView.
 */
public final class VideosWebviewActivity extends AppCompatActivity {
    /**
     * Empty until onCreate copies the extra into it.
     */
    public String url = "";
    public WebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(2131493002, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(root, 2131298100);
        if (webView == null) {
            String resourceName = root.getResources().getResourceName(2131298100);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout;
        this.binding = new WebViewBinding(layout = (ConstraintLayout) root, webView);
        this.setContentView(layout);
        String extraUrl = this.getIntent().getStringExtra("url");
        if (extraUrl == null) {
            extraUrl = "";
        }

        this.url = extraUrl;
        WebViewBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // JavaScript is turned on before the client is set and the page is loaded, so scripts run
        // from the first load.
        current.webView.getSettings().setJavaScriptEnabled(true);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        WebViewClient client = new WebViewClient();
        current.webView.setWebViewClient(client);
        WebViewBinding loaded = this.binding;
        if (loaded == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // An empty url is passed to loadUrl unchanged.
        loaded.webView.loadUrl(this.url);
    }
}
