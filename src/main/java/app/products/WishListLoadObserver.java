/*
 * Observer for wish-list load results that branches on the status ordinal. Ordinal 2 shows the
 * loading dialog, ordinal 1 hides it and shows the retry-later message, and ordinal 0 with code
 * 200 calls observeWishList. Unlike the add-to-cart observer, the ordinal 0 branch leaves the
 * loading dialog as it is.
 */
package app.products;

import android.app.Dialog;

import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

import api.ApiResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WishListLoadObserver extends Lambda implements Function1 {
    
    public final WishListActivity activity;
    
    public WishListLoadObserver(WishListActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object value) {
        ApiResult model = (ApiResult) value;
        // The ordinals follow the status enum's declaration order, in the same way as the
        // add-to-cart observer.
        int state = model.status.ordinal();
        WishListActivity activity = this.activity;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    Dialog dialog = activity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    
                    dialog.show();
                }
            } else {
                androidx.appcompat.app.AlertDialog loading = activity.loadingDialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                
                loading.dismiss();
                activity.showRetryLater();
            }
        } else if (model.code == 200) {
            activity.observeWishList();
        }
        
        return Unit.INSTANCE;
    }
}
