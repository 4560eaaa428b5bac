/*
 * Click handler chosen by kind. Kind 0 opens the payment-options detail screen in mode 3 with the
 * view model's variants. Any other kind starts BuscadorAlgoliaActivity from the search results
 * screen, passing the current query under "word" and 1001 under "viewComing".
 */
package app.productdetail;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;

import app.deeplink.Navigator;

public final class SearchClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public SearchClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
      {
        ProductDetailFragment fragment = (ProductDetailFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Navigator.Companion.openDetalleFormasPago(fragment.requireActivity(), 3, null, null, fragment.getViewModel().variants, 12);
        return;
      }
      default: {
        int position = BuscadorResultadosAnteaterActivity.defaultPosition;
        BuscadorResultadosAnteaterActivity activity = (BuscadorResultadosAnteaterActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only for the view with this id is the query first set to the empty string, so the search
        // screen opens with no word. A click on any other view carries the existing query.
        if (view.getId() == 2131296834) {
          BuscadorResultadosAnteaterViewModel model = activity.getViewModel();
          model.query = "";
        }
        String str = activity.getViewModel().query;
        // A null query throws here, so the intent is never built with a missing word.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "word");
        Intent intent = new Intent(activity, BuscadorAlgoliaActivity.class);
        intent.putExtra("viewComing", 1001);
        intent.putExtra("word", str);
        activity.startActivity(intent);
        return;
      }
    }
  }
}
