/*
 * Reacts to each add-to-cart request result for the product detail fragment. A result with ordinal
 * 1 or 2 only toggles the cart view model's loading flag. A result with ordinal 0 and a body logs
 * an addtocart event, then either opens the cart screen or builds a CartItem and opens the
 * add-to-cart screen with it. Every value it reads (quantity, selections, product, statusCode)
 * lives on the fragment, and it writes itemCount and totalPrice back there before building the
 * item. Exceptions from reading or parsing escape unchecked through sneakyThrow.
 */
package app.productdetail;

import android.content.Context;
import android.content.Intent;

import app.detail.coroutines.ProductViewModel;
import app.model.CartItem;
import app.model.ProductImageModel;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.ApiResult;
import app.network.JsonParser;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import tracking.EventLogger;

/** Handles add-to-cart response */
public final class AddToCartHandler extends Lambda implements Function1 {
    public final ProductDetailFragment fragment;

    public AddToCartHandler(ProductDetailFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ApiResult result = (ApiResult) obj;
            // The enum ordinal picks the branch: 0 handles the body, 1 clears the loading flag, 2
            // sets it, and any other ordinal changes nothing and still returns Unit.
            int i = result.status.ordinal();
            ProductDetailFragment fragment = this.fragment;
            if (i != 0) {
                if (i == 1) {
                    fragment.getCartViewModel().loading.setValue(false);
                } else if (i == 2) {
                    fragment.getCartViewModel().loading.setValue(true);
                }
            } else {
                fragment.getCartViewModel().loading.setValue(false);
                // A null body skips the event and the navigation entirely, although loading has
                // already been cleared.
                ResponseBody response = (ResponseBody) result.data;
                if (response != null) {
                    // OkHttp's string() consumes the body, so it is read and parsed once up front
                    // even though only the non-51 branch uses json.
                    JSONObject json = JsonParser.parse(response.string());
                    // Twelve slots hold six key/value pairs, each key at an even index and its
                    // value at the next odd one, e.g. params[0] is "quantity" and params[1] is the
                    // quantity.
                    Object[] params = new Object[12];
                    params[0] = "quantity";
                    int quantity = fragment.quantity;
                    String title = fragment.getViewModel().searchText;
                    double price = fragment.getViewModel().price;
                    ProductViewModel viewModel = fragment.getViewModel();
                    String brand = fragment.getViewModel().brand;
                    String category = fragment.getViewModel().category;
                    // These checks throw NullPointerException if title, sku, brand or category is
                    // null, so no event is logged with a missing value.
                    Intrinsics.checkNotNullParameter(title, "titleProduct");
                    String sku = viewModel.productId;
                    Intrinsics.checkNotNullParameter(sku, "sku");
                    Intrinsics.checkNotNullParameter(brand, "stBrand");
                    Intrinsics.checkNotNullParameter(category, "stCategory");
                    params[1] = quantity;
                    params[2] = "product";
                    params[3] = title;
                    params[4] = "price";
                    params[5] = price;
                    params[6] = "sku";
                    params[7] = sku;
                    params[8] = "brand";
                    params[9] = brand;
                    params[10] = "category";
                    params[11] = category;
                    EventLogger.logEvent("addtocart", params);

                    // A statusCode of 51 on the fragment opens the cart screen directly, skipping
                    // the JSON totals and the CartItem.
                    if (fragment.statusCode == 51) {
                        Context context = fragment.requireActivity();
                        Intent intentCart = new Intent(context, CarritoActivity.class);
                        context.startActivity(intentCart);
                    } else {
                        // Expects a data object holding a products array and total_price; a
                        // missing key throws JSONException, which escapes through sneakyThrow.
                        JSONObject data = json.getJSONObject("data");
                        // The item count is the array length, e.g. three product entries give
                        // itemCount 3.
                        fragment.itemCount = data.getJSONArray("products").length();
                        fragment.totalPrice = data.getDouble("total_price");
                        String url;
                        // The first image URL is used, or an empty string when the product has no
                        // images.
                        if (!fragment.product.getImages().isEmpty()) {
                            url = ((ProductImageModel) fragment.product.getImages().get(0)).getUrl();
                        } else {
                            url = "";
                        }

                        // Price and sale price are parsed from strings, so a non-numeric value
                        // throws NumberFormatException here. The other arguments are fixed
                        // literals passed by position.
                        CartItem carritoAddProductModel = new CartItem(
                            fragment.getViewModel().productId,
                            fragment.product.getTitle(),
                            fragment.selectedSize,
                            fragment.selectedColor,
                            Double.parseDouble(fragment.product.getPrice()),
                            Double.parseDouble(fragment.product.getSalePrice()),
                            0,
                            false,
                            0,
                            null,
                            url,
                            0,
                            null,
                            0,
                            false,
                            null,
                            false,
                            false,
                            fragment.itemCount,
                            fragment.totalPrice,
                            null,
                            null,
                            false,
                            7601088
                        );

                        Intent intent = new Intent(fragment.requireActivity(), DetalleAgregarACarritoActivity.class);
                        // The item travels as an extra under the key carritoAddProductModel, so
                        // the receiving activity has to read that same key.
                        intent.putExtra("carritoAddProductModel", carritoAddProductModel);
                        fragment.requireActivity().startActivity(intent);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked JSON exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
