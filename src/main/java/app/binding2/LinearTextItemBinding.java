/*
 * Inflates a list row whose root is a LinearLayout and finds its single title view. root,
 * rootLayout and rootView all hold that one LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LinearTextItemBinding {
    public final LinearLayout root;
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final TextView title;

  public LinearTextItemBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
        this.root = rootView;
        this.rootLayout = rootView;
  }

  public static LinearTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the row stays out of parent and the caller adds it.
    View root = inflater.inflate(R.layout.item_linear_text, parent, false);
    TextView title;
    title = (TextView) ViewBindings.findChildViewById(root, R.id.item_title);
    if (title == null) {
      String resourceName = root.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast throws ClassCastException if the row's root is not a LinearLayout.
    return new LinearTextItemBinding((LinearLayout) root, title);
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
