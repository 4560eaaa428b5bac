package app.ixbelor;

import androidx.viewpager.widget.ViewPager;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

public final class SecondaryPageChangeListener implements ViewPager.i_2 {
    public final MellaVioHomeActivity activity;

    @Override
    public final void c(int i, float f) {
    }

    @Override
    public final void a(int i) {
    }

    public SecondaryPageChangeListener(MellaVioHomeActivity mellaVioHomeActivity) {
        this.activity = mellaVioHomeActivity;
    }

    /**
     * Only b(i) acts, passing i to setTopIndicator. The methods a and c ignore their arguments.
     */
    @Override
    public final void b(int i) {
        this.activity.setTopIndicator(i);
    }
}
