package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The mega menu under the category results. */
public final class MegaMenuBinding {
    public final LinearLayout root;
    public final LinearLayout menuPanel;
    public final ImageView menuBackButton;
    public final TextView menuTitle;
    public final RecyclerView bottomMenuList;

    public MegaMenuBinding(LinearLayout root, LinearLayout menuPanel, ImageView menuBackButton, TextView menuTitle, RecyclerView bottomMenuList) {
        this.root = root;
        this.menuPanel = menuPanel;
        this.menuBackButton = menuBackButton;
        this.menuTitle = menuTitle;
        this.bottomMenuList = bottomMenuList;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
