/*
 * Shifts and shrinks pages while a ViewPager2 scrolls, using each page's position offset.
 */
package carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    public int sideOffset;
    public int spacing;

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        // With sideOffset 20 and spacing 10, a page at position 1 is shifted by -50 pixels.
        float translation = (-((this.sideOffset * 2) + this.spacing)) * f;
        // Pages past position 1 keep their previous transform; scale is 1 minus the distance, so
        // position 0.1 gives 0.9.
        if (f <= 1.0f) {
            float abs = 1 - Math.abs(f);
            // Pages never shrink below 85%.
            if (!(0.85f < abs)) {
                abs = 0.85f;
            }
            view.setTranslationX(translation);
            view.setScaleX(abs);
            view.setScaleY(abs);
        }
    }
}
