/*
 * Exposes one ToolbarHeaderBinding for the included toolbar; the ConstraintLayout argument is not
 * kept.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarIncludeBinding {
  public final ToolbarHeaderBinding toolbarInclude;

  public ToolbarIncludeBinding(ConstraintLayout rootView, ToolbarHeaderBinding toolbarInclude) {
    this.toolbarInclude = toolbarInclude;
  }
}
