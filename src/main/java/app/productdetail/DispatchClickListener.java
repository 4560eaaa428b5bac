/*
 * Opens one of two screens depending on kind, casting target to match. Kind 0 needs a
 * ProductDetailFragment and starts DetalleGarantiaActivity from its activity, passing the
 * fragment's timeSeller and timeProducer strings as extras under those same names. Any other kind
 * needs a BuscadorResultadosAnteaterActivity and calls its showMegaMenu with 1.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleGarantiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * 0 selects the activity launch; all other values select the showMegaMenu call.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) obj;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                Activity activity = productDetailFragment.requireActivity();
                String timeSeller = productDetailFragment.timeSeller;
                String timeProducer = productDetailFragment.timeProducer;
                // Both strings must be non-null; checkNotNullParameter throws before the Intent is
                // built, so nothing starts if either is missing.
                Intrinsics.checkNotNullParameter(timeSeller, "timeSeller");
                Intrinsics.checkNotNullParameter(timeProducer, "timeProducer");
                Intent intent = new Intent(activity, DetalleGarantiaActivity.class);
                intent.putExtra("timeSeller", timeSeller);
                intent.putExtra("timeProducer", timeProducer);
                activity.startActivity(intent);
                break;
            default:
                int i = BuscadorResultadosAnteaterActivity.defaultPosition;
                BuscadorResultadosAnteaterActivity buscadorResultadosAnteaterActivity = (BuscadorResultadosAnteaterActivity) obj;
                Intrinsics.checkNotNullParameter(buscadorResultadosAnteaterActivity, "this$0");
                buscadorResultadosAnteaterActivity.showMegaMenu(1);
                break;
        }
    }
}
