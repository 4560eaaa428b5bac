/*
 * Holds the departments screen's root, bottom navigation and header; it only stores what its
 * constructor receives, so its caller must already have found and bound those views.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.R;
import app.binding2.HeaderBinding;
import appbar.AppBarBinding;

/** The departments screen: bottom navigation and header. */
public final class DepartmentsBinding {
    public final ConstraintLayout root;
    public final AppBarBinding bottomNav;
    public final HeaderBinding header;

    public DepartmentsBinding(ConstraintLayout root, AppBarBinding bottomNav, HeaderBinding header) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.header = header;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
