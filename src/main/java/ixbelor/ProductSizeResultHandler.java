/*
 * Callback that fills the add-product-size screen from a DetailModel result and works out which
 * color and size options can be selected. On ordinal 0 with non-null data it stores the product
 * model, stock and availability on the activity and swaps the loading view for the content view.
 * It then loads the first image with Glide and fills in the name, prices and discount. Finally it
 * filters the size/color JSON down to entries with stock and picks the initially selected color.
 * Other statuses do nothing, and any exception, including a checked JSONException, escapes through
 * sneakyThrow to the caller.
 */
package ixbelor;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Arrays;

import app.binding2.ActivityBinding;
import app.model.DetailModel;
import app.model.ProductImageModel;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import format.QuantityFormatter;

public final class ProductSizeResultHandler extends Lambda implements Function1 {
    public final MellaVioAddProductSizeActivity activity;

    public ProductSizeResultHandler(MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity) {
        super(1);
        this.activity = mellaVioAddProductSizeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The whole body sits in one try so that checked exceptions from the JSON calls can be
        // rethrown unchanged through invoke, which declares none.
        try {
            ApiResult apiResult = (ApiResult) obj;
            if (apiResult.status.ordinal() == 0) {
                DetailModel detailModel = (DetailModel) apiResult.data;
                if (detailModel != null) {
                    MellaVioAddProductSizeActivity mellaVioAddProductSizeActivity = this.activity;
                    mellaVioAddProductSizeActivity.getClass();
                    // productModel is set before any view work, so it is already assigned if a
                    // later step throws.
                    mellaVioAddProductSizeActivity.productModel = detailModel.getData();
                    ActivityBinding activityBinding = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE and the 0 below is View.VISIBLE: the spinner is removed and
                    // the content shown before the fields are filled.
                    activityBinding.loadingView.setVisibility(8);
                    ActivityBinding activityBinding2 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding2.contentView.setVisibility(0);
                    mellaVioAddProductSizeActivity.maxStock = detailModel.getData().getStock();
                    mellaVioAddProductSizeActivity.available = detailModel.getData().getStatus();
                    // quantityLimit starts equal to the total stock; QuantityTextWatcher clamps
                    // typed quantities to this value.
                    mellaVioAddProductSizeActivity.quantityLimit = mellaVioAddProductSizeActivity.maxStock;
                    // Falls back to a fixed placeholder image when the images list is null or
                    // empty; otherwise only the first image's URL is used.
                    String imageUrl = detailModel.getData().getImages() != null && !detailModel.getData().getImages().isEmpty()
                            ? ((ProductImageModel) detailModel.getData().getImages().get(0)).getUrl()
                            : "https://images.store.example/assets/img/noImage.png";
                    RequestBuilder<Drawable> requestBuilder = Glide.with(mellaVioAddProductSizeActivity).load(imageUrl);
                    ActivityBinding activityBinding3 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.into(activityBinding3.productImage);
                    ActivityBinding activityBinding4 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String name = detailModel.getData().getTitle();
                    activityBinding4.productName.setText(name);
                    String basePrice = detailModel.getData().getPrice();
                    String salePrice = detailModel.getData().getSalePrice();
                    String discount = detailModel.getData().getDiscount();
                    ActivityBinding activityBinding5 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // parseDouble throws on a null or non-numeric price, which ends the method
                    // through sneakyThrow with the later fields unset. In a locale with comma
                    // grouping, 1234.5 gives "$1,234.50 MXN".
                    String salePriceLabel = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(salePrice))}, 1)).concat(" MXN");
                    activityBinding5.salePriceText.setText(salePriceLabel);
                    ActivityBinding activityBinding6 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String basePriceLabel = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(basePrice))}, 1)).concat(" MXN");
                    activityBinding6.basePriceText.setText(basePriceLabel);
                    ActivityBinding activityBinding7 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = activityBinding7.basePriceText;
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing keeps the existing flags and
                    // crosses out the base price.
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    ActivityBinding activityBinding8 = mellaVioAddProductSizeActivity.binding;
                    if (activityBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String discountLabel = QuantityFormatter.format("-", discount, "%");
                    activityBinding8.discountText.setText(discountLabel);
                    // The discount block is hidden only when the two price strings are exactly
                    // equal; the comparison is on text, so "100" and "100.00" count as different
                    // and keep it visible.
                    if (Intrinsics.areEqual(basePrice, salePrice)) {
                        ActivityBinding activityBinding9 = mellaVioAddProductSizeActivity.binding;
                        if (activityBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding9.discountContainer.setVisibility(8);
                    } else {
                        ActivityBinding activityBinding10 = mellaVioAddProductSizeActivity.binding;
                        if (activityBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityBinding10.discountContainer.setVisibility(0);
                    }
                    // Unavailable products skip stock parsing entirely and go straight to the
                    // sold-out state.
                    if (mellaVioAddProductSizeActivity.available) {
                        // The stock label is set before filtering, from the full quantityLimit
                        // rather than from the filtered stock.
                        mellaVioAddProductSizeActivity.updateStockLabel(mellaVioAddProductSizeActivity.quantityLimit);
                        JSONArray stockArray = new JSONArray(detailModel.getData().getSizeColor());
                        // An empty size/color array means the product has no variants: the
                        // variants section is hidden and the empty array is stored as sizesJson.
                        if (stockArray.length() > 0) {
                            MellaVioAddProductSizeViewModel viewModel = mellaVioAddProductSizeActivity.getViewModel();
                            mellaVioAddProductSizeActivity.getViewModel();
                            JSONArray filteredStock = new JSONArray();
                            try {
                                int length = stockArray.length();
                                // Builds filteredStock. A color with a sizes array keeps only
                                // sizes whose stock is above 0 and is dropped if none remain or
                                // the array is empty. A color without sizes is kept whole only
                                // when its own stock is above 0. E.g.
                                // [{color:Red,sizes:[{stock:0},{stock:3}]},{color:Blue,stock:0}]
                                // becomes [{color:Red,sizes:[{stock:3}]}].
                                for (int colorIndex = 0; colorIndex < length; colorIndex++) {
                                    JSONObject colorEntry = new JSONObject();
                                    JSONObject stockEntry = stockArray.getJSONObject(colorIndex);
                                    String color = stockEntry.getString("color");
                                    // A color that has sizes is rebuilt as a new object holding
                                    // only color and the filtered sizes, so no other keys on the
                                    // entry are carried over.
                                    if (stockArray.getJSONObject(colorIndex).has("sizes")) {
                                        JSONArray availableSizes = new JSONArray();
                                        JSONArray sizes = stockArray.getJSONObject(colorIndex).getJSONArray("sizes");
                                        if (sizes.length() > 0) {
                                            int sizeCount = sizes.length();
                                            boolean hasStock = false;
                                            for (int sizePosition = 0; sizePosition < sizeCount; sizePosition++) {
                                                JSONObject size = sizes.getJSONObject(sizePosition);
                                                if (size.getInt("stock") > 0) {
                                                    availableSizes.put(size);
                                                    hasStock = true;
                                                }
                                            }
                                            if (hasStock) {
                                                colorEntry.put("color", color);
                                                colorEntry.put("sizes", availableSizes);
                                                filteredStock.put(colorEntry);
                                            }
                                        }
                                    } else if (stockEntry.getInt("stock") > 0) {
                                        // Size-less entries are copied by reference with all their
                                        // keys, including their own stock.
                                        filteredStock.put(stockEntry);
                                    }
                                }
                            } catch (Throwable th) {
                                // keep the entries collected so far
                            }
                            // Whatever was collected is stored even if the loop stopped early; an
                            // empty result means every variant is out of stock, so the sold-out
                            // state is shown.
                            viewModel.sizesJson = filteredStock;
                            if (mellaVioAddProductSizeActivity.getViewModel().sizesJson.length() <= 0) {
                                mellaVioAddProductSizeActivity.showSoldOut();
                            } else {
                                MellaVioAddProductSizeViewModel viewModel2 = mellaVioAddProductSizeActivity.getViewModel();
                                // sizeIndex defaults to 0 and moves to the color holding the
                                // single largest stock; the strict > keeps the earliest color on
                                // ties. E.g. Red sizes [2,5] and Blue sizes [7]: stock goes 2,
                                // then 5 at index 0, then 7, so sizeIndex ends at 1.
                                viewModel2.sizeIndex = 0;
                                int colorCount = viewModel2.sizesJson.length();
                                int stock = 0;
                                boolean firstHasSizes = false;
                                for (int position = 0; position < colorCount; position++) {
                                    JSONObject colorEntry = viewModel2.sizesJson.getJSONObject(position);
                                    String color = colorEntry.getString("color");
                                    JSONArray sizes = colorEntry.has("sizes") ? colorEntry.getJSONArray("sizes") : null;
                                    // Every kept color adds a label, but sizeOptionsJson below
                                    // grows only for colors with a sizes array, so its positions
                                    // match sizeLabels only when each kept color has sizes.
                                    viewModel2.sizeLabels.add(color);
                                    if (sizes != null) {
                                        int sizeCount = sizes.length();
                                        for (int sizePosition = 0; sizePosition < sizeCount; sizePosition++) {
                                            int sizeStock = sizes.getJSONObject(sizePosition).getInt("stock");
                                            if (sizeStock > stock) {
                                                viewModel2.sizeIndex = position;
                                                stock = sizeStock;
                                            }
                                        }
                                        viewModel2.sizeOptionsJson.add(sizes);
                                        // Once the first color has sizes, firstHasSizes stays true
                                        // and the flat stock check below is skipped for every
                                        // later color.
                                        if (position == 0) {
                                            firstHasSizes = true;
                                        }
                                    }
                                    // For size-less colors the entry's own stock competes with the
                                    // same running maximum, so when the first color has no sizes,
                                    // a flat stock of 10 beats a size stock of 7.
                                    if (colorEntry.has("stock") && !firstHasSizes && colorEntry.getInt("stock") > stock) {
                                        stock = colorEntry.getInt("stock");
                                        viewModel2.sizeIndex = position;
                                    }
                                }
                                // The computed index is passed to selectColor only after all
                                // colors have been scanned.
                                mellaVioAddProductSizeActivity.selectColor(mellaVioAddProductSizeActivity.getViewModel().sizeIndex);
                            }
                        } else {
                            ActivityBinding activityBinding11 = mellaVioAddProductSizeActivity.binding;
                            if (activityBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityBinding11.variantsContainer.setVisibility(8);
                            mellaVioAddProductSizeActivity.getViewModel().sizesJson = stockArray;
                        }
                    } else {
                        mellaVioAddProductSizeActivity.showSoldOut();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a JSONException or a number parse
            // error reaches the caller of invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the throw compiles without a throws clause,
        // and the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
