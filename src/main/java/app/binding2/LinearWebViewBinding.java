/*
 * Inflates the web screen and binds, in order, a LinearLayout under R.id.web_loading, a header
 * include under R.id.web_header wrapped by HeaderBinding.bind, and the WebView under
 * R.id.web_view. The first missing ID is named in a NullPointerException, and loadingLayout is a
 * second name for contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class LinearWebViewBinding {
    public final LinearLayout loadingLayout;
    public final LinearLayout rootView;
  public final LinearLayout contentLayout;

  public final HeaderBinding footer;

  public final WebView webView;

  public LinearWebViewBinding(LinearLayout rootView, LinearLayout contentLayout,
      HeaderBinding footer, WebView webView) {
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.webView = webView;
        this.loadingLayout = contentLayout;
        this.rootView = rootView;
  }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true, which then requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearWebViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.web_loading;
            LinearLayout v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.web_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // HeaderBinding.bind runs before the WebView lookup, so anything it throws comes
            // before web_view is checked.
            HeaderBinding v2 = HeaderBinding.bind(v2View);
            id = R.id.web_view;
            WebView v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            // The root must be a LinearLayout; v1 becomes both contentLayout and loadingLayout.
            return new LinearWebViewBinding((LinearLayout) view, v1, v2, v3);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
