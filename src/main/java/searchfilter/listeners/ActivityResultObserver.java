package searchfilter.listeners;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;

import ixbelor.GetProductDetailBySkuCoroutine;
import ixbelor.ProductSearchResultHandler;

import ud.l_2;

/**
 * Type 0 handles the discount picker result for the filter screen, and any other type handles a
 * product result for the gift registry screen. The activity must match type.
 */
public final class ActivityResultObserver implements f.b_2 {
    public final int type;
    public final i.e_2 activity;

    public ActivityResultObserver(i.e_2 activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void b(Object obj) {
        i.e_2 baseActivity = this.activity;
        switch (this.type) {
            case 0:
                f.a_2 activityResult = (f.a_2) obj;
                int i = BuscadorFiltrosAnteaterActivity.ZERO;
                BuscadorFiltrosAnteaterActivity this$0 = (BuscadorFiltrosAnteaterActivity) baseActivity;
                l_2.f(this$0, "this$0");
                // Only RESULT_OK (-1) with a data intent is applied, and a cancel changes nothing.
                if (activityResult.l == -1) {
                    Intent intent = activityResult.m;
                    if (intent != null) {
                        BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
                        String stringExtra = intent.getStringExtra("discount");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        viewModel.getClass();
                        // The discount extra is kept in lastSortMode, and a missing one becomes
                        // empty. A search always follows, whatever skipSearch holds.
                        viewModel.lastSortMode = stringExtra;
                        this$0.showSelectedDiscount();
                        this$0.applyFilters();
                    }
                }
                return;
            default:
                fc.u_2 productResult = (fc.u_2) obj;
                int i3 = MellaVioAgregarRegaloActivity.defaultIndex;
                MellaVioAgregarRegaloActivity this$02 = (MellaVioAgregarRegaloActivity) baseActivity;
                l_2.f(this$02, "this$0");
                l_2.f(productResult, "result");
                String str = productResult.a;
                // A null value ends here without any lookup.
                if (str != null) {
                    MesasRegalosViewModel transformM = this$02.transformM();
                    LiveData data = f3.h_2.c(new GetProductDetailBySkuCoroutine(transformM, str, null));
                    ProductSearchResultHandler handler = new ProductSearchResultHandler(this$02);
                    // Observed with the activity as lifecycle owner, so results stop arriving once
                    // it is destroyed.
                    data.observe(this$02, new MellaVioAgregarRegaloActivity.ObserverCallback(handler));
                    return;
                }
                return;
        }
    }
}
