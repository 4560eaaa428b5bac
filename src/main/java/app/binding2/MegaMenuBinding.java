/*
 * Holds the views of the mega menu: a panel with a back button and title, and a RecyclerView for
 * the bottom menu list. bind looks each one up by id under an already inflated view and returns
 * the holder, or throws naming the first missing view. There is no inflate method here, so the
 * layout is inflated elsewhere.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;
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

    /**
     * findChildViewById searches only below the view passed in, so menuPanel is a descendant of
     * root and never root itself. The root is the passed view cast to LinearLayout, and that cast
     * throws if the type differs.
     */
    public static MegaMenuBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.mega_menu_panel;
            LinearLayout menuPanel = ViewBindings.findChildViewById(view, id);
            if (menuPanel == null) {
                break missingId;
            }
            id = R.id.mega_menu_back_button;
            ImageView menuBackButton = ViewBindings.findChildViewById(view, id);
            if (menuBackButton == null) {
                break missingId;
            }
            id = R.id.mega_menu_title;
            TextView menuTitle = ViewBindings.findChildViewById(view, id);
            if (menuTitle == null) {
                break missingId;
            }
            id = R.id.mega_menu_bottom_list;
            RecyclerView bottomMenuList = ViewBindings.findChildViewById(view, id);
            if (bottomMenuList == null) {
                break missingId;
            }
            return new MegaMenuBinding((LinearLayout) view, menuPanel, menuBackButton, menuTitle, bottomMenuList);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
