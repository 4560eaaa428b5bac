package product.ui;

import android.view.View;

import com.ortiz.touchview.TouchImageView;

import ud.l_2;

public final class ZoomClickListener implements View.OnClickListener {
    public final ZoomPagerAdapter owner;
    public final TouchImageView image;

    public ZoomClickListener(ZoomPagerAdapter zoomPagerAdapter, TouchImageView touchImageView) {
        this.owner = zoomPagerAdapter;
        this.image = touchImageView;
    }

    /**
     * ZoomListener declares no methods, so a click only reads the current zoom and touches the
     * listener; nothing is called back.
     */
    @Override
    public final void onClick(View view) {
        ZoomPagerAdapter zoomPagerAdapter = this.owner;
        l_2.f(zoomPagerAdapter, "this$0");
        TouchImageView img = this.image;
        l_2.f(img, "$img");
        TouchImageView touchImageView = img;
        touchImageView.getCurrentZoom();
        zoomPagerAdapter.listener.getClass();
    }
}
