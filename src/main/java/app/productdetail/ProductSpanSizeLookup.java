/*
 * Span rule for the grid that uses the add-to-cart activity's product adapter. Items whose view
 * type is 8 take one span, and every other item takes two. For example, in a two-column grid,
 * type-8 items would sit side by side while all others fill a whole row.
 */
package app.productdetail;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;
import catalog.adapters.ProductAdapter;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final DetalleAgregarACarritoActivity activity;

  public ProductSpanSizeLookup(DetalleAgregarACarritoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final int getSpanSize(int position) {
    // emarsysProductAdapter is lateinit, so layout must not ask for span sizes before it is
    // assigned or an uninitialized-property error is thrown.
    ProductAdapter adapter = activity.emarsysProductAdapter;
    if (adapter != null) {
      if (adapter.getItemViewType(position) == 8) {
        return 1;
      }

      return 2;
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
      throw null;
    }
  }
}
