/*
 * Bundles a CoordinatorLayout root with its app bar binding and a BottomSheetBinding for the
 * content panel, each stored exactly as passed to the constructor.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorSecondaryBinding {
  public final CoordinatorLayout rootView;

  public final AppBarBinding appBar;

  public final BottomSheetBinding contentPanel;

  public CoordinatorSecondaryBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      BottomSheetBinding contentPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentPanel = contentPanel;
  }
}
