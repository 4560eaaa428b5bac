/*
 * Gives the login screen typed access to its web view and to the Lottie animation shown alongside
 * it. The inflate overloads inflate the login layout and delegate to bind. bind requires both
 * views under a ConstraintLayout root and otherwise throws with the ID of the first view it could
 * not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.airbnb.lottie.LottieAnimationView;

/** The login screen: the web view and its loading animation. */
public final class AuthenticatedBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final WebView webView;

    public AuthenticatedBinding(ConstraintLayout root, LottieAnimationView animationView, WebView webView) {
        this.root = root;
        this.animationView = animationView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the root's own layout attributes get no container to apply to, and no
     * attaching is tried.
     */
    public static AuthenticatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuthenticatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AuthenticatedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AuthenticatedBinding bind(View view) {
        int id;
        // id is reassigned before each lookup; if the animation exists but the web view does not,
        // the message names login_web_view.
        missingId: {
            id = R.id.login_animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.login_web_view;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast fails.
            return new AuthenticatedBinding((ConstraintLayout) view, animationView, webView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
