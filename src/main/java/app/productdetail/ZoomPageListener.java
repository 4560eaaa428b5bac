package app.productdetail;

import androidx.viewpager.widget.ViewPager;

import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;

/** Keeps the zoom page counter in sync */
public final class ZoomPageListener implements ViewPager.i_2 {

    public final DetalleZoomActivity activity;

    public ZoomPageListener(DetalleZoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int state) {}

    /**
     * Pager positions are zero-based and the counter is one-based, so page 0 of 5 images shows as
     * 1 of 5.
     */
    @Override
    public final void b(int position) {
        DetalleZoomActivity activity = this.activity;
        activity.updateCounter(activity.images.size(), position + 1);
    }

    @Override
    public final void c(int position, float offset) {}
}
