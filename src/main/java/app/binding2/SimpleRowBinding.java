/*
 * Holds a root and a label under loose types so that two shapes fit: one constructor stores a
 * LinearLayout with a TextView, the other a ToolbarFormBinding with a WebView. inflate builds the
 * first shape from a numeric layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SimpleRowBinding {

    /**
     * Object because it holds either a LinearLayout or a ToolbarFormBinding, so callers must cast.
     */
    public final Object root;

    public final View label;

    public SimpleRowBinding(LinearLayout linearLayout, TextView textView) {
        super();
        this.root = linearLayout;
        this.label = textView;
    }

    public SimpleRowBinding(ConstraintLayout constraintLayout, ToolbarFormBinding view, WebView webView) {
        super();
        this.root = view;
        this.label = webView;
    }

    public static SimpleRowBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached anywhere.
        View row = inflater.inflate(2131493267, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(row, 2131297886);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    row.getResources().getResourceName(2131297886)));
        }
        return new SimpleRowBinding((LinearLayout) row, textView);
    }
}
