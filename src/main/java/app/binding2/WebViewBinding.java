/*
 * Exposes only the WebView given to the constructor; the root argument is not kept.
 */
package app.binding2;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
  public final WebView webView;

  public WebViewBinding(ConstraintLayout rootView, WebView webView) {
    this.webView = webView;
  }
}
