/*
 * Gathers a CoordinatorLayout root, its app bar binding, a SingleLayoutBinding for the included
 * layout and a DualRecyclerBinding for navigation, all set once by the constructor. getRoot
 * returns the root.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorFullBinding {
  public final CoordinatorLayout rootView;

  public final AppBarBinding appBar;

  public final SingleLayoutBinding includedLayout;

  public final DualRecyclerBinding navigation;

  public CoordinatorFullBinding(CoordinatorLayout rootView, AppBarBinding appBar,
      SingleLayoutBinding includedLayout, DualRecyclerBinding navigation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includedLayout = includedLayout;
    this.navigation = navigation;
  }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
