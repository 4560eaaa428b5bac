/*
 * Inflates the department list screen and binds it in order: the app bar under
 * R.id.departments_bottom_nav through AppBarBinding.bind, then the content under
 * R.id.departments_content through RecyclerFooterBinding.bind. The first ID whose lookup returns
 * null is named in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorDrawerBinding {
  public final CoordinatorLayout rootView;

  public final AppBarBinding appBar;

  public final RecyclerFooterBinding contentPanel;

  public CoordinatorDrawerBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      RecyclerFooterBinding contentPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentPanel = contentPanel;
  }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CoordinatorDrawerBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    public static CoordinatorDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added with addView if requested; parent must therefore
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_department_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorDrawerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.departments_bottom_nav;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            // Built before the content lookup, so anything AppBarBinding.bind throws comes before
            // departments_content is checked.
            AppBarBinding v1 = AppBarBinding.bind(v1View);
            id = R.id.departments_content;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            RecyclerFooterBinding v2 = RecyclerFooterBinding.bind(v2View);
            // The view passed to bind must be a CoordinatorLayout, or this cast throws
            // ClassCastException after both lookups succeed.
            return new CoordinatorDrawerBinding((CoordinatorLayout) view, v1, v2);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
