package app.binding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a LinearLayout root, its RecyclerView and a nested HeaderBinding named footer.
 */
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
}
