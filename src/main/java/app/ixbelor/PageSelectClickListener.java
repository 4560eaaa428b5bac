/*
 * Click handler fixed to one page index: a tap smooth-scrolls the secondary pager in the home
 * activity's footer binding to that index. The binding is read at click time, so the listener can
 * be created before binding is set, but a click while binding is still null throws
 * UninitializedPropertyAccessException.
 */
package app.ixbelor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import app.binding2.CoordinatorFooterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelectClickListener implements View.OnClickListener {
    public final MellaVioHomeActivity activity;
    public final int index;

    public PageSelectClickListener(MellaVioHomeActivity mellaVioHomeActivity, int i) {
        this.activity = mellaVioHomeActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        CoordinatorFooterBinding coordinatorFooterBinding = this.activity.binding;
        if (coordinatorFooterBinding != null) {
            ViewPager secondaryPager = coordinatorFooterBinding.filter.secondaryPager;
            // Smooth-scroll to the tapped page
            secondaryPager.setCurrentItem(this.index, true);
        } else {
            // Reached when the activity's binding has not been assigned yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
