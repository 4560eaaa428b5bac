/*
 * Inflates the guest credit layout and binds its single WebView, using the same inflate-then-bind
 * path as the other bindings. bind throws a NullPointerException naming credit_guest_web if that
 * view is absent. Otherwise it returns a binding whose root is the inflated view cast to
 * ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/** The credit screen for a guest: a web page. */
public final class CreditoUserNoLoginBinding {
    public final ConstraintLayout root;
    public final WebView webview;

    public CreditoUserNoLoginBinding(ConstraintLayout root, WebView webview) {
        this.root = root;
        this.webview = webview;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CreditoUserNoLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view only when asked; attachToParent true with
     * a null parent makes addView throw.
     */
    public static CreditoUserNoLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_credit_guest, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CreditoUserNoLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * With a single lookup, the labeled block has one exit to the throw: the WebView id not being
     * found under view.
     */
    public static CreditoUserNoLoginBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.credit_guest_web;
            WebView webview = ViewBindings.findChildViewById(view, id);
            if (webview == null) {
                break missingId;
            }
            // Reached only when the WebView was found; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new CreditoUserNoLoginBinding((ConstraintLayout) view, webview);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
