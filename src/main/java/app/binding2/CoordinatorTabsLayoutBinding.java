package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import appbar.AppBarBinding;

/** The category results screen: bottom bar and content panel. */
public final class CoordinatorTabsLayoutBinding {
    public final CoordinatorLayout root;
    public final AppBarBinding appBar;
    public final ResultsPanelBinding contentPanel;

    public CoordinatorTabsLayoutBinding(CoordinatorLayout root, AppBarBinding appBar, ResultsPanelBinding contentPanel) {
        this.root = root;
        this.appBar = appBar;
        this.contentPanel = contentPanel;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
