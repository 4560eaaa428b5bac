/*
 * Reacts to a product search result for the view model's gift entries. Status ordinal 1 calls
 * onLoadFailed, and other non-zero ordinals do nothing. On success, each gift entry is paired with
 * the returned product of the same id, and each in-stock match becomes an ItemProduct appended to
 * the view model's giftItems. It then requests the cart for the activity's idMesa and the stored
 * user id, passing the reply to InvitadoCartLoadObserver. This code only appends to giftItems, so
 * repeated results accumulate items.
 */
package app.mellavio;

import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;
import app.address.ui.CallbackObserver;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels;

import api.ApiResult;
import app.network.JsonParser;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import preferences.PreferencesManager;

import app.model.CartItem;
import app.model.GiftEntry;
import app.model.ItemNewApiPorduct;
import app.model.ItemProduct;
import app.model.ProductImageModel;
import app.model.ProductImageSource;
import app.model.ProductSearchResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x4.LoadCartTask;

public final class GuestCartLoadHandler extends Lambda implements Function1 {
    public final MellaVioInvitadoActivity activity;

    public GuestCartLoadHandler(MellaVioInvitadoActivity mellaVioInvitadoActivity) {
        super(1);
        this.activity = mellaVioInvitadoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult apiResult = (ApiResult) obj;
            int ordinal = apiResult.status.ordinal();
            MellaVioInvitadoActivity mellaVioInvitadoActivity = this.activity;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    mellaVioInvitadoActivity.onLoadFailed();
                }
            } else if (((ProductSearchResponse) apiResult.data) != null) {
                Collection productCollection = ((ProductSearchResponse) apiResult.data).getProducts();
                // A null or empty product list skips both the matching and the cart load.
                if (!(productCollection == null || productCollection.isEmpty())) {
                    List<ItemNewApiPorduct> products = ((ProductSearchResponse) apiResult.data).getProducts();
                    mellaVioInvitadoActivity.getClass();
                    Intrinsics.checkNotNullParameter(products, "products");
                    // Every entry is compared with every product, so an entry that matches several
                    // products with the same id adds one item per match.
                    for (GiftEntry giftEntry : mellaVioInvitadoActivity.getViewModel().giftEntries) {
                        for (ItemNewApiPorduct product : products) {
                            if (Intrinsics.areEqual(giftEntry.getProductId(), product.getProductId())) {
                                int quantity = giftEntry.getQuantity();
                                int i = 0;
                                // Usable stock is the product's stock when it is active and
                                // non-zero, else 0, and only values of 1 or more continue. For
                                // example, active with stock 3 passes, while inactive with stock 5
                                // or active with stock -1 does not. The entry's quantity is never
                                // compared with this stock.
                                if (product.isActive() && product.getStock() != 0) {
                                    i = product.getStock();
                                }
                                if (i >= 1) {
                                    String productId = product.getProductId();
                                    String title = product.getTitle();
                                    String listPrice = product.getPricing().getListPrice();
                                    String salePrice = product.getPricing().getSalePrice();
                                    String discount = product.getPricing().getDiscount();
                                    ArrayList arrayList;
                                    // Each picture URL becomes a ProductImageModel; null or empty
                                    // pictures give an empty list.
                                    if (!(product.getPictures() == null || product.getPictures().isEmpty())) {
                                        List<ProductImageSource> pictures = product.getPictures();
                                        Intrinsics.checkNotNullParameter(pictures, "pictures");
                                        arrayList = new ArrayList();
                                        for (ProductImageSource picture : pictures) {
                                            arrayList.add(new ProductImageModel(picture.getUrl(), 2));
                                        }
                                    } else {
                                        arrayList = new ArrayList();
                                    }
                                    String ean = product.getEan();
                                    String sku = product.getSku();
                                    String message = giftEntry.getChildrenSku();
                                    // Null childrenSku and variantId become empty strings, so the
                                    // CartItem always receives non-null text.
                                    if (message == null) {
                                        message = "";
                                    }
                                    String variant = giftEntry.getVariantId();
                                    if (variant == null) {
                                        variant = "";
                                    }
                                    // The product's id, title, prices, discount, ean and sku, the
                                    // entry's quantity, and the variant and childrenSku inside the
                                    // CartItem are passed in; the other arguments are fixed
                                    // literals.
                                    ItemProduct itemProduct = new ItemProduct(productId, title, arrayList, listPrice, salePrice, discount, 0, null, null, null, null, null, 0, new CartItem(null, null, variant, null, 0.0d, 0.0d, 0, false, 0, null, null, 0, message, 0, false, null, false, false, 0, 0.0d, null, null, false, 8384507), ean, 4, quantity, sku, 57280);
                                    // With a variant id, the item is kept only if the product's
                                    // variations hold an entry whose id equals the trimmed variant
                                    // id and whose stock is above 0. For example, " 12 " trims to
                                    // 12 and matches {"id":12,"stock":2} but not
                                    // {"id":12,"stock":0}. A non-numeric variant id throws
                                    // NumberFormatException, and a variation lacking id or stock
                                    // throws JSONException.
                                    if (!Intrinsics.areEqual(giftEntry.getVariantId(), "") && giftEntry.getVariantId() != null) {
                                        JSONArray jSONArray = new JSONArray(product.getVariations());
                                        String variantId = StringsKt.trim(giftEntry.getVariantId()).toString();
                                        Intrinsics.checkNotNullParameter(variantId, "variante");
                                        int length = jSONArray.length();
                                        for (int index = 0; index < length; index++) {
                                            JSONObject jSONObject = jSONArray.getJSONObject(index);
                                            int stock = jSONObject.getInt("stock");
                                            if (jSONObject.getInt("id") == Integer.parseInt(variantId) && stock > 0) {
                                                mellaVioInvitadoActivity.getViewModel().giftItems.add(itemProduct);
                                                // break keeps the item from being added more than
                                                // once for the same entry and product.
                                                break;
                                            }
                                        }
                                    } else {
                                        mellaVioInvitadoActivity.getViewModel().giftItems.add(itemProduct);
                                    }
                                }
                            }
                        }
                    }
                    // The cart request runs once per successful non-empty response, after all
                    // matching, using the user id from the view model's own preferencesManager.
                    MellaVioInvitadoViewModels viewModel = mellaVioInvitadoActivity.getViewModel();
                    String str3 = mellaVioInvitadoActivity.idMesa;
                    Intrinsics.checkNotNullParameter(str3, "idMesa");
                    PreferencesManager preferencesManager = viewModel.preferencesManager;
                    String idUser = preferencesManager.getString("idUser");
                    LiveData data = JsonParser.create(new LoadCartTask(viewModel, idUser, str3, null));
                    data.observe(mellaVioInvitadoActivity, new CallbackObserver(new InvitadoCartLoadObserver(mellaVioInvitadoActivity)));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Checked exceptions from JSON parsing leave invoke unchanged through rethrow.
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
