/*
 * Holds a LinearLayout root, a RecyclerView and a HeaderBinding for the footer, each stored as
 * given; getRoot returns the root.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerFooterBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final HeaderBinding footer;

  public LinearRecyclerFooterBinding(LinearLayout rootView, RecyclerView recyclerView,
      HeaderBinding footer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

    public LinearLayout getRoot() {
        return rootView;
    }
}
