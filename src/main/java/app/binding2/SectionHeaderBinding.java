/*
 * Holds the header's views as final fields that the constructor sets once, with getRoot returning
 * the outer layout that contains them.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The home header: toolbar, home button, address section and postal-code text. */
public final class SectionHeaderBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ImageView homeButton;
    /**
     * This is a nested binding, not a view; the address views are reached through its own fields.
     */
    public final TwoLayoutBinding addressSection;
    public final TextView tvDirCp;

    /**
     * Each argument is stored unchanged in the field with the same name.
     */
    public SectionHeaderBinding(ConstraintLayout root, Toolbar toolbar, ImageView homeButton, TwoLayoutBinding addressSection, TextView tvDirCp) {
        this.root = root;
        this.toolbar = toolbar;
        this.homeButton = homeButton;
        this.addressSection = addressSection;
        this.tvDirCp = tvDirCp;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
