/*
 * Binds a CoordinatorLayout screen made of two included parts, an app bar and a content area, each
 * wrapped in its own holder. inflate inflates unattached, adds the root to the parent only when
 * asked, and calls bind. bind finds each included root by ID, builds its nested holder, and then
 * wraps both. A missing view stops the process with a NullPointerException that names its
 * resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorBinding2 {
    public final CoordinatorLayout coordinatorLayout;

    public final AppBarBinding appBarBinding;

    public final ContentBinding contentBinding;

    public CoordinatorBinding2(final CoordinatorLayout coordinatorLayout,
                               final AppBarBinding appBarBinding,
                               final ContentBinding contentBinding
    ) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarBinding = appBarBinding;
        this.contentBinding = contentBinding;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }

    public static CoordinatorBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is this layout's root and bind
        // can cast it to CoordinatorLayout.
        View view = inflater.inflate(R.layout.activity_orders, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorBinding2 bind(View view) {
        int id;
        // The labelled block is left by break on the first missing view, with id naming it.
        missingId: {
            id = R.id.orders_bottom_nav;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before the content view is looked
            // up.
            AppBarBinding v1 = AppBarBinding.bind(v1View);
            id = R.id.orders_content;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // ContentBinding.bind receives only the included content root, so its own lookups stay
            // inside that part.
            ContentBinding v2 = ContentBinding.bind(v2View);
            return new CoordinatorBinding2((CoordinatorLayout) view, v1, v2);
        }
        // Only reached after a break; the message gives the resource name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
