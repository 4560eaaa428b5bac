/*
 * One listener object used in two roles, depending on owner. As an activity-result callback it
 * needs the search results activity, and as a map marker listener it needs a HostFragment. Each
 * method casts owner to its own type.
 */
package app.ui.common;

import android.app.Dialog;
import android.widget.ImageView;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WishlistResultListener implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, androidx.activity.result.ActivityResultCallback {
    public final Object owner;

    public WishlistResultListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int i = BuscadorResultadosAlgoliaActivity.DEFAULT_VALUE;
        BuscadorResultadosAlgoliaActivity activity = (BuscadorResultadosAlgoliaActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; cancelled or other results leave the dialog open and add
        // nothing.
        if (result.getResultCode() == -1) {
            Dialog dialog = activity.dialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogWish");
                throw null;
            }
            dialog.dismiss();
            ImageView favoriteView = activity.getViewModel().imageView;
            // The favorite is added only when the view model still holds an image view, and it is
            // added with the view model's category.
            if (favoriteView != null) {
                activity.addFavorite(favoriteView, activity.getViewModel().category);
            }
        }
    }

    /**
     * Marker click on the store locator's map: the owner (the map fragment) shows the tapped
     * store's card ({@link ui.store.StoreMarkerStub}) and lays out its card frame.
     */
    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        // The value from h is kept so that refreshCard runs before returning; returning true tells
        // the map the click was consumed, which suppresses its default camera move and info
        // window.
        boolean handled = new ui.store.StoreMarkerStub(this).h(marker);
        ((HostFragment) this.owner).refreshCard();
        return handled;
    }
}
