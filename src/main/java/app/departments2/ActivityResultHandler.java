/*
 * Handles activity results for two kinds of owner and, on an OK result, closes the owner's wish
 * dialog and adds to its wish list. The callbackId given at construction picks the owner type: 0
 * means a DepartmentsResultsFragment and any other value a DetalleZoomActivity, so id and owner
 * must match or the cast throws ClassCastException.
 */
package app.departments2;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;
import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int callbackId;
    public final Object owner;

    public ActivityResultHandler(int callbackId, Object owner) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Object owner = this.owner;
        switch (this.callbackId) {
            case 0: {
                DepartmentsResultsFragment fragment = (DepartmentsResultsFragment) owner;
                // -1 is Activity.RESULT_OK; a cancelled or other result code leaves the dialog
                // open and changes nothing.
                if (result.getResultCode() == -1) {
                    Dialog dialog = fragment.dialogWish;
                    dialog.dismiss();
                    ImageView view = fragment.wishView;
                    // When the fragment's wishView is null the dialog still closes but nothing is
                    // added.
                    if (view != null) {
                        fragment.addToWishList(view, fragment.wishItem);
                    }
                }
                return;
            }
            default: {
                DetalleZoomActivity activity = (DetalleZoomActivity) owner;
                if (result.getResultCode() == -1) {
                    Dialog dialog = activity.dialogWish;
                    dialog.dismiss();
                    activity.addToWishList();
                }
                return;
            }
        }
    }
}
