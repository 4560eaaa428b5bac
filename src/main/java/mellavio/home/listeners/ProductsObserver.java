/*
 * Receives the product search result for the gift table screen and branches on its status ordinal.
 * On success it closes the loading dialog and, if products were returned, rebuilds the drawer's
 * product container. It matches the gifts held by mesasViewModel against the returned products by
 * product id and lays out one card per match. Afterwards it may show the gift limit notice.
 */
package mellavio.home.listeners;

import ui.adapter.ProductViewHolder;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import api.ApiResult;

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import app.binding2.DrawerNavBinding;
import app.binding2.ItemCardBinding;
import app.binding2.ThreeLayoutBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.GiftEntry;
import app.model.ItemNewApiPorduct;
import app.model.ItemProduct;
import app.model.ProductImageModel;
import app.model.ProductImageSource;
import app.model.ProductSearchResponse;

public final class ProductsObserver extends Lambda implements Function1 {
    public final MellaVioHomeMesasActivity activity;

    public ProductsObserver(MellaVioHomeMesasActivity mellaVioHomeMesasActivity) {
        super(1);
        this.activity = mellaVioHomeMesasActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        int ordinal = apiResult.status.ordinal();
        // Ordinal 1 logs the error and dismisses the loading dialog, and other non-zero ordinals
        // do nothing.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Log.d("datos", "getProductsRegalos: " + apiResult.error);
                // Unlike the success branch, this branch skips a missing loading dialog instead of
                // throwing.
                Dialog errorLoadingDialog = this.activity.loading;
                if (errorLoadingDialog != null) {
                    errorLoadingDialog.dismiss();
                }
            }
        } else {
            MellaVioHomeMesasActivity activity = this.activity;
            Dialog loadingDialog = activity.loading;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loading");
                throw null;
            }
            loadingDialog.dismiss();
            ProductSearchResponse response = (ProductSearchResponse) apiResult.data;
            if (response != null) {
                Collection products = response.getProducts();
                // A null or empty product list leaves the container untouched, including any cards
                // from an earlier result.
                if (products != null && !products.isEmpty()) {
                    List<ItemNewApiPorduct> products2 = response.getProducts();
                    Intrinsics.checkNotNullParameter(products2, "products");
                    DrawerNavBinding drawerNavBinding = activity.binding;
                    if (drawerNavBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing first makes each successful result replace the shown rows rather
                    // than add to them.
                    drawerNavBinding.navHeaderBinding.productsContainer.removeAllViews();
                    // If nothing matches, i stays 0 and this first row is never attached.
                    ThreeLayoutBinding inflate = ThreeLayoutBinding.inflate(LayoutInflater.from(activity));
                    // i counts matched cards and decides placement. An even i starts a new row in
                    // its left panel, and an odd i fills the right panel.
                    int i = 0;
                    // Matching products are laid out two per row
                    for (GiftEntry giftEntry : ((MesasRegalosViewModel) activity.mesasViewModel.getValue()).products) {
                        for (ItemNewApiPorduct item : products2) {
                            if (Intrinsics.areEqual(giftEntry.getProductId(), item.getProductId())) {
                                ItemCardBinding inflate2 = ItemCardBinding.inflate(LayoutInflater.from(activity), null);
                                ProductViewHolder productViewHolder = new ProductViewHolder(activity, inflate2, activity, true);
                                // The quantity comes from the gift entry. Title, prices, pictures
                                // and stock come from the search product.
                                int quantity = giftEntry.getQuantity();
                                String productId = item.getProductId();
                                String title = item.getTitle();
                                String price = item.getPricing().getPrice();
                                String salePrice = item.getPricing().getSalePrice();
                                String discount = item.getPricing().getDiscount();
                                Collection pictures = item.getPictures();
                                ArrayList images;
                                // A product without pictures gets an empty image list instead of
                                // null.
                                if (pictures != null && !pictures.isEmpty()) {
                                    List<ProductImageSource> pictureList = item.getPictures();
                                    Intrinsics.checkNotNullParameter(pictureList, "pictures");
                                    images = new ArrayList<>();
                                    for (ProductImageSource picture : pictureList) {
                                        images.add(new ProductImageModel(picture.getSource(), 2));
                                    }
                                } else {
                                    images = new ArrayList<>();
                                }
                                // Stock is passed only for an active product with non-zero stock,
                                // and 0 is passed otherwise. For example, active with stock 5
                                // gives 5, and inactive with stock 5 gives 0.
                                productViewHolder.bind(0, new ItemProduct(productId, title, images, price, salePrice, discount, item.isActive() && item.getStock() != 0 ? item.getStock() : 0, null, null, null, null, null, 0, null, null, 3, quantity, null, 655232));
                                RelativeLayout relativeLayout = inflate2.rootView;
                                if (i % 2 == 0) {
                                    inflate = ThreeLayoutBinding.inflate(LayoutInflater.from(activity));
                                    inflate.leftPanel.addView(relativeLayout);
                                    // Example: with 3 returned products, the third match has i =
                                    // 2, which equals size - 1. The row holding only that left
                                    // card is attached here at once.
                                    if (products2.size() % 2 != 0 && i == products2.size() - 1) {
                                        DrawerNavBinding drawerNavBinding2 = activity.binding;
                                        if (drawerNavBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        drawerNavBinding2.navHeaderBinding.productsContainer.addView(inflate.root);
                                    }
                                } else {
                                    // An odd i completes the row, so the row is attached only when
                                    // both panels hold a card.
                                    inflate.rightPanel.addView(relativeLayout);
                                    DrawerNavBinding drawerNavBinding3 = activity.binding;
                                    if (drawerNavBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    drawerNavBinding3.navHeaderBinding.productsContainer.addView(inflate.root);
                                }
                                i++;
                            }
                        }
                    }
                    // An odd final count means the last row has only a left card. It is attached
                    // here unless the check above already gave it a parent. Example: 3 matches
                    // among 5 products ends with i = 3, and the third row is attached here.
                    if (i % 2 != 0 && inflate.root.getParent() == null) {
                        DrawerNavBinding drawerNavBinding5 = activity.binding;
                        if (drawerNavBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        drawerNavBinding5.navHeaderBinding.productsContainer.addView(inflate.root);
                    }
                    // The limit is checked only after a non-empty product list. This code shows
                    // the notice but never hides it.
                    if (activity.gifts.length() > activity.maxGifts) {
                        DrawerNavBinding drawerNavBinding4 = activity.binding;
                        if (drawerNavBinding4 != null) {
                            drawerNavBinding4.navHeaderBinding.giftLimitLayout.setVisibility(0);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Returning Unit lets the observer act as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
