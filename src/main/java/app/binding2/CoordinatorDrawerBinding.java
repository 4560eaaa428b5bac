package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

/**
 * Same shape as CoordinatorBinding, but contentPanel is a RecyclerFooterBinding.
 */
public final class CoordinatorDrawerBinding {
  public final CoordinatorLayout rootView;

  public final AppBarBinding appBar;

  public final RecyclerFooterBinding contentPanel;

  public CoordinatorDrawerBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      RecyclerFooterBinding contentPanel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentPanel = contentPanel;
  }
}
