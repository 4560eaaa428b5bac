/*
 * Wraps one ToolbarViewHolder for an included layout; of the constructor's two arguments only that
 * holder is kept.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarViewHolder;

public final class IncludeHolderBinding {
  public final ToolbarViewHolder includedLayout;

  public IncludeHolderBinding(ConstraintLayout rootView, ToolbarViewHolder includedLayout) {
    this.includedLayout = includedLayout;
  }
}
