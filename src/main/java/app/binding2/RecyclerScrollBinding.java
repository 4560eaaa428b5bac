/*
 * Holds a RecyclerView, a ScrollView and a footer HeaderBinding, each stored as passed to the
 * constructor, with no root field.
 */
package app.binding2;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollBinding {
  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final HeaderBinding footer;

  public RecyclerScrollBinding(RecyclerView recyclerView, ScrollView scrollView,
      HeaderBinding footer) {
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.footer = footer;
  }
}
