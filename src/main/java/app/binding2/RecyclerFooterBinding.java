package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * No root field; holds the RecyclerView and a nested HeaderBinding footer.
 */
public final class RecyclerFooterBinding {
  public final RecyclerView recyclerView;

  public final HeaderBinding footer;

  public RecyclerFooterBinding(RecyclerView recyclerView, HeaderBinding footer) {
    this.recyclerView = recyclerView;
    this.footer = footer;
  }
}
