package webview;

import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import app.R;

/** The web-page popup: a card with its rows and the web view. */
public final class WebPageBinding {
    public final CardView root;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final WebView webview;

    public WebPageBinding(CardView root, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, WebView webview) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.webview = webview;
    }

    public CardView getRoot() {
        return root;
    }
}
