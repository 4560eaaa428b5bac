/*
 * Holds a LinearLayout root, an inner LinearLayout and a title, set once by the constructor.
 * rootLayout and rootView are one object, and getRoot returns rootView.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearPairTextBinding {
    public final LinearLayout rootLayout;
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView title;

  public LinearPairTextBinding(LinearLayout rootView, LinearLayout contentLayout, TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
        this.rootLayout = rootView;
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
