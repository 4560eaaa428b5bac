/*
 * Pages products into detailed cards. Diffing treats products with equal objectId as the same item
 * and compares contents with equals. Each bind first resets recycled views, then fills in the
 * image, title, rating, prices, badges and favorite icon. It also attaches click listeners that
 * share one JSON object holding the product id and the icon view. Holders are built with the
 * adapter's context and event sink.
 */
package app.search.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.address2.AppUtils;
import app.binding2.CardDetailBinding;
import app.binding2.ReviewDetailBinding;
import app.search.algolia.AlgoliaProduct;
import app.search.algolia.ItemAlgoliaPhotos;

import com.bumptech.glide.Glide;

import events.EventSink;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import holders.FacetSelectHandler;
import holders.ProductClickListener;
import productlist.DetailedProductViewHolder;

import androidx.paging.PagingDataAdapter;

public final class ProductListAdapter extends PagingDataAdapter {
    public final Context context;
    public final EventSink listener;

    /**
     * Identity comes from objectId alone, so an edited product keeps its row and gets rebound when
     * equals reports a change.
     */
    public static final class ProductDiffCallback extends DiffUtil.ItemCallback {
        public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            AlgoliaProduct algoliaProduct = (AlgoliaProduct) oldObject;
            AlgoliaProduct algoliaProduct2 = (AlgoliaProduct) newObject;
            Intrinsics.checkNotNullParameter(algoliaProduct, "oldItem");
            Intrinsics.checkNotNullParameter(algoliaProduct2, "newItem");
            return algoliaProduct.equals(algoliaProduct2);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            AlgoliaProduct algoliaProduct = (AlgoliaProduct) oldObject;
            AlgoliaProduct algoliaProduct2 = (AlgoliaProduct) newObject;
            Intrinsics.checkNotNullParameter(algoliaProduct, "oldItem");
            Intrinsics.checkNotNullParameter(algoliaProduct2, "newItem");
            return Intrinsics.areEqual(algoliaProduct.objectId, algoliaProduct2.objectId);
        }
    }

    /**
     * Both arguments are required, and each created holder receives them.
     */
    public ProductListAdapter(Context context, EventSink listener) {
        super(ProductDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            DetailedProductViewHolder holder = (DetailedProductViewHolder) viewHolder;
            Object item = getItem(position);
            AlgoliaProduct product = (AlgoliaProduct) item;
            // A null item, such as a placeholder for a page that is not loaded yet, leaves the
            // holder as it was.
            if (product != null) {
                CardDetailBinding binding = holder.binding;
                // Holders are reused, so price texts and visibilities are cleared before the new
                // product sets them.
                binding.productCard.oldPriceText.setText("");
                ReviewDetailBinding card = binding.productCard;
                card.salePriceText.setText("");
                TextView oldPriceText = card.oldPriceText;
                // 8 is View.GONE and 0 is View.VISIBLE throughout this bind.
                oldPriceText.setVisibility(8);
                TextView discountText = card.discountText;
                discountText.setVisibility(8);
                TextView priceText = card.salePriceText;
                priceText.setVisibility(8);
                List<ItemAlgoliaPhotos> photos = product.photos;
                // The photo list is read without a null check.
                boolean hasPhotos = !photos.isEmpty();
                Context holderContext = holder.context;
                // Only the first photo is loaded. With no photos the image view is cleared.
                if (hasPhotos) {
                    // Clearing the request and the drawable keeps a recycled holder from showing
                    // an earlier product's image or a late load.
                    Glide.with(holderContext).load(photos.get(0).url).into(card.productImage);
                } else {
                    Glide.with(holderContext).clear(card.productImage);
                    card.productImage.setImageDrawable(null);
                }
                String title = product.title;
                card.authorText.setText(title);
                float rating = product.rating;
                View ratingLayout = card.ratingLayout;
                // A rating above zero shows the rating layout and hides the no-rating view;
                // otherwise only the layout is hidden and the no-rating view keeps its current
                // visibility.
                if (rating > 0.0F) {
                    ratingLayout.setVisibility(0);
                    card.ratingBar.setRating(rating);
                    card.noRatingView.setVisibility(8);
                } else {
                    ratingLayout.setVisibility(8);
                }
                double finalPrice = product.finalPrice;
                // A final price of exactly zero hides all three price views.
                if (finalPrice == 0.0) {
                    oldPriceText.setVisibility(8);
                    discountText.setVisibility(8);
                    priceText.setVisibility(8);
                } else {
                    // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG
                    oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 0x10);
                    // For example, price 100, finalPrice 80 and discount 20 show the
                    // struck-through old price, "20%" and the sale price. With price equal to
                    // finalPrice only the sale price shows. With different prices and discount 0,
                    // the old price shows without a percentage.
                    double price = product.price;
                    oldPriceText.setText(AppUtils.formatPrice(AppUtils.roundPrice(price)));
                    int discount = product.discount;
                    String discountValue = String.valueOf(discount);
                    discountText.setText(discountValue.concat("%"));
                    priceText.setText(AppUtils.formatPrice(AppUtils.roundPrice(finalPrice)));
                    priceText.setVisibility(0);
                    if (price == finalPrice) {
                        oldPriceText.setVisibility(8);
                        discountText.setVisibility(8);
                    } else {
                        oldPriceText.setVisibility(0);
                        if (discount != 0) {
                            discountText.setVisibility(0);
                        }
                    }
                }
                // All badge-related views are hidden before the product flags switch some back on.
                View firstBadge = card.firstBadge;
                firstBadge.setVisibility(8);
                View secondBadge = card.secondBadge;
                secondBadge.setVisibility(8);
                card.extraBadgeView.setVisibility(8);
                View badgeDivider = card.badgeDivider;
                badgeDivider.setVisibility(8);
                card.extraIconView.setVisibility(8);
                card.extraLabelView.setVisibility(8);
                boolean hasFirstBadge = product.hasFirstBadge;
                if (hasFirstBadge) {
                    firstBadge.setVisibility(0);
                }
                boolean hasSecondBadge = product.hasSecondBadge;
                if (hasSecondBadge) {
                    // The divider appears only when both badges are visible.
                    if (hasFirstBadge) {
                        badgeDivider.setVisibility(0);
                    }
                    secondBadge.setVisibility(0);
                }
                // Featured and highlighted each call updateVisibility on their own, so a product
                // with both flags triggers it twice.
                if (product.featured) {
                    holder.updateVisibility(hasFirstBadge, hasSecondBadge);
                }
                if (product.highlighted) {
                    holder.updateVisibility(hasFirstBadge, hasSecondBadge);
                }
                // Every bind resets the favorite icon to a fixed drawable tagged "noFavorito",
                // whatever state a recycled holder had.
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(holderContext, 2131165490);
                ImageView favoriteIcon = card.favoriteIcon;
                favoriteIcon.setImageDrawable(drawable);
                favoriteIcon.setTag("noFavorito");
                card.footerStartView.setVisibility(8);
                card.footerEndView.setVisibility(8);
                // One object carries the product id and the icon view itself; the card click and
                // the icon click both receive it.
                JSONObject object = new JSONObject();
                object.put("idProducto", product.objectId);
                object.put("heart", favoriteIcon);
                ProductClickListener clickListener = new ProductClickListener(holder, object);
                binding.cardView.setOnClickListener(clickListener);
                favoriteIcon.setOnClickListener(new FacetSelectHandler(holder, object));
            }
        } catch (Throwable thrown) {
            // Lets a checked JSONException from put escape onBindViewHolder, which cannot declare
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The holder gets the adapter's context and event sink; its own context is the one the
        // image loader uses during binding.
        CardDetailBinding binding = CardDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new DetailedProductViewHolder(this.context, binding, this.listener);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
