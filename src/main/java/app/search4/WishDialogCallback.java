/*
 * Handles the result of an activity launched from the wish dialog. Only a result code of -1
 * (Activity.RESULT_OK) acts: it dismisses the dialog and, when the view model holds a header
 * image, adds a favorite from that image and the view model's last request.
 */
package app.search4;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WishDialogCallback implements ActivityResultCallback {
    public final BuscadorResultadosAnteaterActivity activity;

    public WishDialogCallback(BuscadorResultadosAnteaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        BuscadorResultadosAnteaterActivity this$0 = activity;
        int i = BuscadorResultadosAnteaterActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result.getResultCode() == -1) {
            Dialog dialog = this$0.dialogWish;
            // An unassigned dialog throws UninitializedPropertyAccessException, and other result
            // codes leave the dialog open.
            if (dialog != null) {
                dialog.dismiss();
                ImageView imageView = this$0.getViewModel().headerImage;
                // Without a header image the dialog is still dismissed, but no favorite is added.
                if (imageView != null) {
                    this$0.addFavorite(imageView, this$0.getViewModel().lastRequest);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogWish");
            throw null;
        }
    }
}
