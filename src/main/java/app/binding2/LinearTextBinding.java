/*
 * Pairs a LinearLayout root with one title view; rootLayout and rootView are the same object, set
 * from one constructor argument.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextBinding {
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final TextView title;

  public LinearTextBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
        this.rootLayout = rootView;
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
