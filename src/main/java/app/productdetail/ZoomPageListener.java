/*
 * Page-change listener for the zoom image pager that refreshes the activity's counter each time a
 * page is selected; scroll callbacks do nothing.
 */
package app.productdetail;

import androidx.viewpager.widget.ViewPager;

import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;

/** Keeps the zoom page counter in sync */
public final class ZoomPageListener implements ViewPager.OnPageChangeListener {

    public final DetalleZoomActivity activity;

    public ZoomPageListener(DetalleZoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        DetalleZoomActivity activity = this.activity;
        // The position is zero-based, so it is shifted by one: selecting the third of five images
        // passes 5 and 3.
        activity.updateCounter(activity.images.size(), position + 1);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {}
}
