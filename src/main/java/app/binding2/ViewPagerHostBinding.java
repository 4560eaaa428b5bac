/*
 * Holds a LinearLayout root, exposed as both root and rootLayout, and the ViewPager2 inside it.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHostBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout root;

    public final ViewPager2 pager;

    public ViewPagerHostBinding(final LinearLayout root, final ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
        this.rootLayout = root;
    }
}
