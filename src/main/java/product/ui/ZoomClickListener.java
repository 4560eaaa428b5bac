/*
 * Click handler bound to one zoomable image page. It keeps the owning ZoomPagerAdapter and that
 * page's TouchImageView, and on each tap reads the image's current zoom and the adapter's
 * listener.
 */
package product.ui;

import android.view.View;

import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomClickListener implements View.OnClickListener {
    public final ZoomPagerAdapter owner;
    public final TouchImageView image;

    public ZoomClickListener(ZoomPagerAdapter zoomPagerAdapter, TouchImageView touchImageView) {
        this.owner = zoomPagerAdapter;
        this.image = touchImageView;
    }

    @Override
    public final void onClick(View view) {
        ZoomPagerAdapter zoomPagerAdapter = this.owner;
        Intrinsics.checkNotNullParameter(zoomPagerAdapter, "this$0");
        TouchImageView img = this.image;
        Intrinsics.checkNotNullParameter(img, "$img");
        TouchImageView touchImageView = img;
        touchImageView.getCurrentZoom();
        // listener is non-null because ZoomPagerAdapter's constructor checks it.
        zoomPagerAdapter.listener.getClass();
    }
}
