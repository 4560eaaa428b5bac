package webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A plain web page. */
public final class WebPageBinding {
    public final LinearLayout root;
    public final WebView webview;

    public WebPageBinding(LinearLayout root, WebView webview) {
        this.root = root;
        this.webview = webview;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static WebPageBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.web_page;
            WebView webview = ViewBindings.findChildViewById(view, id);
            if (webview == null) {
                break missingId;
            }
            return new WebPageBinding((LinearLayout) view, webview);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
