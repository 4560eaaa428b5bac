package searchfilter.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity;

import app.network.JsonParser;
import ixbelor.GetProductDetailBySkuCoroutine;
import ixbelor.ProductSearchResultHandler;

/**
 * The barcode scanned on the add-gifts screen (kind 1): the product of that SKU is looked up and,
 * when found, its detail opens (ProductSearchResultHandler); a cancelled scan changes nothing.
 */
public final class MarcaResultCallback implements ActivityResultCallback<ScanIntentResult> {
    public final MellaVioAgregarRegaloActivity activity;
    public final int kind;

    public MarcaResultCallback(MellaVioAgregarRegaloActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ScanIntentResult result) {
        String code = result == null ? null : result.getContents();
        if (code == null || code.trim().isEmpty()) {
            return;
        }
        LiveData<?> lookup = JsonParser.toLiveData(new GetProductDetailBySkuCoroutine(activity.getViewModel(), code.trim(), null));
        ProductSearchResultHandler handler = new ProductSearchResultHandler(activity);
        lookup.observe(activity, handler::invoke);
    }
}
