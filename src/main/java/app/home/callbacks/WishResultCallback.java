/*
 * Handles the ActivityResult delivered to the wish-list launcher; any other result code is ignored
 * and leaves the dialog open.
 */
package app.home.callbacks;

import android.widget.ImageView;

import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel;

/**
 * Resultado del launcher de favoritos: con RESULT_OK cierra el diálogo
 * y llama a markFavorite con la imagen guardada en el ViewModel.
 */
public final class WishResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final HomeActivity activity;

    public WishResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult actividadResultado = (androidx.activity.result.ActivityResult) result;
        HomeActivity activity = this.activity;

        // -1 is the value of Activity.RESULT_OK.
        if (actividadResultado.getResultCode() == -1) {
            activity.dialogWish.dismiss();
            HomeViewModel model = activity.getHomeViewModel();
            ImageView bannerImage = model.bannerImage;
            // Without a saved banner image the dialog still closes but markFavorite is skipped;
            // lastStyle is read from the view model only when the call is made.
            if (bannerImage != null) {
                activity.markFavorite(bannerImage, activity.getHomeViewModel().lastStyle);
            }
        }
    }
}
