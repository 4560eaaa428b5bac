/*
 * Wraps an inflated activity_create_table_date layout, whose root is a LinearLayout, together with
 * a nested HeaderBinding for its create_table_date_header child. The inflate methods build the
 * view and hand it to bind, which resolves the child or throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

public final class FrameBinding2 {
    public final LinearLayout root;
    public final HeaderBinding content;

    public FrameBinding2(LinearLayout rootView, HeaderBinding content) {
        this.content = content;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FrameBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView still returns the inflated
        // root rather than the parent. Passing attachToParent as true with a null parent fails at
        // addView.
        View view = inflater.inflate(R.layout.activity_create_table_date, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameBinding2 bind(View view) {
        int id;
        missingId: {
            id = R.id.create_table_date_header;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            HeaderBinding v1 = HeaderBinding.bind(v1View);
            return new FrameBinding2((LinearLayout) view, v1);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
