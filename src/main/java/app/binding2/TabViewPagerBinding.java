/*
 * Binds a screen with a LinearLayout root holding a ViewPager2, a TabLayout and an included
 * header. inflate inflates the layout unattached, adds it to the parent only when asked, and calls
 * bind. bind checks the pager, then the tabs, then the header root, and wraps the header with
 * HeaderBinding.bind only after the other two are found. The first missing ID stops the bind with
 * a NullPointerException naming it, and the header holder is kept under two names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabViewPagerBinding {
    /**
     * footerBinding is set to the same holder as headerBinding.
     */
    public final HeaderBinding footerBinding;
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
        this.footerBinding = headerBinding;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TabViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done by addView, so bind receives the layout root; a null
        // parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.activity_store_locator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabViewPagerBinding bind(View view) {
        int id;
        // id is set before each lookup so a break carries the missing view's ID.
        missingId: {
            id = R.id.store_locator_pager;
            ViewPager2 v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.store_locator_tabs;
            TabLayout v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.store_locator_header;
            View v3View = ViewBindings.findChildViewById(view, id);
            if (v3View == null) {
                break missingId;
            }
            // The header bind runs last, only after the pager and tabs have both been found.
            HeaderBinding v3 = HeaderBinding.bind(v3View);
            return new TabViewPagerBinding((LinearLayout) view, v1, v2, v3);
        }
        // Only a break reaches this line, with id holding the ID of the view that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
