/*
 * Reacts to a product-search result. On success it searches the first product's variations for the
 * one whose sku matches the activity's selected product, records its id, adds a gift entry to the
 * view model and saves that single entry. On failure it closes the loading dialog and shows an
 * error, and while pending it shows the loading dialog. Status is dispatched by ordinal (0 reads
 * the body, 1 handles failure, 2 shows loading), so reordering the status enum changes behaviour.
 */
package ixbelor;

import android.app.Dialog;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;

import app.model.GiftEntry;
import app.model.ItemNewApiPorduct;
import app.model.ProductSearchResponse;

import api.ApiResult;

import app.registry.quantity.LorreFenHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFromDetailProductsHandler extends Lambda implements Function1 {
    public final MellaVioAddFromDetalleProductActivity activity;

    public AddFromDetailProductsHandler(MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity) {
        super(1);
        this.activity = mellaVioAddFromDetalleProductActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            // Ordinals other than 0, 1 and 2 fall through and change nothing.
            int ordinal = apiResult.status.ordinal();
            MellaVioAddFromDetalleProductActivity mellaVioAddFromDetalleProductActivity = this.activity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = mellaVioAddFromDetalleProductActivity.loading;
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                    }
                } else {
                    AlertDialog loadingDialog = mellaVioAddFromDetalleProductActivity.loading;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    mellaVioAddFromDetalleProductActivity.showError();
                }
            } else {
                // A null body, null products or an empty products list leaves everything
                // unchanged: no entry is added, no error is shown, and the loading dialog is not
                // touched on this path.
                ProductSearchResponse productSearchResponse = (ProductSearchResponse) apiResult.body;
                if (productSearchResponse != null) {
                    Collection products = productSearchResponse.getProducts();
                    if (products != null && !products.isEmpty()) {
                        List<ItemNewApiPorduct> products2 = productSearchResponse.getProducts();
                        mellaVioAddFromDetalleProductActivity.getClass();
                        Intrinsics.checkNotNullParameter(products2, "products");
                        if (!products2.isEmpty()) {
                            // getVariations() is parsed as a JSON array string, and only the first
                            // product's variations are searched; malformed JSON throws
                            // JSONException, which sneakyThrow rethrows unchecked.
                            JSONArray jSONArray = new JSONArray(products2.get(0).getVariations());
                            int length = jSONArray.length();
                            int index = 0;
                            while (true) {
                                if (index < length) {
                                    JSONObject jSONObject = jSONArray.getJSONObject(index);
                                    // The id is read before the sku comparison, so every element
                                    // scanned up to the match needs an integer id, or a
                                    // JSONException is raised.
                                    int variationId = jSONObject.getInt("id");
                                    // Example: variations
                                    // [{"id":11,"sku":"A"},{"id":12,"sku":"B"}] with selected sku
                                    // "B" set productId to "12"; the first matching element wins.
                                    if (Intrinsics.areEqual(jSONObject.getString("sku"), mellaVioAddFromDetalleProductActivity.getSelectedProduct().getSku())) {
                                        mellaVioAddFromDetalleProductActivity.productId = String.valueOf(variationId);
                                        // The entry copies the selected product's fields plus the
                                        // matched variation id, with 0 as the last argument.
                                        GiftEntry giftEntry = new GiftEntry(mellaVioAddFromDetalleProductActivity.getSelectedProduct().getProductId(), mellaVioAddFromDetalleProductActivity.getSelectedProduct().getQuantity(), mellaVioAddFromDetalleProductActivity.getSelectedProduct().getEan(), mellaVioAddFromDetalleProductActivity.getSelectedProduct().getSku(), mellaVioAddFromDetalleProductActivity.getSelectedProduct().getChildrenSku(), mellaVioAddFromDetalleProductActivity.productId, 0);
                                        // The entry is added to the view model before
                                        // mellaVioProductsActions is checked, so it stays in the
                                        // list even if that check throws.
                                        mellaVioAddFromDetalleProductActivity.getMesasViewModel().products.add(giftEntry);
                                        LorreFenHandler lorreFenHandler = mellaVioAddFromDetalleProductActivity.mellaVioProductsActions;
                                        if (lorreFenHandler != null) {
                                            ArrayList arrayList = new ArrayList();
                                            arrayList.add(giftEntry);
                                            // saveGifts receives a new one-element list holding
                                            // only this entry, with 1 as its first argument.
                                            lorreFenHandler.saveGifts(1, arrayList);
                                            break;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mellaVioProductsActions");
                                        throw null;
                                    }
                                    index++;
                                } else {
                                    // When no sku matches, the loop ends with productId and both
                                    // lists unchanged.
                                    break;
                                }
                            }
                        } else {
                            mellaVioAddFromDetalleProductActivity.showError();
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException, propagates to the caller as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
