/*
 * Turns each ApiResult of a product search into the product list of the gift detail screen.
 * Ordinal 2 shows the loading dialog, and ordinal 1 only dismisses it. Ordinal 0 dismisses it,
 * joins the response products with the order's cart details held in activity.model, and gives the
 * resulting ItemProduct list to the activity's ProductsAdapter. Unlike the JSON handlers, it reads
 * a typed ProductSearchResponse body and does not check the HTTP code.
 */
package app.galdelio;

import android.app.Dialog;

import app.model.CartDetail;
import app.model.CartItem;
import app.model.ItemNewApiPorduct;
import app.model.ItemProduct;
import app.model.MesaRegaloOrder;
import app.model.ProductImageModel;
import app.model.ProductImageSource;
import app.model.ProductSearchResponse;
import api.ApiResult;
import app.pedidos.adapter.ProductsAdapter;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RegaloDetalleStateHandler extends Lambda implements Function1 {
    public final MellaVioRegaloRecibidoDetalleActivity activity;

    public RegaloDetalleStateHandler(MellaVioRegaloRecibidoDetalleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult res = (ApiResult) value;
        switch (res.status.ordinal()) {
            case 1:
                AlertDialog errorLoading = activity.loadingDialog;
                if (errorLoading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                // The error path shows no message, and the screen keeps whatever list it already
                // had.
                errorLoading.dismiss();
                break;
            case 2:
                Dialog dialog = activity.loadingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                dialog.show();
                break;
            case 0:
                AlertDialog loading = activity.loadingDialog;
                if (loading == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loading.dismiss();
                // The body is already a typed ProductSearchResponse here, not a ResponseBody, so
                // no JSON parsing happens.
                ProductSearchResponse response = (ProductSearchResponse) res.body;
                if (response != null) {
                    Collection collection = response.getProducts();
                    // A null or empty product list leaves the adapter untouched, so the previous
                    // items stay on screen.
                    if (true ^ (collection == null || collection.isEmpty())) {
                        List<ItemNewApiPorduct> productList = response.getProducts();

                        Intrinsics.checkNotNullParameter(productList, "products");
                        ArrayList<ItemProduct> itemList = new ArrayList<>();
                        // model must be assigned by the time a non-empty result arrives, or this
                        // throws UninitializedPropertyAccessException naming "model".
                        MesaRegaloOrder order = activity.model;
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }

                        // Every detail is compared with every product, so the order of the details
                        // decides the order of the items, and a detail that matches two products
                        // yields two items. For example, details A (quantity 2) and B (quantity 1)
                        // checked against products B and C give one item, for B, with quantity 1.
                        for (CartDetail detail : order.getDetails()) {
                            for (ItemNewApiPorduct product : productList) {
                                // areEqual treats two null ids as equal, so a detail and a product
                                // that both lack an id still pair up.
                                if (Intrinsics.areEqual(detail.getProductId(), product.getProductId())) {
                                    int quantity = detail.getQuantity();
                                    String productId = product.getProductId();
                                    String title = product.getTitle();
                                    String regularPrice = product.getPricing().getRegularPrice();
                                    // The cart price shown comes from the detail, not the product;
                                    // if the detail's price is 199.5, the text is "199.5".
                                    String cartPrice = String.valueOf(detail.getPrice());
                                    String salePrice = product.getPricing().getSalePrice();
                                    Collection collection1 = product.getPictures();
                                    ArrayList<ProductImageModel> pictureList;
                                    // Each picture source is wrapped in a ProductImageModel with
                                    // the fixed second argument 2; with no pictures, the item gets
                                    // an empty list rather than null.
                                    if (!(collection1 == null || collection1.isEmpty())) {
                                        List<ProductImageSource> pictures = product.getPictures();
                                        Intrinsics.checkNotNullParameter(pictures, "pictures");

                                        pictureList = new ArrayList<>();
                                        for (ProductImageSource source : pictures) {
                                            pictureList.add(new ProductImageModel(source.getSource(), 2));
                                        }
                                    } else {
                                        pictureList = new ArrayList<>();
                                    }

                                    String ean = product.getEan();
                                    String sku = product.getSku();
                                    String childrenSku = detail.getChildrenSku();
                                    // Null childrenSku and variantId are replaced with empty
                                    // strings before they go into the CartItem.
                                    if (childrenSku == null) {
                                        childrenSku = "";
                                    }
                                    String variantId = detail.getVariantId();
                                    if (variantId == null) {
                                        variantId = "";
                                    }
                                    // Only variantId and childrenSku carry data here; every other
                                    // CartItem argument is a zero, false or null literal.
                                    CartItem cartItem = new CartItem(null, null, variantId, null, 0.0,
                                            0.0, 0, false, 0, null,
                                            null, 0, childrenSku, 0, false, null,
                                            false, false, 0, 0.0,
                                            null, null, false, 8384507);
                                    // Quantity comes from the cart detail, while id, title,
                                    // prices, pictures, EAN and SKU come from the matched product.
                                    itemList.add(new ItemProduct(productId, title, pictureList, regularPrice, cartPrice, salePrice,
                                            0, null, null,
                                            null, null, null, 0, cartItem,
                                            ean, 4, quantity, sku,
                                            57280));
                                }
                            }
                        }

                        ProductsAdapter adapter = activity.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The list is swapped wholesale, and notifyDataSetChanged then redraws
                        // every row.
                        adapter.products = itemList;
                        adapter.notifyDataSetChanged();
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
