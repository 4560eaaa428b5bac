/*
 * Observer for add-to-cart results on the wish-list screen that branches on the ordinal of each
 * result's status. Ordinal 2 shows the loading dialog. Ordinal 1 hides it and shows the
 * retry-later message. Ordinal 0 hides it and, only for response code 201, opens the cart and lets
 * Navigator decide whether this screen finishes. Any other ordinal does nothing.
 */
package app.products;

import android.app.Dialog;
import android.content.Intent;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;

import api.ApiResult;

import app.deeplink.Navigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WishListAddToCartObserver extends Lambda implements Function1 {
    
    public final WishListActivity activity;
    
    public WishListAddToCartObserver(WishListActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object value) {
        ApiResult model = (ApiResult) value;
        // Branching on the ordinal ties this code to the order of the status enum's constants;
        // reordering them changes which branch runs.
        int state = model.status.ordinal();
        WishListActivity activity = this.activity;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    Dialog dialog = activity.loadingDialog;
                    // loadingDialog must be set before any result arrives, or
                    // UninitializedPropertyAccessException is thrown.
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
        } else {
            androidx.appcompat.app.AlertDialog loading = activity.loadingDialog;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            
            loading.dismiss();
            // With ordinal 0 and any code other than 201, the observer only dismisses the loading
            // dialog.
            if (model.code == 201) {
                activity.startActivity(new Intent(activity, CarritoActivity.class));
                Navigator.Companion.finishIfRequested(activity, false);
            }
        }
        
        // Function1 must return an object, so Unit is returned after every branch.
        return Unit.INSTANCE;
    }
}
