package app.ui.common;

import android.app.Dialog;
import android.widget.ImageView;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WishlistResultListener implements f9.a_2.a_3, f.b_2 {
    public final Object owner;

    public WishlistResultListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public void b(Object obj) {
        f.a_2 result = (f.a_2) obj;
        int i = BuscadorResultadosAlgoliaActivity.DEFAULT_VALUE;
        // owner must be a BuscadorResultadosAlgoliaActivity, or the cast throws.
        BuscadorResultadosAlgoliaActivity activity = (BuscadorResultadosAlgoliaActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only result code -1 acts: it dismisses the wishlist dialog and, if a favourite view is
        // still set, adds the favourite.
        if (result.l == -1) {
            Dialog dialog = activity.dialogWish;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogWish");
                throw null;
            }
            dialog.dismiss();
            ImageView favoriteView = activity.getViewModel().favoriteView;
            if (favoriteView != null) {
                activity.addFavorite(favoriteView, activity.getViewModel().productId);
            }
        }
    }
}
