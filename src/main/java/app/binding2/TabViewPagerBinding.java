package app.binding2;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Groups a root, a ViewPager2, its TabLayout and a header binding; the tabs and pager are separate
 * fields, each set once at construction.
 */
public final class TabViewPagerBinding {
    public final LinearLayout root;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public final HeaderBinding headerBinding;

    public TabViewPagerBinding(final LinearLayout root,
                               final ViewPager2 viewPager,
                               final TabLayout tabLayout,
                               final HeaderBinding headerBinding
    ) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
    }
}
