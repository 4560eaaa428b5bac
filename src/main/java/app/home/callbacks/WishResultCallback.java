package app.home.callbacks;

import android.widget.ImageView;

import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel;

/**
 * Resultado del launcher de favoritos: con RESULT_OK cierra el diálogo
 * y llama a markFavorite con la imagen guardada en el ViewModel.
 */
public final class WishResultCallback implements f.b_2 {

    public final HomeActivity activity;

    public WishResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        f.a_2 actividadResultado = (f.a_2) result;
        HomeActivity activity = this.activity;

        // -1 is Activity.RESULT_OK. Any other result leaves the dialog open and marks nothing.
        if (actividadResultado.l == -1) {
            activity.dialogWish.dismiss();
            HomeViewModel model = activity.getHomeViewModel();
            ImageView bannerImage = model.bannerImage;
            // Without a stored banner image the dialog still closes, but no favorite is marked.
            if (bannerImage != null) {
                activity.markFavorite(bannerImage, activity.getHomeViewModel().lastStyle);
            }
        }
    }
}
