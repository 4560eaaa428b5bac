/*
 * Inflates the product screen and binds it in order: the app bar found under
 * R.id.product_bottom_nav, then the content found under R.id.product_content, each wrapped by its
 * own bind method. The first missing ID ends the labeled block and is named in a
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorPairBinding {
    public final CoordinatorLayout root;
  public final AppBarBinding appBar;

  public final TabPagerBinding contentPanel;

  public CoordinatorPairBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      TabPagerBinding contentPanel) {
    this.appBar = appBar;
    this.contentPanel = contentPanel;
        // root is the only field holding the CoordinatorLayout, and it is what getRoot returns.
        this.root = rootView;
  }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added afterwards only when attachToParent is true, which
        // then requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_product_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorPairBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.product_bottom_nav;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            AppBarBinding v1 = AppBarBinding.bind(v1View);
            id = R.id.product_content;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            TabPagerBinding v2 = TabPagerBinding.bind(v2View);
            // Requires the inflated or passed-in view to be a CoordinatorLayout; otherwise the
            // cast fails with ClassCastException.
            return new CoordinatorPairBinding((CoordinatorLayout) view, v1, v2);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
