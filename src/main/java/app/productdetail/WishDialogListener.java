package app.productdetail;

import android.app.Dialog;
import android.widget.ImageView;

import f.a_2;
import f.b_2;

import kotlin.jvm.internal.Intrinsics;

/** Handles wish dialog result */
public final class WishDialogListener implements b_2 {
    public final SimilarProductsFragment host;

    public WishDialogListener(SimilarProductsFragment host) {
        this.host = host;
    }

    /**
     * Acts only when l is -1; any other value leaves the dialog open. A null favoriteView skips
     * the marking, while a null dialog throws.
     */
    @Override
    public final void b(Object obj) {
        a_2 result = (a_2) obj;
        SimilarProductsFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (result.l == -1) {
            Dialog dialog = host.dialog;
            if (dialog != null) {
                dialog.dismiss();
                ImageView imageView = host.favoriteView;
                if (imageView != null) {
                    host.markAsFavorite(imageView, host.favoriteProduct);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogWish");
                throw null;
            }
        }
    }
}
