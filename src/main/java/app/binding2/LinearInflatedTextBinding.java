/*
 * Inflates a text layout with no parent and finds its content LinearLayout and its title, in that
 * order, stopping at the first one missing. id then names that view in the NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LinearInflatedTextBinding {
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView title;

  public LinearInflatedTextBinding(LinearLayout rootView, LinearLayout contentLayout,
      TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
        this.rootLayout = rootView;
  }

  public static LinearInflatedTextBinding inflate(LayoutInflater inflater) {
    // With a null parent, no LayoutParams are created from the root's layout_ attributes, and the
    // view is left unattached.
    View root = inflater.inflate(R.layout.view_linear_inflated_text, null, false);
    int id;
    LinearLayout contentLayout;
    TextView title;
    missingId: {
      id = R.id.content_layout;
      contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      title = (TextView) ViewBindings.findChildViewById(root, R.id.text_title);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after
      // both lookups succeed.
      return new LinearInflatedTextBinding((LinearLayout) root, contentLayout, title);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
