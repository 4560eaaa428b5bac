/*
 * Binds one ItemProduct into a detailed product card and wires its clicks. bindItem first clears
 * the price texts and hides optional rows, so a recycled view keeps nothing from its previous
 * item. It then fills the image, title, rating, prices, delivery feature rows and monthly-payment
 * rows. Finally it attaches a ProductItemClickListener to the card and a WishListClickListener to
 * the heart icon, and both read context or listener back from this holder. updateVisibility is a
 * helper that bindItem calls after hiding the feature views.
 */
package productlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding2.CardDetailBinding;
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

public final class DetailedProductViewHolder extends RecyclerView.ViewHolder {
    public final CardDetailBinding binding;
    public final Context context;
    public final EventSink listener;

    public DetailedProductViewHolder(Context context, CardDetailBinding binding, EventSink listener) {
        super(binding.rootCard);
        // context and listener must be non-null or the constructor throws. binding is used in the
        // super call, so a null binding throws there first.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Turns on the badge, plus footerDivider when hasCyr and divider when hasShipping; the
     * separator ends GONE when hasShipping and VISIBLE otherwise. bindItem hides all four views
     * before calling it, so the result depends only on the two flags.
     */
    public final void updateVisibility(boolean hasCyr, boolean hasShipping) {
        CardDetailBinding cardDetailBinding = this.binding;
        cardDetailBinding.detailsInclude.separator.setVisibility(View.VISIBLE);
        cardDetailBinding.detailsInclude.badge.setVisibility(0);
        if (hasCyr) {
            cardDetailBinding.detailsInclude.footerDivider.setVisibility(0);
            cardDetailBinding.detailsInclude.separator.setVisibility(View.VISIBLE);
        }
        if (hasShipping) {
            cardDetailBinding.detailsInclude.divider.setVisibility(View.VISIBLE);
        }
        if (hasCyr && !hasShipping) {
            cardDetailBinding.detailsInclude.separator.setVisibility(View.VISIBLE);
        } else if (hasShipping) {
            cardDetailBinding.detailsInclude.separator.setVisibility(View.GONE);
        }
    }

    /**
     * nameList and idList must be non-null. Every optional view is set to a known state on each
     * call because holders are reused across items.
     */
    public final void bindItem(ItemProduct itemProduct, String nameList, String idList) {
        Intrinsics.checkNotNullParameter(itemProduct, "item");
        Intrinsics.checkNotNullParameter(nameList, "nameList");
        Intrinsics.checkNotNullParameter(idList, "idList");
        CardDetailBinding cardDetailBinding = this.binding;
        cardDetailBinding.detailsInclude.priceText.setText("");
        ReviewDetailBinding detailedProductCardBinding = cardDetailBinding.detailsInclude;
        detailedProductCardBinding.reviewCountText.setText("");
        detailedProductCardBinding.priceText.setVisibility(8);
        detailedProductCardBinding.subtitleText.setVisibility(8);
        detailedProductCardBinding.reviewCountText.setVisibility(8);
        // Only the first image is loaded. With no images, the pending Glide request is cleared and
        // the drawable removed, so a recycled view does not show the previous item's picture.
        if (!itemProduct.getImages().isEmpty()) {
            Glide.with(this.context).load(((ProductImageModel) itemProduct.getImages().get(0)).getUrl()).into(detailedProductCardBinding.thumbnail);
        } else {
            Glide.with(this.context).clear(detailedProductCardBinding.thumbnail);
            detailedProductCardBinding.thumbnail.setImageDrawable(null);
        }
        detailedProductCardBinding.authorText.setText(itemProduct.getTitle());
        // A rating of zero or less hides the whole rating row. Otherwise the bar shows the rating
        // and titleText shows the review count, e.g. 12 reviews gives "(12)".
        if (itemProduct.getReviews().getRating() > 0.0f) {
            detailedProductCardBinding.rowTwo.setVisibility(0);
            detailedProductCardBinding.ratingBar.setRating(itemProduct.getReviews().getRating());
            detailedProductCardBinding.titleText.setText("(" + itemProduct.getReviews().getCount() + ")");
        } else {
            detailedProductCardBinding.rowTwo.setVisibility(8);
        }
        // When the sale price equals "", all three price views stay hidden. Any other value makes
        // both prices go through Double.parseDouble, so a non-numeric price or sale price throws
        // NumberFormatException.
        if (!Intrinsics.areEqual(itemProduct.getSalePrice(), "")) {
            TextView textView = detailedProductCardBinding.priceText;
            // strike through the regular price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            Object[] priceArgs = {Double.valueOf(Double.parseDouble(itemProduct.getPrice()))};
            // With a comma-grouping default locale, 1234.5 becomes "$1,234.50" and then " MXN" is
            // appended. The sale price below is formatted the same way and is always shown.
            String price = String.format("$%,.2f", Arrays.copyOf(priceArgs, priceArgs.length));
            detailedProductCardBinding.priceText.setText(price.concat(" MXN"));
            detailedProductCardBinding.subtitleText.setText(itemProduct.getDiscount() + "%");
            Object[] saleArgs = {Double.valueOf(Double.parseDouble(itemProduct.getSalePrice()))};
            String salePrice = String.format("$%,.2f", Arrays.copyOf(saleArgs, saleArgs.length));
            detailedProductCardBinding.reviewCountText.setText(salePrice.concat(" MXN"));
            detailedProductCardBinding.reviewCountText.setVisibility(0);
            // The comparison is on strings, not numbers, so "100" and "100.0" count as different
            // and both prices show. When the strings are equal, only the sale price remains.
            if (Intrinsics.areEqual(itemProduct.getPrice(), itemProduct.getSalePrice())) {
                detailedProductCardBinding.priceText.setVisibility(8);
                detailedProductCardBinding.subtitleText.setVisibility(8);
            } else {
                detailedProductCardBinding.priceText.setVisibility(0);
                if (!Intrinsics.areEqual(itemProduct.getDiscount(), "0")) {
                    detailedProductCardBinding.subtitleText.setVisibility(0);
                }
            }
        } else {
            detailedProductCardBinding.priceText.setVisibility(8);
            detailedProductCardBinding.subtitleText.setVisibility(8);
            detailedProductCardBinding.reviewCountText.setVisibility(8);
        }
        // All feature views are hidden here, so the checks below only need to turn views on.
        detailedProductCardBinding.rowFive.setVisibility(8);
        detailedProductCardBinding.rowOne.setVisibility(8);
        detailedProductCardBinding.badge.setVisibility(8);
        detailedProductCardBinding.footerDivider.setVisibility(8);
        detailedProductCardBinding.divider.setVisibility(8);
        detailedProductCardBinding.separator.setVisibility(8);
        FeaturesModel features = itemProduct.getFeatures();
        Delivery shipping = itemProduct.getShipping();
        if (features.getCyr()) {
            detailedProductCardBinding.rowFive.setVisibility(0);
        }
        if (shipping.isAvailable()) {
            if (features.getCyr()) {
                detailedProductCardBinding.footerDivider.setVisibility(0);
            }
            detailedProductCardBinding.rowOne.setVisibility(0);
        }
        // A non-null fulfillment and a superExpress flag each run updateVisibility with the same
        // arguments. When both hold, it runs twice and gives the same result.
        if (features.getFulfillment() != null) {
            updateVisibility(features.getCyr(), shipping.isAvailable());
        }
        if (features.getSuperExpress()) {
            updateVisibility(features.getCyr(), shipping.isAvailable());
        }
        // icon of a product that is not in the wish list
        Drawable drawable = AppCompatResources.getDrawable(this.context, 2131165490);
        detailedProductCardBinding.photo.setImageDrawable(drawable);
        // The tag is reset together with the icon, so the heart's tag and drawable agree for the
        // new item.
        detailedProductCardBinding.photo.setTag("noFavorito");
        detailedProductCardBinding.rowFour.setVisibility(8);
        detailedProductCardBinding.rowThree.setVisibility(8);
        // Every promotion of every payment method is visited. For either of the two compared ids,
        // a promotion with payments shows its row using the price of the last payment entry, so a
        // later matching promotion overwrites earlier text. Example: a last price of "499" gives
        // "Desde $499.00 al mes".
        if (!itemProduct.getPaymentMethods().isEmpty()) {
            for (PaymentMethods paymentMethods : itemProduct.getPaymentMethods()) {
                for (BankPromotion bankPromotion : paymentMethods.getPromotion()) {
                    if (Intrinsics.areEqual(paymentMethods.getId(), "4368") && !bankPromotion.getPayments().isEmpty()) {
                        detailedProductCardBinding.rowFour.setVisibility(0);
                        TextView summaryText = detailedProductCardBinding.summaryText;
                        StringBuilder builder = new StringBuilder("Desde ");
                        Object[] args = {Double.valueOf(Double.parseDouble(((MonthlyPayments) bankPromotion.getPayments().get(bankPromotion.getPayments().size() - 1)).getPrice()))};
                        String monthly = String.format("$%,.2f", Arrays.copyOf(args, args.length));
                        builder.append(monthly);
                        builder.append(" al mes");
                        summaryText.setText(builder.toString());
                    }
                    if (Intrinsics.areEqual(paymentMethods.getId(), "4468") && !bankPromotion.getPayments().isEmpty()) {
                        detailedProductCardBinding.rowThree.setVisibility(0);
                        TextView dateText = detailedProductCardBinding.dateText;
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
        // The payload carries the product id and the heart view itself for whoever receives the
        // wish-list event.
        JSONObject jSONObject = new JSONObject();
        String id = itemProduct.getId();
        try {
            jSONObject.put("idProducto", id);
            jSONObject.put("heart", detailedProductCardBinding.photo);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, and sneakyThrow rethrows it unchanged.
            throw sneakyThrow(e);
        }
        // New listeners replace the previous item's, so clicks always act on the product bound
        // last.
        this.binding.cardContent.setOnClickListener(new ProductItemClickListener(this, itemProduct));
        this.binding.detailsInclude.photo.setOnClickListener(new WishListClickListener(this, jSONObject));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is unchecked, so a checked exception leaves without a throws clause.
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
