/*
 * Binds a list of WishListModel entries to product cards in a RecyclerView. onCreateViewHolder
 * inflates one card layout, finds each child view by id and packs them into a ProductCardBinding
 * held by ProductViewHolder. onBindViewHolder then fills that binding from the entry at the given
 * position. Binding first hides or clears the optional price, shipping, badge and promotion views,
 * then shows only those the entry's data calls for, so a recycled card keeps nothing from its
 * previous item. Each card gets three click listeners that share one JSON object holding the
 * product id and whether the product has variants, plus a reference to this adapter.
 */
package app.products;

import inflation.ViewInflaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.binding2.ProductCardBinding;

import app.model.BankPromotion;
import app.model.Delivery;
import app.model.WishListModel;
import app.model.MonthlyPayments;
import app.model.FeaturesModel;
import app.model.PaymentMethods;

import org.json.JSONObject;

import androidx.viewbinding.ViewBindings;

import events.EventSink;

/**
 * The adapter holds the context used for Glide image loading, the EventSink passed in by its
 * creator, and the current list of entries. items is a public field that is read directly on every
 * count and bind, so replacing it only shows on screen once the RecyclerView rebinds.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final EventSink listener;
    public List<WishListModel> items;

    /**
     * Wraps one card's ProductCardBinding so onBindViewHolder can reach every child view without
     * looking it up again.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public ProductViewHolder(ProductCardBinding binding) {
            // The binding's root view becomes the holder's itemView, so the RecyclerView recycles
            // the whole card as one unit.
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ProductAdapter(Context context, EventSink listener) {
        this.context = context;
        this.listener = listener;
        // Starting with an empty list makes getItemCount return 0 and keeps binding from running
        // until a real list is assigned.
        this.items = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // JSONObject.put declares the checked JSONException, and this override cannot declare it.
        // Catching Throwable and passing it to sneakyThrow lets that exception, or any unchecked
        // one such as NumberFormatException from a bad price string, leave the method unchanged.
        try {
            // Holders of any other type fall through and are left unbound. onCreateViewHolder here
            // only ever creates ProductViewHolder.
            if (holder instanceof ProductViewHolder) {
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                WishListModel wishListModel = this.items.get(position);
                ProductCardBinding productCardBinding = productViewHolder.binding;
                productCardBinding.addedDate.setText("Agregado el: " + wishListModel.getAddedDate());
                // Views are recycled, so price text is cleared and the price, regular price and
                // discount views are hidden (8 is View.GONE) before this entry decides which of
                // them to show.
                productCardBinding.regularPrice.setText("");
                productCardBinding.price.setText("");
                productCardBinding.regularPrice.setVisibility(8);
                productCardBinding.discount.setVisibility(8);
                productCardBinding.price.setVisibility(8);
                // Only the first image is loaded. An empty image list clears the image.
                if (!wishListModel.getImages().isEmpty()) {
                    Glide.with(this.context).load(wishListModel.getImages().get(0).getUrl()).into(productCardBinding.productImage);
                } else {
                    Glide.with(this.context).clear(productCardBinding.productImage);
                    productCardBinding.productImage.setImageDrawable(null);
                }
                productCardBinding.name.setText(wishListModel.getName());
                // A rating of zero or below hides the whole rating row, count included. For
                // example, rating 4.5 with count 12 shows four and a half stars and "(12)".
                if (wishListModel.getReviews().getRating() > 0.0F) {
                    productCardBinding.ratingLayout.setVisibility(0);
                    productCardBinding.ratingBar.setRating(wishListModel.getReviews().getRating());
                    productCardBinding.ratingCount.setText("(" + wishListModel.getReviews().getCount() + ")");
                } else {
                    productCardBinding.ratingLayout.setVisibility(8);
                }
                // An empty sale price means no price is shown at all. Otherwise both prices are
                // parsed with Double.parseDouble, so a non-numeric or empty regular price throws
                // at this point.
                if (!Objects.equals(wishListModel.getSalePrice(), "")) {
                    // Strike through the regular price
                    productCardBinding.regularPrice.setPaintFlags(productCardBinding.regularPrice.getPaintFlags() | 16);
                    TextView textView = productCardBinding.regularPrice;
                    // String.format uses the default locale for grouping. For example, "1234.5"
                    // parses to 1234.5 and is shown as "$1,234.50 MXN" in an English locale.
                    textView.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(wishListModel.getRegularPrice()))}, 1)).concat(" MXN"));
                    productCardBinding.discount.setText(wishListModel.getDiscount() + "%");
                    TextView textView2 = productCardBinding.price;
                    textView2.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(wishListModel.getSalePrice()))}, 1)).concat(" MXN"));
                    productCardBinding.price.setVisibility(0);
                    // The check compares the raw strings, not the numbers. Regular "100" and sale
                    // "100" hide the struck-through price and the discount, while "100" and
                    // "100.00" show both, even though the two values are equal.
                    if (Objects.equals(wishListModel.getRegularPrice(), wishListModel.getSalePrice())) {
                        productCardBinding.regularPrice.setVisibility(8);
                        productCardBinding.discount.setVisibility(8);
                    } else {
                        productCardBinding.regularPrice.setVisibility(0);
                        productCardBinding.discount.setVisibility(0);
                    }
                } else {
                    productCardBinding.regularPrice.setVisibility(8);
                    productCardBinding.discount.setVisibility(8);
                    productCardBinding.price.setVisibility(8);
                }
                // Every shipping, delivery and badge view and its divider starts hidden. The
                // checks below turn them back on (0 is View.VISIBLE) from the features and
                // shipping data.
                productCardBinding.shippingLayout.setVisibility(8);
                productCardBinding.deliveryLayout.setVisibility(8);
                productCardBinding.badgeImage.setVisibility(8);
                productCardBinding.shippingDivider.setVisibility(8);
                productCardBinding.deliveryDivider.setVisibility(8);
                productCardBinding.badgeDivider.setVisibility(8);
                FeaturesModel c = wishListModel.getFeatures();
                Delivery j2 = wishListModel.getShipping();
                if (c.hasFreeShipping()) {
                    productCardBinding.shippingLayout.setVisibility(0);
                }
                // The shipping divider appears only when the free-shipping and delivery rows are
                // both shown, because it sits between them.
                if (j2.isAvailable()) {
                    if (c.hasFreeShipping()) {
                        productCardBinding.shippingDivider.setVisibility(0);
                    }
                    productCardBinding.deliveryLayout.setVisibility(0);
                }
                // With a badge, each visible row before it shows its divider. Example: free
                // shipping true, delivery false and a badge present shows the shipping row, the
                // shipping divider and the badge, and keeps the delivery and badge dividers
                // hidden. Only when neither row is visible does badgeDivider appear.
                if (c.getBadge() != null) {
                    if (c.hasFreeShipping()) {
                        productCardBinding.shippingDivider.setVisibility(0);
                    }
                    if (j2.isAvailable()) {
                        productCardBinding.deliveryDivider.setVisibility(0);
                    }
                    if (!c.hasFreeShipping() && !j2.isAvailable()) {
                        productCardBinding.badgeDivider.setVisibility(0);
                    }
                    productCardBinding.badgeImage.setVisibility(0);
                }
                // The two promotion rows start hidden and are shown only when a matching payment
                // method carries at least one monthly payment.
                productCardBinding.extraBadge.setVisibility(8);
                productCardBinding.firstPromotionLayout.setVisibility(8);
                productCardBinding.secondPromotionLayout.setVisibility(8);
                // Monthly installment promotions of the payment methods "4368" and "4468"
                if (!wishListModel.getPaymentMethods().isEmpty()) {
                    // Every promotion of every method is scanned. If several promotions match the
                    // same id, each one overwrites the row text, so the last match in list order
                    // is what is shown.
                    for (PaymentMethods next : wishListModel.getPaymentMethods()) {
                        for (BankPromotion bankPromotion : next.getPromotions()) {
                            if (Objects.equals(next.getId(), "4368") && !bankPromotion.getMonthlyPayments().isEmpty()) {
                                productCardBinding.firstPromotionLayout.setVisibility(0);
                                // The last entry of the monthly payments list is the one shown.
                                // For an amount of "299.9" the text reads "Desde $299.90 al mes".
                                MonthlyPayments monthlyPayments = bankPromotion.getMonthlyPayments().get(bankPromotion.getMonthlyPayments().size() - 1);
                                TextView textView3 = productCardBinding.firstPromotionText;
                                StringBuilder k3 = new StringBuilder("Desde ");
                                k3.append(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(monthlyPayments.getAmount()))}, 1)));
                                k3.append(" al mes");
                                textView3.setText(k3.toString());
                            }
                            // Same handling as the block above, but for the other id, the second
                            // row and the second text view. The two ids are checked on their own,
                            // so both rows can be visible at once.
                            if (Objects.equals(next.getId(), "4468") && !bankPromotion.getMonthlyPayments().isEmpty()) {
                                productCardBinding.secondPromotionLayout.setVisibility(0);
                                MonthlyPayments monthlyPayments2 = bankPromotion.getMonthlyPayments().get(bankPromotion.getMonthlyPayments().size() - 1);
                                TextView textView4 = productCardBinding.secondPromotionText;
                                StringBuilder k4 = new StringBuilder("Desde ");
                                k4.append(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(monthlyPayments2.getAmount()))}, 1)));
                                k4.append(" al mes");
                                textView4.setText(k4.toString());
                            }
                        }
                    }
                }
                // The cash row is set on both branches, so a recycled card never keeps the
                // previous entry's setting.
                if (wishListModel.getFeatures().acceptsCash()) {
                    productCardBinding.cashLayout.setVisibility(0);
                } else {
                    productCardBinding.cashLayout.setVisibility(8);
                }
                int m = wishListModel.getStockQuantity();
                // The add-to-cart row is shown only when the item is flagged in stock and its
                // quantity is above zero. In stock with quantity 0, or out of stock with any
                // quantity, shows the out-of-stock row instead.
                if (!wishListModel.isInStock() || m <= 0) {
                    productCardBinding.addToCartLayout.setVisibility(8);
                    productCardBinding.outOfStockLayout.setVisibility(0);
                } else {
                    productCardBinding.addToCartLayout.setVisibility(0);
                    productCardBinding.outOfStockLayout.setVisibility(8);
                }
                boolean hasVariants = !wishListModel.getVariants().isEmpty();
                // One JSONObject is built per bind and shared by all three listeners, so each of
                // them sees the same product id and variant flag. sizeColor is true when the
                // variants list is not empty.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("idProducto", wishListModel.getProductId());
                jSONObject.put("sizeColor", hasVariants);
                // New listeners replace those set during any earlier bind of this recycled card,
                // so a click always carries the current entry's data.
                productCardBinding.card.setOnClickListener(new ProductClickListener(this, jSONObject));
                productCardBinding.addToCartLayout.setOnClickListener(new AddClickListener(this, jSONObject));
                productCardBinding.removeButton.setOnClickListener(new DeleteClickListener(this, jSONObject));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One card layout is inflated under parent without attaching it. The RecyclerView attaches
        // the view itself, and the root is cast to CardView on the next line.
        View view = ViewInflaters.inflate(parent, "parent", 2131493254, parent, false);
        CardView cardView = (CardView) view;
        // missingId is set before each lookup. When a lookup returns null, the break leaves the
        // labeled block with that id still stored, and the code after the block turns it into the
        // error message.
        int missingId;
        // Binds every required child view; stops at the first one that is missing
        lookup:
        {
            missingId = 2131296530;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131296554;
            TextView ratingCount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (ratingCount == null) {
                break lookup;
            }
            missingId = 2131296601;
            TextView discount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (discount == null) {
                break lookup;
            }
            missingId = 2131296676;
            ImageView removeButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (removeButton == null) {
                break lookup;
            }
            missingId = 2131296820;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (productImage == null) {
                break lookup;
            }
            missingId = 2131296840;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (badgeImage == null) {
                break lookup;
            }
            missingId = 2131296842;
            ImageView extraBadge = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (extraBadge == null) {
                break lookup;
            }
            missingId = 2131296952;
            View deliveryDivider = ViewBindings.findChildViewById(view, missingId);
            if (deliveryDivider == null) {
                break lookup;
            }
            missingId = 2131296953;
            View badgeDivider = ViewBindings.findChildViewById(view, missingId);
            if (badgeDivider == null) {
                break lookup;
            }
            missingId = 2131296954;
            View shippingDivider = ViewBindings.findChildViewById(view, missingId);
            if (shippingDivider == null) {
                break lookup;
            }
            missingId = 2131297000;
            LinearLayout addToCartLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (addToCartLayout == null) {
                break lookup;
            }
            missingId = 2131297001;
            LinearLayout outOfStockLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (outOfStockLayout == null) {
                break lookup;
            }
            missingId = 2131297007;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131297008;
            LinearLayout cashLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (cashLayout == null) {
                break lookup;
            }
            missingId = 2131297082;
            LinearLayout deliveryLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (deliveryLayout == null) {
                break lookup;
            }
            missingId = 2131297125;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = 2131297131;
            LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (ratingLayout == null) {
                break lookup;
            }
            missingId = 2131297150;
            LinearLayout secondPromotionLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (secondPromotionLayout == null) {
                break lookup;
            }
            missingId = 2131297151;
            LinearLayout firstPromotionLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (firstPromotionLayout == null) {
                break lookup;
            }
            missingId = 2131297155;
            LinearLayout shippingLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (shippingLayout == null) {
                break lookup;
            }
            missingId = 2131297341;
            TextView regularPrice = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (regularPrice == null) {
                break lookup;
            }
            missingId = 2131297377;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, missingId);
            if (ratingBar == null) {
                break lookup;
            }
            missingId = 2131297438;
            TextView price = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (price == null) {
                break lookup;
            }
            missingId = 2131297575;
            TextView name = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name == null) {
                break lookup;
            }
            missingId = 2131297611;
            TextView addedDate = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (addedDate == null) {
                break lookup;
            }
            missingId = 2131297877;
            TextView secondPromotionText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (secondPromotionText == null) {
                break lookup;
            }
            missingId = 2131297878;
            TextView firstPromotionText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (firstPromotionText == null) {
                break lookup;
            }
            // The CardView is passed twice, as the binding's root and as its card view. The order
            // of the arguments must match the ProductCardBinding constructor.
            ProductCardBinding productCardBinding = new ProductCardBinding(cardView, cardView, ratingCount, discount,
                    removeButton, productImage, badgeImage, extraBadge, deliveryDivider,
                    badgeDivider, shippingDivider, addToCartLayout, outOfStockLayout, cashLayout,
                    deliveryLayout, ratingLayout, secondPromotionLayout, firstPromotionLayout,
                    shippingLayout, regularPrice, ratingBar, price, name,
                    addedDate, secondPromotionText, firstPromotionText);
            return new ProductViewHolder(productCardBinding);
        }
        // This is reached only by a break out of the block above. The resource name of the id that
        // failed is put into the exception so the missing view can be identified.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type variable T is unchecked and erased at run time, so the original
        // Throwable is thrown as it is. At the call site T is inferred as RuntimeException, which
        // is why the compiler asks for no throws clause. The method never returns normally, so the
        // throw in front of its call is never reached and only satisfies the compiler.
        throw (T) thrown;
    }
}
