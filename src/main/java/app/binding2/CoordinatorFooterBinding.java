/*
 * Exposes the app bar binding and a FilterBinding handed to the constructor; the CoordinatorLayout
 * argument is not kept in any field.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorFooterBinding {
  public final AppBarBinding appBar;

  public final FilterBinding filter;

  public CoordinatorFooterBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      FilterBinding filter) {
    this.appBar = appBar;
    this.filter = filter;
  }
}
