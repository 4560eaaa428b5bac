/*
 * Groups the root CoordinatorLayout with two nested bindings, the bottom bar and the screen
 * content, as final fields; getRoot returns rootLayout.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.R;
import appbar.AppBarBinding;

/** The wish-list screen. */
public final class WishListBinding {
    public final CoordinatorLayout rootLayout;
    public final AppBarBinding bottomNav;
    public final WishListContentBinding content;

    public WishListBinding(CoordinatorLayout rootLayout, AppBarBinding bottomNav, WishListContentBinding content) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.content = content;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /** The trailing mask is ignored. */
    public WishListBinding(CoordinatorLayout rootLayout, AppBarBinding bottomNav, WishListContentBinding content, int mask) {
        // Delegates to the three-argument constructor, so both constructors set the same fields.
        this(rootLayout, bottomNav, content);
    }
}
