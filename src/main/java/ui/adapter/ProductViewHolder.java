/*
 * Binds one ItemProduct to a reusable product card and wires its buttons to an EventSink. bind
 * first resets the price views, then sets image, title, rating, prices and quantity, and hides
 * every action view before choosing which to show from stock and typeWidgetRegalo. It then builds
 * one JSON payload (id, binding, model, position) and attaches fresh click listeners that send it
 * with different event names. Any exception thrown during binding is rethrown unchanged.
 */
package ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.binding2.ItemCardBinding;

import app.model.ItemProduct;

import events.EventSink;

import org.json.JSONObject;

import productlist.CountClickListener;
import productlist.ItemClickListener;
import productlist.ObjectClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final ItemCardBinding binding;

    public final EventSink listener;

    /**
     * When true, an item with stock 0 or less shows the out-of-stock label and button instead of
     * the showBadge choice.
     */
    public final boolean checkStock;

    public ProductViewHolder(Context context, ItemCardBinding itemCardBinding, EventSink eventSink, boolean checkStock) {
        super(itemCardBinding.root);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.binding = itemCardBinding;
        this.listener = eventSink;
        this.checkStock = checkStock;
    }

    /**
     * The position i is only stored in the click payload; it is not used for layout.
     */
    public final void bind(int i, ItemProduct itemProduct) {
        try {
            Intrinsics.checkNotNullParameter(itemProduct, "item");
            ItemCardBinding binding = this.binding;
            // Holders are reused across rows, so prices from the previous item are cleared first.
            binding.cardHolder.oldPrice.setText("");
            binding.cardHolder.salePrice.setText("");
            binding.cardHolder.oldPrice.setVisibility(8);
            binding.cardHolder.discount.setVisibility(8);
            binding.cardHolder.salePrice.setVisibility(8);
            // Only the first image is shown; with no images the pending load and drawable are
            // cleared so a recycled card does not keep the old picture.
            if (!itemProduct.getImages().isEmpty()) {
                com.bumptech.glide.Glide.with(this.context).load(itemProduct.getImages().get(0).getUrl()).into(binding.cardHolder.image);
            } else {
                com.bumptech.glide.Glide.with(this.context).clear(binding.cardHolder.image);
                binding.cardHolder.image.setImageDrawable(null);
            }
            binding.cardHolder.title.setText(itemProduct.getTitle());
            // Example: rating 4.5 with 12 reviews shows the stars and "(12)"; a rating of 0 hides
            // the whole rating block.
            if (itemProduct.getReviews().getRating() > 0.0f) {
                binding.cardHolder.ratingLayout.setVisibility(0);
                binding.cardHolder.rating.setRating(itemProduct.getReviews().getRating());
                binding.cardHolder.reviewCount.setText("(" + itemProduct.getReviews().getCount() + ")");
            } else {
                binding.cardHolder.ratingLayout.setVisibility(8);
            }
            // An empty sale price means no price line at all; a non-empty one must, like price,
            // parse as a double, or bind throws NumberFormatException.
            if (!Intrinsics.areEqual(itemProduct.getSalePrice(), "")) {
                TextView textView = binding.cardHolder.oldPrice;
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, striking through the old price.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                // Example: price "1234.5" becomes "$1,234.50 MXN"; separators follow the device's
                // default locale.
                binding.cardHolder.oldPrice.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(itemProduct.getPrice()))}, 1)) + " MXN");
                binding.cardHolder.discount.setText(itemProduct.getDiscount() + "%");
                binding.cardHolder.salePrice.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(itemProduct.getSalePrice()))}, 1)) + " MXN");
                binding.cardHolder.salePrice.setVisibility(0);
                // The comparison is on the strings, so "100" and "100.00" count as different and
                // show both prices.
                if (Intrinsics.areEqual(itemProduct.getPrice(), itemProduct.getSalePrice())) {
                    binding.cardHolder.oldPrice.setVisibility(8);
                    binding.cardHolder.discount.setVisibility(8);
                } else {
                    binding.cardHolder.oldPrice.setVisibility(0);
                    // A discount of "0" keeps the discount label hidden even though the old price
                    // is shown.
                    if (!Intrinsics.areEqual(itemProduct.getDiscount(), "0")) {
                        binding.cardHolder.discount.setVisibility(0);
                    }
                }
            } else {
                binding.cardHolder.oldPrice.setVisibility(8);
                binding.cardHolder.discount.setVisibility(8);
                binding.cardHolder.salePrice.setVisibility(8);
            }
            binding.cardHolder.quantity.setText(String.valueOf(itemProduct.quantity));
            // All action views are hidden first so exactly the ones chosen below remain visible
            // after reuse.
            binding.cardHolder.addButton.setVisibility(8);
            binding.cardHolder.typeTwoAction.setVisibility(8);
            binding.cardHolder.outOfStockButton.setVisibility(8);
            binding.cardHolder.outOfStockLabel.setVisibility(8);
            binding.cardHolder.pickupView.setVisibility(8);
            if (this.checkStock) {
                if (itemProduct.getStock() <= 0) {
                    binding.cardHolder.outOfStockLabel.setVisibility(0);
                    binding.cardHolder.outOfStockButton.setVisibility(0);
                } else {
                    showBadge(itemProduct);
                }
            } else {
                showBadge(itemProduct);
            }
            // The payload holds live objects (the binding and the model) besides the id and
            // position, for the event receiver to use.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("idProducto", itemProduct.getId());
            jSONObject.put("view", binding);
            jSONObject.put("model", itemProduct);
            jSONObject.put("position", i);
            // New listeners replace those from the previous bind, so each click carries the
            // current item's payload.
            binding.cardHolder.addButton.setOnClickListener(new AddClickListener(this, jSONObject));
            binding.cardHolder.outOfStockButton.setOnClickListener(new ItemClickListener(this, jSONObject, 1));
            binding.cardHolder.favoriteButton.setOnClickListener(new ObjectClickListener(this, jSONObject, 1));
            binding.cardHolder.removeButton.setOnClickListener(new RemoveClickListener(this, jSONObject));
            binding.cardHolder.countButton.setOnClickListener(new CountClickListener(this, jSONObject, 1));
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from put leave bind unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * typeWidgetRegalo values: 1 shows the add button labelled "Agregar", 2 shows typeTwoAction, 3 shows the
     * out-of-stock button, 4 shows the add button labelled "Regalar", and 5 hides add and shows
     * pickupView. Any other value shows none.
     */
    public final void showBadge(ItemProduct itemProduct) {
        Intrinsics.checkNotNullParameter(itemProduct, "item");
        if (itemProduct.typeWidgetRegalo == 1) {
            this.binding.cardHolder.addButton.setVisibility(0);
            this.binding.cardHolder.addButton.setText("Agregar");
            return;
        }
        if (itemProduct.typeWidgetRegalo == 2) {
            this.binding.cardHolder.typeTwoAction.setVisibility(0);
            return;
        }
        if (itemProduct.typeWidgetRegalo == 3) {
            this.binding.cardHolder.outOfStockButton.setVisibility(0);
            return;
        }
        if (itemProduct.typeWidgetRegalo == 4) {
            this.binding.cardHolder.addButton.setVisibility(0);
            this.binding.cardHolder.addButton.setText("Regalar");
        } else if (itemProduct.typeWidgetRegalo == 5) {
            this.binding.cardHolder.addButton.setVisibility(8);
            this.binding.cardHolder.pickupView.setVisibility(0);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
