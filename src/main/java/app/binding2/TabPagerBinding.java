package app.binding2;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Links a header card and toolbar binding to a ViewPager and its tabs; all four are set once in
 * the constructor.
 */
public final class TabPagerBinding {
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
    }
}
