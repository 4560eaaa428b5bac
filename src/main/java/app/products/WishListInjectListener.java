/*
 * Runs the one-time Hilt injection of the wish-list activity when its context becomes available,
 * using the injected flag on the base class as the guard.
 */
package app.products;

import android.content.Context;

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

public final class WishListInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    
    public final WishListActivityBase activity;
    
    public WishListInjectListener(WishListActivityBase activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(Context context) {
        WishListActivityBase holder = activity;
        if (!holder.injected) {
            // The flag is set before the inject call, so later callbacks skip injection.
            holder.injected = true;
            ((WishListInjector) holder.generatedComponent()).inject((WishListActivity) holder);
        }
    }
}
