/*
 * Bundles a CoordinatorLayout root with its app bar binding and a PanelBinding for the content
 * area, each stored as passed to the constructor.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorBinding {
  public final CoordinatorLayout rootView;

  public final AppBarBinding appBar;

  public final PanelBinding contentPanel;

  public CoordinatorBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      PanelBinding contentPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentPanel = contentPanel;
  }
}
