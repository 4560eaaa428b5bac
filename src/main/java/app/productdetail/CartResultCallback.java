/*
 * Activity-result callback: when the launched activity returns RESULT_OK, it closes the fragment's
 * bottomSheetAddToCart sheet and then calls the fragment's addToCart.
 */
package app.productdetail;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class CartResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProductDetailFragment fragment;

    public CartResultCallback(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProductDetailFragment fragment = this.fragment;
        // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the sheet open and adds
        // nothing.
        if (activityResult.getResultCode() == -1) {
            BottomSheetDialogFragment sheet = fragment.bottomSheetAddToCart;
            // The sheet is closed before addToCart runs, and bottomSheetAddToCart must already be
            // set at this point.
            sheet.dismiss();
            fragment.addToCart();
        }
    }
}
