/*
 * Binds the activity_search_results layout, a CoordinatorLayout, into two nested bindings: an
 * AppBarBinding built from the bottom-navigation child and a ResultsPanelBinding built from the
 * content child. inflate builds the tree and calls bind. bind finds each child by ID, binds it and
 * throws naming the first ID that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import appbar.AppBarBinding;

/** The category results screen: bottom bar and content panel. */
public final class CoordinatorTabsLayoutBinding {
    public final CoordinatorLayout root;
    public final AppBarBinding appBar;
    public final ResultsPanelBinding contentPanel;

    public CoordinatorTabsLayoutBinding(CoordinatorLayout root, AppBarBinding appBar, ResultsPanelBinding contentPanel) {
        this.root = root;
        this.appBar = appBar;
        this.contentPanel = contentPanel;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorTabsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorTabsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, reaches bind; parent must be
        // non-null when attachToParent is true, or the addView call throws.
        View view = inflater.inflate(R.layout.activity_search_results, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorTabsLayoutBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.search_results_bottom_nav;
            View appBarView = ViewBindings.findChildViewById(view, id);
            if (appBarView == null) {
                break missingId;
            }
            // The app bar is bound before the content panel is even looked up, so its binding runs
            // even when the content child is missing and bind then throws.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.search_results_content;
            View contentPanelView = ViewBindings.findChildViewById(view, id);
            if (contentPanelView == null) {
                break missingId;
            }
            ResultsPanelBinding contentPanel = ResultsPanelBinding.bind(contentPanelView);
            return new CoordinatorTabsLayoutBinding((CoordinatorLayout) view, appBar, contentPanel);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
