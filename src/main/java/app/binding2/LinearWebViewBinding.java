package app.binding2;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * rootView is accepted but not stored; contentLayout, footer and webView are kept.
 */
public final class LinearWebViewBinding {
  public final LinearLayout contentLayout;

  public final HeaderBinding footer;

  public final WebView webView;

  public LinearWebViewBinding(LinearLayout rootView, LinearLayout contentLayout,
      HeaderBinding footer, WebView webView) {
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.webView = webView;
  }
}
