/*
 * Binds an existing LinearLayout root and its title. The title is found under R.id.author, and if
 * it is absent a NullPointerException names that ID.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LinearTitleBinding {
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final TextView title;

  public LinearTitleBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
        this.rootLayout = rootView;
  }

  public static LinearTitleBinding bind(View view) {
    TextView title;
    title = (TextView) ViewBindings.findChildViewById(view, R.id.author);
    if (title == null) {
      String resourceName = view.getResources().getResourceName(R.id.author);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The view passed in must be a LinearLayout, or this cast throws ClassCastException after the
    // title is found.
    return new LinearTitleBinding((LinearLayout) view, title);
  }
}
