package app.binding2;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

/** Content of the gift-table home: two pagers with their page indicators and the app bar. */
public final class FilterBinding {
    public final LinearLayout topIndicators;
    public final LinearLayout bottomIndicators;
    public final ViewPager gridPager;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager stepPager;
    public final ViewPager primaryPager;
    public final ViewPager secondaryPager;

    public FilterBinding(LinearLayout topIndicators, LinearLayout bottomIndicators, ViewPager gridPager, ToolbarBinding toolbarBinding, ViewPager stepPager) {
        this.topIndicators = topIndicators;
        this.bottomIndicators = bottomIndicators;
        this.gridPager = gridPager;
        this.toolbarBinding = toolbarBinding;
        this.stepPager = stepPager;
        // The top dots (the steps) move secondaryPager, the bottom dots (the event grid) primaryPager.
        this.primaryPager = gridPager;
        this.secondaryPager = stepPager;
    }
}
