package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import panel.PanelIncludeBinding;

/**
 * rootView is accepted but not stored; only the included layout binding is kept.
 */
public final class IncludeHolderBinding {
  public final PanelIncludeBinding includedLayout;

  public IncludeHolderBinding(ConstraintLayout rootView, PanelIncludeBinding includedLayout) {
    this.includedLayout = includedLayout;
  }
}
