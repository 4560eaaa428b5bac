/*
 * Receives the result of an activity launched by the similar products fragment. On RESULT_OK it
 * closes the host's wish dialog and marks the stored favoriteProduct on the stored favorite image
 * view.
 */
package app.productdetail;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/** Handles wish dialog result */
public final class WishDialogListener implements ActivityResultCallback<ActivityResult> {
    public final SimilarProductsFragment host;

    public WishDialogListener(SimilarProductsFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        SimilarProductsFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // -1 is Activity.RESULT_OK; a cancel or any other code leaves the dialog open.
        if (result.getResultCode() == -1) {
            Dialog dialog = host.dialog;
            if (dialog != null) {
                dialog.dismiss();
                ImageView imageView = host.favoriteView;
                // With no stored favorite view the dialog still closes, but nothing is marked.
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
