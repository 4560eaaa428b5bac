/*
 * Reacts to a product search result by driving the activity's loading dialog and, on success,
 * building a one-unit JSON cart line from the view model's selected product and variant plus the
 * stored email and user id. Status ordinal 2 shows the dialog, and ordinal 1 dismisses it and
 * shows the retry message. Ordinal 0 uses the first returned product's division, then either
 * creates a cart for the activity's idMesa or adds to the existing cartId, depending on the view
 * model's cartState. The reply goes to the matching observer together with position.
 */
package app.mellavio;

import android.app.Dialog;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import preferences.PreferencesManager;

import app.model.ItemNewApiPorduct;
import app.model.ProductSearchResponse;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x4.AddToCartTask;
import x4.CreateCartTask;

/**
 * A Kotlin Lambda of arity one: invoke takes an ApiResult whose data is a ProductSearchResponse,
 * and position is only forwarded to the cart observers.
 */
public final class GuestCartAddHandler extends Lambda implements Function1 {
    public final int position;
    public final MellaVioInvitadoActivity activity;

    public GuestCartAddHandler(MellaVioInvitadoActivity mellaVioInvitadoActivity, int i) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            int ordinal = apiResult.status.ordinal();
            MellaVioInvitadoActivity mellaVioInvitadoActivity = this.activity;
            // Status ordinal 0 reads the response data, 1 dismisses the loading dialog and shows
            // the retry message, and 2 shows the loading dialog; any other ordinal returns without
            // effect.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Dialog dialog = mellaVioInvitadoActivity.loading;
                        // If the loading field was never set, this throws Kotlin's
                        // uninitialized-property exception; the throw null after it is
                        // unreachable.
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        dialog.show();
                    }
                } else {
                    AlertDialog loadingDialog2 = mellaVioInvitadoActivity.loading;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }
                    loadingDialog2.dismiss();
                    mellaVioInvitadoActivity.showRetryMessage();
                }
            } else {
                ProductSearchResponse productSearchResponse = (ProductSearchResponse) apiResult.data;
                if (productSearchResponse != null) {
                    Collection productCollection = productSearchResponse.getProducts();
                    // A null response or a null or empty product list ends the call silently,
                    // without calling onLoadFailed.
                    if (productCollection != null && !productCollection.isEmpty()) {
                        List<ItemNewApiPorduct> products = productSearchResponse.getProducts();
                        mellaVioInvitadoActivity.getClass();
                        Intrinsics.checkNotNullParameter(products, "products");
                        Unit unit = null;
                        if (!products.isEmpty()) {
                            // Only the first product is used, and only for its division, which is
                            // stored on the view model and then read back into division_sears_id
                            // below.
                            ItemNewApiPorduct product = products.get(0);
                            MellaVioInvitadoViewModels viewModel = mellaVioInvitadoActivity.getViewModel();
                            String division = product.getDivision();
                            Intrinsics.checkNotNullParameter(division, "<set-?>");
                            viewModel.divisionId = division;
                            ArrayList arrayList2 = new ArrayList();
                            JSONObject jSONObject = new JSONObject();
                            // category_sears_ids is always sent as an empty list.
                            jSONObject.put("category_sears_ids", arrayList2);
                            PreferencesManager preferencesManager = mellaVioInvitadoActivity.presenter;
                            // Both presenter checks throw the uninitialized-property exception
                            // under the name preferencesManager when the field is null, so no
                            // request is sent.
                            if (preferencesManager != null) {
                                jSONObject.put("customer_sears_email", preferencesManager.getString("email"));
                                PreferencesManager preferencesManager2 = mellaVioInvitadoActivity.presenter;
                                if (preferencesManager2 != null) {
                                    jSONObject.put("customer_sears_id", preferencesManager2.getString("idUser"));
                                    // A non-empty childrenSku sends children_sku_sears and
                                    // variant_sears_id from the selected variant; an empty one
                                    // sends children_sku_sears as JSON null and leaves
                                    // variant_sears_id out.
                                    if (!Intrinsics.areEqual(mellaVioInvitadoActivity.getViewModel().selectedProduct.selectedVariant.getChildrenSku(), "")) {
                                        jSONObject.put("children_sku_sears", mellaVioInvitadoActivity.getViewModel().selectedProduct.selectedVariant.getChildrenSku());
                                        jSONObject.put("variant_sears_id", mellaVioInvitadoActivity.getViewModel().selectedProduct.selectedVariant.getVariantId());
                                        String variantId = mellaVioInvitadoActivity.getViewModel().selectedProduct.selectedVariant.getVariantId();
                                        Intrinsics.areEqual(variantId, "");
                                    } else {
                                        jSONObject.put("children_sku_sears", JSONObject.NULL);
                                    }
                                    jSONObject.put("division_sears_id", mellaVioInvitadoActivity.getViewModel().divisionId);
                                    jSONObject.put("ean", mellaVioInvitadoActivity.getViewModel().selectedProduct.getEan());
                                    // is_market_place and quantity are fixed at false and 1 for
                                    // every request.
                                    jSONObject.put("is_market_place", false);
                                    jSONObject.put("product_sears_id", mellaVioInvitadoActivity.getViewModel().selectedProduct.getProductId());
                                    jSONObject.put("quantity", 1);
                                    jSONObject.put("sku", mellaVioInvitadoActivity.getViewModel().selectedProduct.getSku());
                                    int i = mellaVioInvitadoActivity.getViewModel().cartState;
                                    int position = this.position;
                                    // When cartState is 0, a cart is created for idMesa with the
                                    // payload; any other value adds the payload to the existing
                                    // cartId, and a null cartId throws at the check below.
                                    if (i == 0) {
                                        MellaVioInvitadoViewModels viewModel2 = mellaVioInvitadoActivity.getViewModel();
                                        String str = mellaVioInvitadoActivity.idMesa;
                                        Intrinsics.checkNotNullParameter(str, "idMesa");
                                        // JsonParser.create turns the task into LiveData;
                                        // observing with the activity as lifecycle owner delivers
                                        // the reply only while the activity's lifecycle allows it,
                                        // wrapped in CallbackObserver.
                                        LiveData data = JsonParser.create(new CreateCartTask(viewModel2, str, jSONObject, null));
                                        data.observe(mellaVioInvitadoActivity, new CallbackObserver(new InvitadoCartCreateObserver(mellaVioInvitadoActivity, position)));
                                    } else {
                                        MellaVioInvitadoViewModels viewModel3 = mellaVioInvitadoActivity.getViewModel();
                                        String str2 = mellaVioInvitadoActivity.getViewModel().cartId;
                                        Intrinsics.checkNotNullParameter(str2, "idCarrito");
                                        LiveData data = JsonParser.create(new AddToCartTask(viewModel3, str2, jSONObject, null));
                                        data.observe(mellaVioInvitadoActivity, new CallbackObserver(new InvitadoAddProductObserver(mellaVioInvitadoActivity, position)));
                                    }
                                    // Setting unit marks success. It stays null only if the second
                                    // getProducts call returns an empty list, and that case calls
                                    // onLoadFailed.
                                    unit = Unit.INSTANCE;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                                throw null;
                            }
                        }
                        if (unit == null) {
                            mellaVioInvitadoActivity.onLoadFailed();
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any throwable, including a JSONException from put, leaves invoke unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) that invoke cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
