/*
 * Holds the views of a web content screen: a LinearLayout root, top and bottom layouts, an
 * included header holder and a WebView. There is no bind or inflate, so a caller must build it
 * with the views it already has.
 */
package app.binding2;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebPanelBinding {
    public final LinearLayout root;
    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final HeaderBinding footerBinding;

    public final WebView webView;

    public WebPanelBinding(final LinearLayout root,
                           final LinearLayout topLayout,
                           final LinearLayout bottomLayout,
                           final HeaderBinding footerBinding,
                           final WebView webView
    ) {
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.footerBinding = footerBinding;
        this.webView = webView;
        this.root = root;
    }

    /**
     * Returns the root argument, which is separate from topLayout and bottomLayout.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
