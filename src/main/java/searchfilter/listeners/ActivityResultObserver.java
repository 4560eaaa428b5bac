/*
 * Receives activity results for two screens, chosen by the constructor int. With 0 it reads an
 * ActivityResult for a BuscadorFiltrosAnteaterActivity. It stores the returned "discount" extra in
 * the view model's lastSortMode, refreshes the shown discount and reapplies the filters. With any
 * other value it takes a ScanIntentResult for a MellaVioAgregarRegaloActivity. When the scan has
 * contents, it wraps a GetProductDetailBySkuCoroutine for that text in LiveData through
 * JsonParser.liveData and observes it with a ProductSearchResultHandler. The object passed in must
 * be the result type its branch casts to.
 */
package searchfilter.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import app.network.JsonParser;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;

import ixbelor.GetProductDetailBySkuCoroutine;
import ixbelor.ProductSearchResultHandler;

import kotlin.jvm.internal.Intrinsics;
import app.address.ui.CallbackObserver;

public final class ActivityResultObserver implements ActivityResultCallback {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityResultObserver(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AppCompatActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = BuscadorFiltrosAnteaterActivity.ZERO;
                BuscadorFiltrosAnteaterActivity this$0 = (BuscadorFiltrosAnteaterActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // -1 is Activity.RESULT_OK. A cancelled or other result leaves lastSortMode and
                // the filters untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A RESULT_OK that comes back with no data intent changes nothing either.
                    if (intent != null) {
                        BuscadorResultadosAnteaterViewModel viewModel = this$0.getViewModel();
                        String stringExtra = intent.getStringExtra("discount");
                        // A missing extra becomes the empty string, so lastSortMode is never set
                        // to null here.
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        viewModel.getClass();
                        viewModel.lastSortMode = stringExtra;
                        this$0.showSelectedDiscount();
                        this$0.applyFilters();
                    }
                }
                return;
            default:
                ScanIntentResult productResult = (ScanIntentResult) obj;
                int i3 = MellaVioAgregarRegaloActivity.defaultIndex;
                MellaVioAgregarRegaloActivity this$02 = (MellaVioAgregarRegaloActivity) baseActivity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(productResult, "result");
                String str = productResult.getContents();
                // A scan with null contents is ignored, and no product lookup starts.
                if (str != null) {
                    MesasRegalosViewModel transformM = this$02.transformM();
                    LiveData data = JsonParser.liveData(new GetProductDetailBySkuCoroutine(transformM, str, null));
                    ProductSearchResultHandler handler = new ProductSearchResultHandler(this$02);
                    // The activity is passed as the lifecycle owner, so the lookup result is
                    // delivered only while that activity's lifecycle allows it.
                    data.observe(this$02, new CallbackObserver(handler));
                    return;
                }
                return;
        }
    }
}
