/*
 * Binds the department list content: a RecyclerView under R.id.departments_list and a header
 * include under R.id.departments_header, wrapped by HeaderBinding.bind.
 * CoordinatorDrawerBinding.bind calls this with the view it finds under R.id.departments_content,
 * and the first missing ID is named in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFooterBinding {
  public final RecyclerView recyclerView;

  public final HeaderBinding footer;

  public RecyclerFooterBinding(RecyclerView recyclerView, HeaderBinding footer) {
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

    public static RecyclerFooterBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.departments_list;
            RecyclerView v0 = ViewBindings.findChildViewById(view, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.departments_header;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            HeaderBinding v1 = HeaderBinding.bind(v1View);
            // The view passed in is not kept; only the two children are.
            return new RecyclerFooterBinding(v0, v1);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
