package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

/**
 * rootView is accepted but not stored; the app bar and tab pager bindings are kept.
 */
public final class CoordinatorPairBinding {
  public final AppBarBinding appBar;

  public final TabPagerBinding contentPanel;

  public CoordinatorPairBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      TabPagerBinding contentPanel) {
    this.appBar = appBar;
    this.contentPanel = contentPanel;
  }
}
