/*
 * Turns product search hits into ItemProduct objects and hands each page of them to a listener.
 * loadProducts asks the shared ProductRepository for results, and a ProductsResultHandler carrying
 * the page number and request type routes them back into mapProducts. mapProducts reads each hit's
 * attribute map, fills defaults for missing keys, and derives the image URL, free-shipping flag,
 * review data and monthly-payment offer. If any value fails to parse, the page is aborted and the
 * handler reports an empty list.
 */
package app.products2;

import android.content.Context;

import preferences.PreferencesManager;
import app.model.BankPromotion;
import app.model.FeaturesModel;
import app.model.ItemProduct;
import app.model.MonthlyPayments;
import app.model.PaymentMethods;
import app.model.ProductImageModel;
import app.model.Reviews;
import app.model.SellerStore;
import app.model.Delivery;
import app.repository.ProductRepository;
import app.search.results.SearchHit;
import com.emarsys.predict.api.model.RecommendationLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductListMapper {
    public final ProductsListener listener;
    public final PreferencesManager config;

    public ProductListMapper(Context context, PreferencesManager config, ProductsListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.config = config;
        this.listener = listener;
    }

    /**
     * Builds one product per hit in input order and calls the listener once, after the loop.
     * Nothing is reported partway, so a throw on any hit loses the whole page.
     */
    public final void mapProducts(int page, int requestType, List hits) {
        ArrayList products = new ArrayList();

        for (SearchHit hit : (List<SearchHit>) hits) {
            String seller = hit.attributes.get("c_tienda");
            if (seller == null) {
                seller = "";
            }

            Map<String, String> attributes = hit.attributes;
            String discountPrice = attributes.get("c_descuento");
            if (discountPrice == null) {
                discountPrice = "0";
            }

            String productId = hit.objectId;
            String productName = hit.title;
            // String.valueOf on a null msrp yields the text null rather than failing.
            String productDescription = String.valueOf(hit.msrp);
            Float salePrice = hit.price;
            String orgPrice = String.valueOf(salePrice);
            // Only the last path segment is kept and appended to a fixed image base. A path
            // without a slash is used whole, so both a/b/c.jpg and c.jpg end in c.jpg.
            String imagePath = String.valueOf(hit.imagePath);
            // A null image path gives an empty image URL.
            String imagePath2 = hit.imagePath == null ? "" : "https://resources.shop.example/imagenes-tienda/240/".concat(StringsKt.substringAfterLast(imagePath, "/", imagePath));

            String monthly = attributes.get("c_t1_months");
            if (monthly == null) {
                monthly = "";
            }

            String monthPromotion = attributes.get("c_t1_price");
            if (monthPromotion == null) {
                monthPromotion = "";
            }
            // The months value is compared case-insensitively, so NOSET and noset both force
            // months and price to 0. That later keeps the monthly-payment entry out.
            String lowerCase = monthly.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("noset")) {
                monthPromotion = "0";
                monthly = "0";
            }

            String reviewScore = attributes.get("c_reviewsscore");
            if (reviewScore == null) {
                reviewScore = "";
            }

            String reviewsTotal = attributes.get("c_reviewstotal");
            if (reviewsTotal == null) {
                reviewsTotal = "";
            }
            boolean fullfilment;

            // Only the exact strings true or false are parsed. Anything else, including TRUE or a
            // missing key, counts as not fulfilled.
            String fullfilment2 = attributes.get("c_fulfillment");
            if (fullfilment2 != null && (fullfilment2.equals("false") || fullfilment2.equals("true"))) {
                fullfilment = Boolean.parseBoolean(fullfilment2);
            } else {
                fullfilment = false;
            }

            String category = hit.category;
            if (category == null) {
                category = "uncategorized";
            }
            if (StringsKt.contains(category, ">", false)) {
                StringsKt.replace(category, ">", "/", false);
            }
            double price = this.config.getDouble("min_shipping_price");
            // A hit without a price throws here, which ends the whole mapping call.
            Intrinsics.checkNotNull(salePrice);
            boolean free_shipping;
            // Free shipping applies when the sale price reaches the configured minimum. For
            // example, against a minimum of 299.0, a price of 299.0 gives true and 298.5 gives
            // false.
            if (salePrice.floatValue() >= price) {
                free_shipping = true;
            } else {
                free_shipping = false;
            }

            float f;
            // An empty score means 0; any other text must parse as a float or the call throws.
            if (!reviewScore.equals("")) {
                f = Float.parseFloat(reviewScore);
            } else {
                f = 0.0f;
            }
            int reviewsCount;
            // The total must be an integer string; a value such as 12.0 throws
            // NumberFormatException.
            if (!reviewsTotal.equals("")) {
                reviewsCount = Integer.parseInt(reviewsTotal);
            } else {
                reviewsCount = 0;
            }

            ArrayList images = new ArrayList();
            // The single image entry uses the same URL for both of its fields.
            images.add(new ProductImageModel(imagePath2, imagePath2));

            SellerStore sellerStore = new SellerStore(seller, 5);
            Reviews reviews = new Reviews(reviewsCount, f);

            Delivery shipping = new Delivery(free_shipping);

            FeaturesModel features = new FeaturesModel(false, null, 63);
            // Fulfilled products get a features map holding fullfilment set to true; other
            // products keep a null map.
            if (fullfilment) {
                HashMap map = MapsKt.hashMapOf(new Pair[]{
                        new Pair<>("fullfilment", Boolean.TRUE)
                });
                features = new FeaturesModel(false, map, 55);
            }

            ArrayList paymentMethods = new ArrayList();
            ArrayList promotions = new ArrayList();
            ArrayList monthlyProducts = new ArrayList();

            // A monthly entry is added only for a positive price. For example, months 12 with
            // price 83.25 adds one entry, while a price of 0 or an empty price adds none. A price
            // that is not numeric throws.
            if (!monthPromotion.equals("") && Double.parseDouble(monthPromotion) > 0.0) {
                monthlyProducts.add(
                        new MonthlyPayments(monthly, monthPromotion)
                );
            }
            // Every product still gets one bank promotion inside one payment method, even when its
            // monthly list is empty.
            promotions.add(
                    new BankPromotion(monthlyProducts)
            );
            paymentMethods.add(
                    new PaymentMethods(6, "4468", promotions)
            );
            ItemProduct product = new ItemProduct(
                    productId,
                    productName,
                    images,
                    productDescription,
                    orgPrice,
                    discountPrice,
                    0,
                    reviews,
                    features,
                    shipping,
                    paymentMethods,
                    sellerStore,
                    requestType,
                    null,
                    null,
                    0,
                    0,
                    null,
                    1040448
            );
            products.add(product);
        }

        listener.onProductsLoaded(page, products);
    }

    /**
     * Passes start to the repository and leaves page and requestType with the result handler,
     * which later uses them to map the results and report them under the right page.
     */
    public final void loadProducts(RecommendationLogic query, int start, int page, int requestType) {
        ProductRepository.getInstance().fetchProducts(
                query,
                start,
                new ProductsResultHandler(
                        this,
                        page,
                        requestType
                )
        );
    }

    /**
     * Receives each mapped page, which is empty when too few hits came back or mapping failed.
     */
    public interface ProductsListener {
        void onProductsLoaded(int page, ArrayList<ItemProduct> products);
    }
}
