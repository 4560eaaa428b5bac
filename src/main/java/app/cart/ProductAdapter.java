/*
 * Fills a RecyclerView with one row per CartItem in products: onCreateViewHolder inflates
 * product_item, looks up every child view once, and keeps them in a ProductItemBinding held by
 * ProductViewHolder. onBindViewHolder then reads the item at the position and fills those views
 * with prices, stock wording, the discount badge, available or unavailable styling and click
 * listeners that capture the item, its id, its stock and this adapter. Because holders are reused,
 * binding first resets the digital badge and the talla and color labels, and each availability
 * branch sets every view it touches. bindFulfillment is a helper that binding calls for delivery
 * data. buildCartPayload is a separate static helper that turns an item and a quantity into a JSON
 * body.
 */
package app.cart;

import com.melvirel.sanborns.R;
import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import app.binding2.ProductItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;

import events.EventSink;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used by binding for Glide image loads, string resources and colors.
     */
    public final Context context;
    public final EventSink listener;
    /**
     * Public and reassignable, so callers replace the whole list. Assigning it does not redraw
     * anything; RecyclerView only rebinds rows after one of the adapter's notify calls.
     */
    public List<CartItem> products;

    public ProductAdapter(Context context, EventSink listener) {
        this.context = context;
        this.listener = listener;
        // Starts as an empty list rather than null, so getItemCount returns 0 before any data is
        // set.
        this.products = CollectionsKt.emptyList();
    }

    // Shows the delivery time and the red fulfillment marker when the item's fulfillment data asks for it.
    public static final void bindFulfillment(ProductAdapter productAdapter, ProductItemBinding productItemBinding, CartItem cartItem) {
        // Every throwable, including the checked JSONException, leaves through sneakyThrow
        // unchanged, so a parse failure reaches onBindViewHolder instead of being swallowed.
        try {
            productItemBinding.deliveryDate.setText(cartItem.getTiempoEntrega());
            // The fulfillment value is serialized with Gson and re-parsed so the flag can be read
            // by key whatever its type. A null value serializes to "null", which the JSONObject
            // constructor rejects with an exception.
            JSONObject fulfillment = new JSONObject(new Gson().toJson(cartItem.getFulfillment()));
            // A missing key counts as false. getBoolean also accepts the strings "true" and
            // "false" and throws for other values. The key must match the data's spelling exactly
            // as written here.
            boolean redCode = fulfillment.has("fullfilment_red_code") ? fulfillment.getBoolean("fullfilment_red_code") : false;
            View view = productItemBinding.fulfillmentIcon;
            // 0 is View.VISIBLE and 8 is View.GONE, as in every setVisibility call in this class.
            if (redCode) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For an item with id "A1", children sku "0" and quantity 3, the result is
     * {"product":[{"id_cs":"A1","children_sku":0,"quantity":3}],"deleteAF":{...}}, where deleteAF
     * holds the item's id, title, prices, stored quantity, brand and category.
     */
    public static JSONObject buildCartPayload(CartItem item, int quantity) {
        try {
            JSONObject payload = new JSONObject();
            JSONObject productEntry = new JSONObject();
            JSONArray productArray = new JSONArray();
            productEntry.put("id_cs", item.getId());
            // Intrinsics.areEqual is a null-safe equals. Only the exact string "0" is sent as the
            // number 0; any other value, including "" or null, is put as returned.
            if (Intrinsics.areEqual(item.getChildrenSku(), "0")) {
                productEntry.put("children_sku", 0);
            } else {
                productEntry.put("children_sku", item.getChildrenSku());
            }
            // A quantity of 0 leaves the key out instead of sending 0.
            if (quantity != 0) {
                productEntry.put("quantity", quantity);
            }
            productArray.put(productEntry);
            payload.put("product", productArray);
            JSONObject deleteEvent = new JSONObject();
            deleteEvent.put("id", item.getId());
            deleteEvent.put("title", item.getTitle());
            deleteEvent.put("price", item.getPrice());
            deleteEvent.put("salePrice", item.getSalePrice());
            // This is the quantity stored on the item, not the quantity argument, so the two parts
            // of the payload can disagree, for example 2 here and 5 in the product entry.
            deleteEvent.put("quantity", item.getQuantity());
            deleteEvent.put("brand", item.getBrand());
            deleteEvent.put("category", item.getCategory());
            payload.put("deleteAF", deleteEvent);
            return payload;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getItemCount() {
        // One row per list entry. There is a single view type, so positions map directly onto
        // products.
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ProductViewHolder, so this check passes for every
        // holder it created.
        if (holder instanceof ProductViewHolder) {
            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            final ProductAdapter productAdapter = ProductAdapter.this;
            final CartItem cartItem = productAdapter.products.get(position);
            final ProductItemBinding productItemBinding = productViewHolder.binding;
            // A recycled holder may still show another item's digital badge or talla and color
            // text. The conditionals below only ever turn these views on, so they must be turned
            // off first.
            productItemBinding.digitalBadge.setVisibility(8);
            productItemBinding.tallaText.setText("");
            productItemBinding.tallaText.setVisibility(8);
            productItemBinding.colorText.setText("");
            productItemBinding.colorText.setVisibility(8);
            // Digital items lose the delivery button here. The availability branch below sets that
            // button again, keeping it hidden for digital items.
            if (cartItem.isDigital()) {
                productItemBinding.digitalBadge.setVisibility(0);
                productItemBinding.digitalBadge.setVisibility(0);
                productItemBinding.deliveryButton.setVisibility(8);
            }
            Glide.with(productAdapter.context).load(cartItem.getImg()).into(productItemBinding.image);
            productItemBinding.titleText.setText(cartItem.getTitle());
            // Formats with the default locale: 1234.5 becomes "$1,234.50" in an English locale,
            // while other locales change the grouping and decimal marks. The copied one-element
            // array is just the varargs.
            productItemBinding.salePriceText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(cartItem.getSalePrice())}, 1)));
            TextView textView = productItemBinding.priceText;
            textView.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(cartItem.getPrice())}, 1)));
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG. ORing it in keeps the existing flags and crosses
            // out the original price.
            productItemBinding.priceText.setPaintFlags(textView.getPaintFlags() | 16);
            final String id = cartItem.getId();
            double price = cartItem.getPrice();
            double salePrice = cartItem.getSalePrice();
            String talla = cartItem.getTalla();
            String color = cartItem.getColor();
            int stock = cartItem.getStock();
            TextView textView2 = productItemBinding.stockText;
            // Stock 1 shows the single-unit label. Stock 2 to 14 shows the count, so stock 7 gives
            // the remaining label with 7. Stock 15 to 30 shows the capped label. Zero, negatives
            // and 31 or more hide this view.
            if (stock == 1) {
                textView2.setVisibility(0);
                textView2.setText(productAdapter.context.getString(R.string.label_stock));
            } else if (2 <= stock && stock < 15) {
                textView2.setVisibility(0);
                textView2.setText(productAdapter.context.getString(R.string.label_stock_restante, Integer.valueOf(stock)));
            } else if (15 <= stock && stock < 31) {
                textView2.setVisibility(0);
                textView2.setText(productAdapter.context.getString(R.string.label_stock_restante_max));
            } else {
                textView2.setVisibility(8);
            }
            // Only the exact empty string counts as no talla. A null talla is not equal to "", so
            // it would still be formatted into the label.
            if (!Intrinsics.areEqual(talla, "")) {
                TextView textView3 = productItemBinding.tallaText;
                textView3.setText(productAdapter.context.getString(R.string.label_talla, talla));
                textView3.setVisibility(0);
            }
            if (!Intrinsics.areEqual(color, "")) {
                TextView textView4 = productItemBinding.colorText;
                textView4.setText(productAdapter.context.getString(R.string.label_color, color));
                textView4.setVisibility(0);
            }
            // An isFf item shows delivery data only when it has no talla and a non-empty delivery
            // time; any other item needs only the delivery time. For example, an isFf item with
            // talla "X" never reaches bindFulfillment.
            if (cartItem.isFf()) {
                if (Intrinsics.areEqual(talla, "") && !Intrinsics.areEqual(cartItem.getTiempoEntrega(), "")) {
                    bindFulfillment(productAdapter, productItemBinding, cartItem);
                }
            } else if (!Intrinsics.areEqual(cartItem.getTiempoEntrega(), "")) {
                bindFulfillment(productAdapter, productItemBinding, cartItem);
            }
            LinearLayout linearLayout = productItemBinding.discountBadge;
            TextView textView5 = productItemBinding.discountText;
            // The badge appears only when price is strictly above salePrice. Its text uses the
            // item's own discount value rather than one computed from the prices, so a discount of
            // 20 shows "-20%".
            if (price > salePrice) {
                linearLayout.setVisibility(0);
                textView5.setText("-" + cartItem.getDiscount() + "%");
            } else {
                linearLayout.setVisibility(8);
            }
            // This check is separate from the badge. A discount below 10 hides the text even
            // inside a visible badge, and the text is only written in the branch above.
            if (cartItem.getDiscount() < 10) {
                textView5.setVisibility(8);
            } else {
                textView5.setVisibility(0);
            }
            LinearLayout linearLayout2 = productItemBinding.unavailableOverlay;
            ImageView imageView = productItemBinding.statusIcon;
            ImageView imageView2 = productItemBinding.image;
            // Stock must also be positive. An item with isStatus true but stock 0 still gets the
            // unavailable styling.
            if (cartItem.isStatus() && stock > 0) {
                linearLayout2.setVisibility(8);
                // Clearing the filter and restoring full alpha undoes the grey look that a reused
                // holder may carry from an unavailable item.
                imageView2.clearColorFilter();
                imageView2.setImageAlpha(255);
                productItemBinding.titleText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.gray_700));
                productItemBinding.colorText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.secondary));
                productItemBinding.tallaText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.secondary));
                // Recomputes the badge because the unavailable branch may have hidden it on this
                // holder earlier.
                linearLayout.setVisibility(price > salePrice ? 0 : 8);
                productItemBinding.shippingRow.setVisibility(0);
                productItemBinding.priceRow.setVisibility(0);
                productItemBinding.deliveryButton.setVisibility(cartItem.isDigital() ? 8 : 0);
            } else {
                linearLayout2.setVisibility(0);
                // Saturation 0 turns the product image greyscale. Alpha 90 of 255 also fades it
                // behind the overlay.
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                imageView2.setImageAlpha(90);
                productItemBinding.titleText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.gray_500));
                productItemBinding.colorText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.gray_500));
                productItemBinding.tallaText.setTextColor(ContextCompat.getColor(productAdapter.context, R.color.gray_500));
                // An unavailable item hides the discount badge, the price and shipping rows and
                // the delivery button, whatever its prices or digital flag.
                linearLayout.setVisibility(8);
                productItemBinding.shippingRow.setVisibility(8);
                productItemBinding.priceRow.setVisibility(8);
                productItemBinding.deliveryButton.setVisibility(8);
            }
            // The status icon depends only on these two flags, not on availability, so an
            // unavailable isFf item still shows it.
            if (cartItem.isFf() || cartItem.isSuperExpress()) {
                imageView.setVisibility(0);
            } else {
                imageView.setVisibility(8);
            }
            // Shows the stored quantity. The listeners below are built fresh on every bind, so
            // they always capture the item currently in this row.
            productItemBinding.quantityField.setText(cartItem.getQuantity() + "");
            imageView2.setOnClickListener(new ProductIdClickListener(id, productAdapter));
            productItemBinding.deliveryButton.setOnClickListener(new DeliveryClickListener(id, cartItem, productAdapter));
            productItemBinding.actionButton.setOnClickListener(new ActionClickListener(productAdapter, 0, cartItem));
            // The quantity field gets the stock, the holder, the adapter and the item, the same
            // values given to the stepper listener below.
            productItemBinding.quantityField.setOnClickListener(new QuantityDialogClickListener(stock, productViewHolder, productAdapter, cartItem));
            // One listener instance serves both the minus and the plus button.
            QuantityStepperClickListener quantityStepClickListener = new QuantityStepperClickListener(stock, productViewHolder, productAdapter, cartItem);
            productItemBinding.minusButton.setOnClickListener(quantityStepClickListener);
            productItemBinding.plusButton.setOnClickListener(quantityStepClickListener);
            imageView2.setOnClickListener(new ProductActionClickListener(productAdapter, 0, cartItem));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds item views
        // itself.
        View view = ViewInflaters.inflate(viewGroup, "parent", R.layout.product_item, viewGroup, false);
        // missingId is set to each id before it is looked up. When a lookup returns null, the
        // nesting falls through with missingId naming that first missing view. If priceRow is
        // absent, for example, the exception names priceRow.
        int missingId = R.id.colorText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.colorText);
        if (textView != null) {
            missingId = R.id.quantityField;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.quantityField);
            if (editText != null) {
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    missingId = R.id.statusIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.statusIcon);
                    if (imageView2 != null) {
                        missingId = R.id.stockIcon;
                        // stockIcon must exist in the layout, but it is only checked and not
                        // passed to the binding. stockLabel below is handled the same way.
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.stockIcon)) != null) {
                            missingId = R.id.unavailableOverlay;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unavailableOverlay);
                            if (linearLayout != null) {
                                missingId = R.id.priceRow;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.priceRow);
                                if (linearLayout2 != null) {
                                    missingId = R.id.digitalBadge;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.digitalBadge);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.actionButton;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionButton);
                                        if (linearLayout4 != null) {
                                            missingId = R.id.discountBadge;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.discountBadge);
                                            if (linearLayout5 != null) {
                                                missingId = R.id.shippingRow;
                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shippingRow);
                                                if (linearLayout6 != null) {
                                                    missingId = R.id.priceText;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.priceText);
                                                    if (textView2 != null) {
                                                        missingId = R.id.salePriceText;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.salePriceText);
                                                        if (textView3 != null) {
                                                            missingId = R.id.tallaText;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tallaText);
                                                            if (textView4 != null) {
                                                                missingId = R.id.deliveryButton;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.deliveryButton);
                                                                if (constraintLayout != null) {
                                                                    missingId = R.id.titleText;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.fulfillmentIcon;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.fulfillmentIcon);
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.stockLabel;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.stockLabel)) != null) {
                                                                                missingId = R.id.plusButton;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.plusButton);
                                                                                if (textView7 != null) {
                                                                                    missingId = R.id.minusButton;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.minusButton);
                                                                                    if (textView8 != null) {
                                                                                        missingId = R.id.discountText;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.discountText);
                                                                                        if (textView9 != null) {
                                                                                            missingId = R.id.deliveryDate;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.deliveryDate);
                                                                                            if (textView10 != null) {
                                                                                                missingId = R.id.stockText;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.stockText);
                                                                                                if (textView11 != null) {
                                                                                                    // The arguments must follow ProductItemBinding's
                                                                                                    // constructor order. The root is cast to
                                                                                                    // LinearLayout, so a different root type in
                                                                                                    // product_item throws ClassCastException.
                                                                                                    return new ProductViewHolder(new ProductItemBinding((LinearLayout) view, textView, editText, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView2, textView3, textView4, constraintLayout, textView5, textView6, textView7, textView8, textView9, textView10, textView11));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. getResourceName returns the full "package:id/name"
        // form for the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; nothing
        // is ever returned.
        throw (T) thrown;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public ProductViewHolder(ProductItemBinding productItemBinding) {
            // The binding's root view becomes the holder's itemView, which RecyclerView lays out
            // and recycles.
            super(productItemBinding.rootView);
            this.binding = productItemBinding;
        }
    }
}
