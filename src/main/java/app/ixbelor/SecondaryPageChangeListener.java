/*
 * Relays page selections from a ViewPager to the home activity so its top indicator follows the
 * selected page; selecting page 0 calls setTopIndicator(0). The listener keeps only the activity
 * reference passed at construction.
 */
package app.ixbelor;

import androidx.viewpager.widget.ViewPager;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

public final class SecondaryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MellaVioHomeActivity activity;

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    public SecondaryPageChangeListener(MellaVioHomeActivity mellaVioHomeActivity) {
        this.activity = mellaVioHomeActivity;
    }

    /**
     * Only onPageSelected(i) acts, passing i to setTopIndicator; the other two do nothing.
     */
    @Override
    public final void onPageSelected(int i) {
        this.activity.setTopIndicator(i);
    }
}
