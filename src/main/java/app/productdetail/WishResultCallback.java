/*
 * Activity-result callback: on RESULT_OK, it closes the fragment's dialogWish and then calls
 * addToWishlist with the icon, code and wishTarget stored in the view model.
 */
package app.productdetail;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WishResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProductDetailFragment fragment;

    public WishResultCallback(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProductDetailFragment fragment = this.fragment;
        // -1 is Activity.RESULT_OK; any other result leaves the dialog open.
        if (activityResult.getResultCode() == -1) {
            Dialog dialog = fragment.dialogWish;
            dialog.dismiss();
            ImageView imageView = fragment.getViewModel().wishIcon;
            // If the view model holds no wish icon, the dialog still closes but addToWishlist is
            // not called.
            if (imageView != null) {
                fragment.addToWishlist(imageView, fragment.getViewModel().code, fragment.getViewModel().wishTarget);
            }
        }
    }
}
