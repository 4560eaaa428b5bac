/*
 * Inflates the order detail screen and binds a RecyclerView under R.id.order_detail_list and a
 * header include under R.id.order_detail_header, whose view is wrapped by HeaderBinding.bind. The
 * first ID that cannot be found is named in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final HeaderBinding footer;

  public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView,
      HeaderBinding footer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true; that case needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearRecyclerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.order_detail_list;
            RecyclerView v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            // Checked only after the list is found, so when both are absent the message names
            // order_detail_list.
            id = R.id.order_detail_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            HeaderBinding v2 = HeaderBinding.bind(v2View);
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LinearRecyclerBinding((LinearLayout) view, v1, v2);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
