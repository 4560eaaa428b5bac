/*
 * Binds a product header screen: a card, an included app bar wrapped in a ToolbarBinding, a
 * ViewPager and a TabLayout. There is no inflate method, so the caller inflates and passes the
 * root to bind, which checks the four children in order and throws naming the first missing ID.
 * The card is looked up as a child of the passed view, and that child, not the view passed in,
 * becomes root.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    /**
     * root and headerCard are the same CardView.
     */
    public final CardView root;
    public final CardView headerCard;

    public final ToolbarBinding toolbarBinding;

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public TabPagerBinding(final CardView headerCard,
                           final ToolbarBinding toolbarBinding,
                           final ViewPager viewPager,
                           final TabLayout tabLayout
    ) {
        this.headerCard = headerCard;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.root = headerCard;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * ViewBindings.findChildViewById searches only below view, so the card found here is a
     * descendant and the passed view itself is not kept.
     */
    public static TabPagerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.product_header_card;
            CardView v0 = ViewBindings.findChildViewById(view, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.product_app_bar;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            // The app bar holder is built as soon as its root is found, before the pager and tabs
            // are checked.
            ToolbarBinding v1 = ToolbarBinding.bind(v1View);
            id = R.id.product_pager;
            ViewPager v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.product_tabs;
            TabLayout v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            return new TabPagerBinding(v0, v1, v2, v3);
        }
        // Only a break reaches this line; id names the view that was missing.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
