/*
 * Merges product search results into the cart items held by the carrito view model and then
 * refreshes the screen. On success it closes the loading dialog. For every cart item whose SKU
 * matches a product, it copies discount, image, title and price from that product and adds the
 * line's amount to the view model's running total. It then gives the item list to the adapter and
 * rewrites the item-count and total labels. On error it closes the dialog and calls onLoadFailed;
 * the loading state is ignored here.
 */
package app.mellavio;

import format.QuantityFormatter;

import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity;

import api.ApiResult;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.binding2.CarritoBinding;

import app.model.CartItem2;
import app.model.ItemNewApiPorduct;
import app.model.ProductImageSource;
import app.model.ProductSearchResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w4.CarritoAdapter;

public final class CarritoProductsMergeObserver extends Lambda implements Function1 {
    public final MellaVioCarritoActivity activity;

    public CarritoProductsMergeObserver(MellaVioCarritoActivity mellaVioCarritoActivity) {
        super(1);
        this.activity = mellaVioCarritoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // State ordinals: 0 success, 1 error, 2 loading
        int ordinal = apiResult.state.ordinal();
        MellaVioCarritoActivity activity = this.activity;
        // Ordinals other than 0 and 1, including the loading state, fall through with no effect.
        if (ordinal != 0) {
            if (ordinal == 1) {
                AlertDialog loadingDialog = activity.loading;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
                loadingDialog.dismiss();
                activity.onLoadFailed();
            }
        } else {
            ProductSearchResponse productSearchResponse = (ProductSearchResponse) apiResult.data;
            AlertDialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            // The dialog is closed before the null and empty checks, so a null or empty response
            // leaves it closed while the list and labels stay unchanged.
            loadingDialog.dismiss();
            if (productSearchResponse != null) {
                Collection products = productSearchResponse.getProducts();
                if (products != null && !products.isEmpty()) {
                    List<ItemNewApiPorduct> list = productSearchResponse.getProducts();
                    Intrinsics.checkNotNullParameter(list, "products");
                    // Copy details of matching products into the cart items
                    for (CartItem2 cartItem : activity.getViewModel().items) {
                        for (ItemNewApiPorduct product : list) {
                            if (Intrinsics.areEqual(cartItem.getSku(), product.getSku())) {
                                // Example of the addition to total: an amount of "250.00" with a
                                // sale price of 0 adds 250.0, while a sale price of 199.0 adds
                                // 199.0 whatever the amount.
                                int discountPercent = product.getDiscount().getPercent();
                                // The amount is a string, so a non-numeric value throws
                                // NumberFormatException out of invoke.
                                double price = Double.parseDouble(product.getPrice().getAmount());
                                // Discount fields are written only for a positive percent;
                                // otherwise the item keeps whatever discount values it already
                                // had.
                                if (discountPercent > 0) {
                                    cartItem.setDiscountPrice(product.getDiscount().getPrice());
                                    cartItem.setDiscountPercent(discountPercent);
                                }
                                // total is only ever added to here, so each call adds to whatever
                                // value it already holds.
                                // It adds the price that the line shows: its sale price when it has one.
                                activity.getViewModel().total += cartItem.getSalePrice() > 0 ? cartItem.getSalePrice() : price;
                                Collection images = product.getImages();
                                // Uses the first image's URL, or an empty string when the product
                                // has no images.
                                cartItem.setImage(images != null && !images.isEmpty() ? ((ProductImageSource) product.getImages().get(0)).getUrl() : "");
                                cartItem.setTitle(product.getTitle());
                                // The parsed price is stored after the total was updated, so the
                                // total uses the value parsed in this pass, not the item's old
                                // price.
                                cartItem.setPrice(price);
                            }
                        }
                    }
                    CarritoAdapter carritoAdapter = activity.carritoAdapter;
                    if (carritoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("carritoAdapter");
                        throw null;
                    }
                    ArrayList<CartItem2> items = activity.getViewModel().items;
                    Intrinsics.checkNotNullParameter(items, "list");
                    // The adapter receives the view model's own list reference, and
                    // notifyDataSetChanged rebinds every row.
                    carritoAdapter.items = items;
                    carritoAdapter.notifyDataSetChanged();
                    int size = activity.getViewModel().items.size();
                    // Example: a size of 1 gives "1 producto)" and a size of 3 gives "3
                    // productos)"; an empty list also takes the singular, giving "0 producto)".
                    String count = size + (size > 1 ? " productos)" : " producto)");
                    CarritoBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // QuantityFormatter combines the "Total (" prefix with the count text built
                    // above.
                    String totalLabel = QuantityFormatter.format("Total (", count);
                    binding.totalItemsText.setText(totalLabel);
                    CarritoBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Formats with the default locale. Under comma grouping and a dot decimal, a
                    // total of 1234.5 shows as "$1,234.50". The copied one-element array only
                    // supplies the varargs.
                    String totalAmount = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(activity.getViewModel().total)}, 1));
                    binding2.totalAmountText.setText(totalAmount);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
