/*
 * Binds one ItemProduct into a product card whose views live in includedLayout. It resets optional
 * views, then fills the image, title, rating, prices, feature rows and monthly-payment rows, and
 * then attaches click listeners. The card opens the product detail through ItemClickListener mode
 * 0. The heart icon sends a wish-list event through ObjectClickListener mode 0, and both listeners
 * read context or listener back from this holder.
 */
package productlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding2.CardIncludeBinding;
import app.binding2.ReviewDetailBinding;

import events.EventSink;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Arrays;

import app.model.BankPromotion;
import app.model.Delivery;
import app.model.FeaturesModel;
import app.model.ItemProduct;
import app.model.MonthlyPayments;
import app.model.PaymentMethods;
import app.model.ProductImageModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final CardIncludeBinding binding;
    public final Context context;
    public final EventSink listener;

    public ProductViewHolder(Context context, CardIncludeBinding binding, EventSink listener) {
        super(binding.rootCard);
        // context and listener are checked after the super call, so a null binding throws first,
        // on binding.rootCard.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Turns on the badge, plus footerDivider when hasCyr and divider when hasShipping, and leaves
     * the separator GONE if hasShipping and VISIBLE otherwise. It hides nothing else and relies on
     * bindItem hiding these views first. Example: (false, true) shows the badge and divider with
     * the separator hidden.
     */
    public final void updateVisibility(boolean hasCyr, boolean hasShipping) {
        CardIncludeBinding cardIncludeBinding = this.binding;
        cardIncludeBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        cardIncludeBinding.includedLayout.badge.setVisibility(0);
        if (hasCyr) {
            cardIncludeBinding.includedLayout.footerDivider.setVisibility(0);
            cardIncludeBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        }
        if (hasShipping) {
            cardIncludeBinding.includedLayout.divider.setVisibility(View.VISIBLE);
        }
        if (hasCyr && !hasShipping) {
            cardIncludeBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        } else if (hasShipping) {
            cardIncludeBinding.includedLayout.separator.setVisibility(View.GONE);
        }
    }

    /**
     * Every view that an item may or may not show is set explicitly on each call, since
     * RecyclerView reuses this holder for other products.
     */
    public final void bindItem(int index, ItemProduct itemProduct) {
        Intrinsics.checkNotNullParameter(itemProduct, "item");
        CardIncludeBinding cardIncludeBinding = this.binding;
        cardIncludeBinding.includedLayout.priceText.setText("");
        ReviewDetailBinding reviewDetailBinding = cardIncludeBinding.includedLayout;
        reviewDetailBinding.reviewCountText.setText("");
        reviewDetailBinding.priceText.setVisibility(View.GONE);
        reviewDetailBinding.subtitleText.setVisibility(View.GONE);
        reviewDetailBinding.reviewCountText.setVisibility(View.GONE);
        // A product without images clears any pending Glide load and the drawable, so the previous
        // product's image cannot appear.
        if (!itemProduct.getImages().isEmpty()) {
            Glide.with(this.context).load(((ProductImageModel) itemProduct.getImages().get(0)).getUrl()).into(reviewDetailBinding.thumbnail);
        } else {
            Glide.with(this.context).clear(reviewDetailBinding.thumbnail);
            reviewDetailBinding.thumbnail.setImageDrawable(null);
        }
        reviewDetailBinding.authorText.setText(itemProduct.getTitle());
        // The rating row is visible only for a rating above zero. It then shows the stars and the
        // review count in parentheses, e.g. 3 gives "(3)".
        if (itemProduct.getReviews().getRating() > 0.0f) {
            reviewDetailBinding.rowTwo.setVisibility(0);
            reviewDetailBinding.ratingBar.setRating(itemProduct.getReviews().getRating());
            reviewDetailBinding.titleText.setText("(" + itemProduct.getReviews().getCount() + ")");
        } else {
            reviewDetailBinding.rowTwo.setVisibility(8);
        }
        // Prices show only when the sale price is not "". Both price strings then go through
        // Double.parseDouble, which throws NumberFormatException on text that is not a number.
        if (!Intrinsics.areEqual(itemProduct.getSalePrice(), "")) {
            TextView textView = reviewDetailBinding.priceText;
            // strike through the regular price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            Object[] priceArgs = {Double.valueOf(Double.parseDouble(itemProduct.getPrice()))};
            // With comma grouping in the default locale, 2599 formats as "$2,599.00", and " MXN"
            // is appended.
            String price = String.format("$%,.2f", Arrays.copyOf(priceArgs, priceArgs.length));
            reviewDetailBinding.priceText.setText(price.concat(" MXN"));
            reviewDetailBinding.subtitleText.setText(itemProduct.getDiscount() + "%");
            Object[] saleArgs = {Double.valueOf(Double.parseDouble(itemProduct.getSalePrice()))};
            String salePrice = String.format("$%,.2f", Arrays.copyOf(saleArgs, saleArgs.length));
            reviewDetailBinding.reviewCountText.setText(salePrice.concat(" MXN"));
            reviewDetailBinding.reviewCountText.setVisibility(0);
            // The prices are compared as strings. Equal strings hide the struck-through regular
            // price and the discount, leaving only the sale price.
            if (Intrinsics.areEqual(itemProduct.getPrice(), itemProduct.getSalePrice())) {
                reviewDetailBinding.priceText.setVisibility(8);
                reviewDetailBinding.subtitleText.setVisibility(8);
            } else {
                reviewDetailBinding.priceText.setVisibility(0);
                // A discount of exactly "0" keeps the percentage hidden even when the prices
                // differ.
                if (!Intrinsics.areEqual(itemProduct.getDiscount(), "0")) {
                    reviewDetailBinding.subtitleText.setVisibility(0);
                }
            }
        } else {
            reviewDetailBinding.priceText.setVisibility(8);
            reviewDetailBinding.subtitleText.setVisibility(8);
            reviewDetailBinding.reviewCountText.setVisibility(8);
        }
        // Feature views start hidden, so the checks below can only add visibility.
        reviewDetailBinding.rowFive.setVisibility(8);
        reviewDetailBinding.rowOne.setVisibility(8);
        reviewDetailBinding.badge.setVisibility(8);
        reviewDetailBinding.footerDivider.setVisibility(8);
        reviewDetailBinding.divider.setVisibility(8);
        reviewDetailBinding.separator.setVisibility(8);
        FeaturesModel features = itemProduct.getFeatures();
        Delivery shipping = itemProduct.getShipping();
        if (features.getCyr()) {
            reviewDetailBinding.rowFive.setVisibility(0);
        }
        // Shipping shows rowOne, while footerDivider needs shipping and cyr together.
        if (shipping.isAvailable()) {
            if (features.getCyr()) {
                reviewDetailBinding.footerDivider.setVisibility(0);
            }
            reviewDetailBinding.rowOne.setVisibility(0);
        }
        // Fulfillment and superExpress each call updateVisibility with the same flags, so a
        // product with both gets the same result twice.
        if (features.getFulfillment() != null) {
            updateVisibility(features.getCyr(), shipping.isAvailable());
        }
        if (features.getSuperExpress()) {
            updateVisibility(features.getCyr(), shipping.isAvailable());
        }
        // icon of a product that is not in the wish list
        Drawable drawable = AppCompatResources.getDrawable(this.context, 2131165490);
        reviewDetailBinding.photo.setImageDrawable(drawable);
        // The tag is reset with the drawable, so the heart's tag and icon agree for the new item.
        reviewDetailBinding.photo.setTag("noFavorito");
        reviewDetailBinding.rowFour.setVisibility(8);
        reviewDetailBinding.rowThree.setVisibility(8);
        // Each promotion of each payment method is checked. The two compared ids show rowFour and
        // rowThree using the price of the promotion's last payment, and a later matching promotion
        // overwrites earlier text. A last price of "349.5" shows "Desde $349.50 al mes".
        if (!itemProduct.getPaymentMethods().isEmpty()) {
            for (PaymentMethods paymentMethods : itemProduct.getPaymentMethods()) {
                for (BankPromotion bankPromotion : paymentMethods.getPromotion()) {
                    if (Intrinsics.areEqual(paymentMethods.getId(), "4368") && !bankPromotion.getPayments().isEmpty()) {
                        reviewDetailBinding.rowFour.setVisibility(0);
                        TextView summaryText = reviewDetailBinding.summaryText;
                        StringBuilder builder = new StringBuilder("Desde ");
                        Object[] args = {Double.valueOf(Double.parseDouble(((MonthlyPayments) bankPromotion.getPayments().get(bankPromotion.getPayments().size() - 1)).getPrice()))};
                        String monthly = String.format("$%,.2f", Arrays.copyOf(args, args.length));
                        builder.append(monthly);
                        builder.append(" al mes");
                        summaryText.setText(builder.toString());
                    }
                    if (Intrinsics.areEqual(paymentMethods.getId(), "4468") && !bankPromotion.getPayments().isEmpty()) {
                        reviewDetailBinding.rowThree.setVisibility(0);
                        TextView dateText = reviewDetailBinding.dateText;
                        StringBuilder builder = new StringBuilder("Desde ");
                        Object[] args = {Double.valueOf(Double.parseDouble(((MonthlyPayments) bankPromotion.getPayments().get(bankPromotion.getPayments().size() - 1)).getPrice()))};
                        String monthly = String.format("$%,.2f", Arrays.copyOf(args, args.length));
                        builder.append(monthly);
                        builder.append(" al mes");
                        dateText.setText(builder.toString());
                    }
                }
            }
        }
        // The JSON payload holds the product id and the heart view so the wish-list receiver can
        // act on that view.
        JSONObject jSONObject = new JSONObject();
        String id = itemProduct.getId();
        try {
            jSONObject.put("idProducto", id);
            jSONObject.put("heart", reviewDetailBinding.photo);
        } catch (JSONException e) {
            // put declares JSONException, and sneakyThrow lets it propagate unchanged.
            throw sneakyThrow(e);
        }
        // Replacing the listeners on every bind keeps clicks tied to the item bound last.
        this.binding.cardContent.setOnClickListener(new ItemClickListener(this, itemProduct, 0));
        this.binding.includedLayout.photo.setOnClickListener(new ObjectClickListener(this, jSONObject, 0));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is unchecked, so the exception leaves as itself. Returning
        // RuntimeException only serves the throw sneakyThrow(e) form.
        throw (T) throwable;
    }
}
