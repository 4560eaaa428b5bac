/*
 * Shows a mixed list of product cards, title rows, a button row, a cart summary row and an
 * empty-result row in one RecyclerView, choosing each row's layout from the `typeView` of its
 * `ItemProduct`. Rows come from `items` when it was given at construction, otherwise from
 * `displayedItems`, which `submitList` replaces wholesale before asking for a full redraw.
 * `getItemViewType` passes the item's `typeView` to `onCreateViewHolder`, which inflates the
 * matching layout and wraps it in a holder. `onBindViewHolder` then picks its branch by holder
 * class and fills views from the item, the shipping preferences or the shared `config`, attaching
 * click listeners that receive the adapter, the holder or the event sink.
 */
package catalog.adapters;

import app.clicklisteners2.CarritoClickListener;
import app.clicklisteners2.CreditClickListener;
import app.clicklisteners2.CreditOptionsClickListener;
import app.credit.callbacks.UserHaveCreditClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import productlist.BasicViewHolder;
import productlist.CompactProductViewHolder;
import productlist.DetailedProductViewHolder;
import productlist.CountClickListener;
import productlist.ProductViewHolder;
import productlist.SelectItemClickListener;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import app.binding2.DoubleRowBinding;
import app.binding2.ButtonRowBinding;
import app.binding2.ReviewDetailBinding;
import app.binding2.CardIncludeBinding;
import app.binding2.CardPairBinding;
import app.binding2.CardDetailBinding;
import app.binding2.CartProductBinding;

import app.model.BankPromotion;
import app.model.Delivery;
import app.model.CartItem;
import app.model.EmptySearchModel;
import app.model.MonthlyPayments;
import app.model.FeaturesModel;
import app.model.PaymentMethods;
import app.model.ItemProduct;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import events.EventSink;
import preferences.PreferencesManager;
import format.QuantityFormatter;
import titles.TitleRowBinding;
import androidx.appcompat.content.res.AppCompatResources;
import inflation.ViewInflaters;
import androidx.viewbinding.ViewBindings;
import placeholder.PlaceholderBinding;

/**
 * Declared with the base `RecyclerView.ViewHolder` type so that `onCreateViewHolder` can return
 * any of the nested holders or the external product holders.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by Glide in cart rows and handed to the detailed, standard and compact product holders
     * when they are created.
     */
    public final Context context;
    /**
     * Passed to the product holders at creation and to the footer listener of empty-result rows.
     */
    public final EventSink listener;
    /**
     * Fixed at construction and may be null; while it is non-null, it takes precedence over
     * `displayedItems` in counting, typing and binding, so lists passed to `submitList` are stored
     * but not read.
     */
    public final List<ItemProduct> items;
    /**
     * May be null, as when bit 4 of the `defaultsMask` constructor is set; cart rows then use a
     * free-shipping threshold of 0.0.
     */
    public final PreferencesManager shippingConfig;
    /**
     * Forwarded, together with `nameList`, to the detailed holder's `bindItem` and to
     * `SelectItemClickListener` on compact cards.
     */
    public final String idList;
    /**
     * Only forwarded to `SelectItemClickListener` on compact cards.
     */
    public final int listType;
    public final String nameList;
    /**
     * Not set by either constructor; it must be assigned before any type 6 row is bound, because
     * that branch reads its fields without a null check.
     */
    public EmptySearchModel config;
    /**
     * Holder for unknown view types; `onBindViewHolder` leaves its views untouched.
     */
    public final class PlainViewHolder extends RecyclerView.ViewHolder {
        public PlainViewHolder(View view) {
            super(view);

        }

    }
    /**
     * Holds a title row; binding sets only the title text from the item.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TitleRowBinding binding;
        public TitleViewHolder(TitleRowBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }

    }
    /**
     * Starts as an empty list, so with a null `items` the adapter reports zero rows until
     * `submitList` is called.
     */
    public List<ItemProduct> displayedItems;
    /**
     * Holds the single button row of view type 4, whose button gets a `CreditOptionsClickListener`
     * on each bind.
     */
    public final class ButtonViewHolder extends RecyclerView.ViewHolder {
        public final ButtonRowBinding binding;
        public ButtonViewHolder(ButtonRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    /**
     * Holds the cart summary row of view type 5, built from the nested child lookups in
     * `onCreateViewHolder`.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder{
        public final CartProductBinding binding;
        public CartViewHolder(CartProductBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    // Bits set in defaultsMask replace the matching argument with its default value.
    public ProductAdapter(Context context, EventSink listener, PreferencesManager shippingConfig, int listType, String nameList, String idList, int defaultsMask){

        // `context` and `listener` are always passed through and `items` is always null, so
        // adapters built here read `displayedItems`; for example a mask of 0x30 keeps
        // `shippingConfig` and `idList` but uses `listType` 0 and an empty `nameList`.
        this(context, listener, (defaultsMask & 4) != 0 ? null : shippingConfig, null, (defaultsMask & 0x10) != 0 ? 0 : listType, (defaultsMask & 0x20) != 0 ? "" : nameList, (defaultsMask & 0x40) != 0 ? "" : idList);
    }
    /**
     * Stores every argument as given; a null `items` switches the adapter to the list fed through
     * `submitList`.
     */
    public ProductAdapter(Context context, EventSink listener, PreferencesManager shippingConfig, List<ItemProduct> items, int listType, String nameList, String idList){

        super();
        this.context = context;
        this.listener = listener;
        this.shippingConfig = shippingConfig;
        this.items = items;
        this.listType = listType;
        this.nameList = nameList;
        this.idList = idList;
        // Keeps `displayedItems` non-null from the start, so size and index lookups never see null
        // before the first `submitList`.
        displayedItems = CollectionsKt.emptyList();
    }

    /**
     * Counts the same list that `getItemViewType` and `onBindViewHolder` index, so positions stay
     * consistent across the three calls.
     */
    @Override
    public final int getItemCount() {
        List<ItemProduct> source = this.items;
        if (source == null) {
            source = this.displayedItems;
        }

        return source.size();
    }

    /**
     * The item's `typeView` becomes the view type: values 4, 5, 6, 7, 8, 9 and 16 pick a specific
     * layout in `onCreateViewHolder`, and any other value falls to the placeholder.
     */
    @Override
    public final int getItemViewType(int position) {
        List<ItemProduct> source = this.items;
        if (source == null) {
            source = this.displayedItems;
        }

        return source.get(position).typeView;
    }

    /**
     * For layouts bound by hand, each required child is looked up by id; if one is absent, a
     * `NullPointerException` names its resource, so a layout edit that drops a child fails at
     * creation, not at bind time.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventSink eventSink = this.listener;
        Context adapterContext = this.context;
        switch (viewType) {
            // Button row: a single required child, the `MaterialButton` later given its click
            // listener.
            case 4: {
                View buttonView = ViewInflaters.inflate(parent, 2131493088, parent, false);
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(buttonView, 2131296433);
                if (actionButton == null) {
                    String missingName = buttonView.getResources().getResourceName(2131296433);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }
                ButtonRowBinding buttonBinding = new ButtonRowBinding((LinearLayout) buttonView, actionButton);

                return new ButtonViewHolder(buttonBinding);
            }
            // Cart row: `missingId` is updated before each lookup, so when any lookup returns null
            // the exception after the nested checks names that child; for instance, a found remove
            // button and a null edit button leave `missingId` at the edit button's id.
            case 5: {
                View cartView = ViewInflaters.inflate(parent, 2131493214, parent, false);
                int missingId = 2131296422;
                MaterialButton removeButton = (MaterialButton) ViewBindings.findChildViewById(cartView, 2131296422);
                if (removeButton != null) {
                    missingId = 2131296433;
                    MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(cartView, 2131296433);
                    if (editButton != null) {
                        missingId = 2131296832;
                        // This child and several later ones are only checked for presence and are
                        // not kept in `CartProductBinding`.
                        if ((ImageView) ViewBindings.findChildViewById(cartView, 2131296832) != null) {
                            missingId = 2131296848;
                            ImageView productImage = (ImageView) ViewBindings.findChildViewById(cartView, 2131296848);
                            if (productImage != null) {
                                missingId = 2131296951;
                                if (ViewBindings.findChildViewById(cartView, 2131296951) != null) {
                                    missingId = 2131296967;
                                    if ((LinearLayout) ViewBindings.findChildViewById(cartView, 2131296967) != null) {
                                        missingId = 2131296972;
                                        if ((LinearLayout) ViewBindings.findChildViewById(cartView, 2131296972) != null) {
                                            missingId = 2131297063;
                                            LinearLayout colorRow = (LinearLayout) ViewBindings.findChildViewById(cartView, 2131297063);
                                            if (colorRow != null) {
                                                missingId = 2131297405;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(cartView, 2131297405) != null) {
                                                    missingId = 2131297701;
                                                    TextView colorText = (TextView) ViewBindings.findChildViewById(cartView, 2131297701);
                                                    if (colorText != null) {
                                                        missingId = 2131297728;
                                                        TextView freeShippingText = (TextView) ViewBindings.findChildViewById(cartView, 2131297728);
                                                        if (freeShippingText != null) {
                                                            missingId = 2131297729;
                                                            TextView shippingText = (TextView) ViewBindings.findChildViewById(cartView, 2131297729);
                                                            if (shippingText != null) {
                                                                missingId = 2131297835;
                                                                if ((TextView) ViewBindings.findChildViewById(cartView, 2131297835) != null) {
                                                                    missingId = 2131297855;
                                                                    TextView priceText = (TextView) ViewBindings.findChildViewById(cartView, 2131297855);
                                                                    if (priceText != null) {
                                                                        missingId = 2131297875;
                                                                        TextView tallaText = (TextView) ViewBindings.findChildViewById(cartView, 2131297875);
                                                                        if (tallaText != null) {
                                                                            missingId = 2131297886;
                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(cartView, 2131297886);
                                                                            if (titleText != null) {
                                                                                missingId = 2131297893;
                                                                                TextView summaryText = (TextView) ViewBindings.findChildViewById(cartView, 2131297893);
                                                                                if (summaryText != null) {
                                                                                    // The binding keeps the root plus eleven children,
                                                                                    // the twelve values that `onBindViewHolder` reaches
                                                                                    // through `CartViewHolder.binding`.
                                                                                    CartProductBinding cartBinding = new CartProductBinding((LinearLayout) cartView, removeButton, editButton, productImage, colorRow, colorText, freeShippingText, shippingText, priceText, tallaText, titleText, summaryText);
                                                                                    return new CartViewHolder(cartBinding);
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

                // Reached only when one of the nested lookups returned null; `missingId` then
                // holds the id of that lookup.
                String missingName = cartView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            }
            // Empty-result row: two `CardView` children must exist but are not stored; the binding
            // keeps the action layout and the two texts.
            case 6: {
                View rowView = ViewInflaters.inflate(parent, 2131493087, parent, false);
                int missingId = 2131296371;
                if ((CardView) ViewBindings.findChildViewById(rowView, 2131296371) != null) {
                    missingId = 2131296734;
                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rowView, 2131296734);
                    if (actionLayout != null) {
                        missingId = 2131296770;
                        if ((CardView) ViewBindings.findChildViewById(rowView, 2131296770) != null) {
                            missingId = 2131297647;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rowView, 2131297647);
                            if (descriptionText != null) {
                                missingId = 2131297650;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rowView, 2131297650);
                                if (titleText != null) {
                                    DoubleRowBinding rowBinding = new DoubleRowBinding((LinearLayout) rowView, actionLayout, descriptionText, titleText);
                                    return new BasicViewHolder(rowBinding);
                                }
                            }
                        }
                    }
                }

                // Same reporting as the cart row: `missingId` holds the id of the lookup that
                // failed.
                String missingName = rowView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            }
            // Detailed card, bound later through `bindItem` with the list name and id.
            case 7: {
                CardDetailBinding cardDetailBinding = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

                return new DetailedProductViewHolder(adapterContext, cardDetailBinding, eventSink);
            }
            // Standard product card, bound later through `bindItem` with the position and the
            // item.
            case 8: {
                CardIncludeBinding cardIncludeBinding = CardIncludeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ProductViewHolder(adapterContext, cardIncludeBinding, eventSink);
            }
            // Title row with one required text view.
            case 9: {
                View titleView = ViewInflaters.inflate(parent, 2131493262, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(titleView, 2131297602);
                if (titleText == null) {
                    String missingName = titleView.getResources().getResourceName(2131297602);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }

                TitleRowBinding titleBinding = new TitleRowBinding((LinearLayout) titleView, titleText);
                return new TitleViewHolder(titleBinding);
            }
            // Compact card: the inflated root is itself a `CardView`, and a single required child
            // is bound as the nested detail content.
            case 16: {
                View cardView = ViewInflaters.inflate(parent, 2131493194, parent, false);
                CardView card = (CardView) cardView;
                View contentView = ViewBindings.findChildViewById(cardView, 2131297342);
                if (contentView == null) {
                    String missingName = cardView.getResources().getResourceName(2131297342);

                    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                }

                ReviewDetailBinding contentBinding = ReviewDetailBinding.bind(contentView);

                // The root card is passed for both card arguments, so `cardBinding.card` used in
                // binding is the root view.
                CardPairBinding cardPairBinding = new CardPairBinding(card, card, contentBinding);
                return new CompactProductViewHolder(adapterContext, cardPairBinding, eventSink);
            }
            // Any other `typeView` gets an empty placeholder, so unexpected types render a blank
            // row instead of failing.
            default: {
                PlaceholderBinding placeholderBinding = PlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PlainViewHolder((ConstraintLayout) placeholderBinding.root);
            }
        }

    }

    /**
     * Dispatches on the holder's class rather than the view type, so each branch matches the
     * holder that `onCreateViewHolder` built for that type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Placeholder rows carry no data.
        if (holder instanceof PlainViewHolder){

        }else if (holder instanceof TitleViewHolder) {
            // Title rows read from items when it is non-null, otherwise from displayedItems.
            ItemProduct item = this.items != null ? this.items.get(position) : this.displayedItems.get(position);
            ((TextView) ((TitleViewHolder) holder).binding.titleText).setText(item.getTitle());
        }else {
            // The detailed and standard cards delegate all view work to their holders' own
            // `bindItem` methods.
            if (holder instanceof DetailedProductViewHolder) {

                ((DetailedProductViewHolder)holder).bindItem(this.items != null?this.items.get(position):this.displayedItems.get(position),this.nameList,this.idList);

            } else if (holder instanceof ProductViewHolder) {

                ((ProductViewHolder)holder).bindItem(position, this.items != null?this.items.get(position):this.displayedItems.get(position));

            } else if (holder instanceof CompactProductViewHolder) {

                // Compact cards are bound here. Price texts and their visibility are reset first
                // because holders are recycled and would otherwise keep the previous product's
                // values.
                CompactProductViewHolder compactHolder = (CompactProductViewHolder) holder;
                ItemProduct item = this.items != null ? this.items.get(position) : this.displayedItems.get(position);
                CardPairBinding cardBinding = compactHolder.binding;
                cardBinding.content.originalPriceText.setText("");
                ReviewDetailBinding content = cardBinding.content;
                content.salePriceText.setText("");
                TextView originalPriceText = content.originalPriceText;
                originalPriceText.setVisibility(View.GONE);
                TextView discountText = content.discountText;
                discountText.setVisibility(View.GONE);
                TextView salePriceText = content.salePriceText;
                salePriceText.setVisibility(View.GONE);
                // Items without images get a cleared image view.
                boolean hasImages = !item.getImages().isEmpty();
                Context holderContext = compactHolder.context;
                if (hasImages) {
                    Glide.with(holderContext).load(item.getImages().get(0).getUrl()).into(content.productImage);
                } else {
                    Glide.with(holderContext).clear(content.productImage);
                }
                content.authorText.setText(item.getTitle());
                // A positive rating shows the rating block; for example, rating 4.5 with 12
                // reviews sets the bar to 4.5 and the count to "(12)". Zero or below hides it.
                float averageRating = item.getReviews().getRating();
                View ratingLayout = content.ratingLayout;
                if (averageRating > 0.0F) {
                    ratingLayout.setVisibility(View.VISIBLE);
                    float rating = item.getReviews().getRating();
                    content.ratingBar.setRating(rating);
                    String ratingCount = "(" + item.getReviews().getCount() + ")";
                    content.ratingCountText.setText(ratingCount);
                } else {
                    ratingLayout.setVisibility(View.GONE);
                }
                // A non-empty sale price turns on the price block, and both `price` and
                // `salePrice` must then parse as doubles or `parseDouble` throws. Formatting uses
                // the default locale; in an English locale, price "1299.5" gives "$1,299.50 MXN",
                // struck through, and sale "999" gives "$999.00 MXN".
                if (!Intrinsics.areEqual(item.getSalePrice(), "")) {
                    originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPriceText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(item.getPrice()))}, 1)).concat(" MXN"));
                    discountText.setText(item.getDiscount() + "%");
                    salePriceText.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(item.getSalePrice()))}, 1)).concat(" MXN"));
                    salePriceText.setVisibility(View.VISIBLE);
                    // The comparison is on the raw strings, so "100" and "100.00" count as
                    // different prices and both values are shown.
                    if (Intrinsics.areEqual(item.getPrice(), item.getSalePrice())) {
                        originalPriceText.setVisibility(View.GONE);
                        discountText.setVisibility(View.GONE);
                    } else {
                        originalPriceText.setVisibility(View.VISIBLE);
                        // The discount badge also needs a discount other than "0"; a differing
                        // price with discount "0" shows the struck-through original without a
                        // badge.
                        if (!Intrinsics.areEqual(item.getDiscount(), "0")) {
                            discountText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    originalPriceText.setVisibility(View.GONE);
                    discountText.setVisibility(View.GONE);
                    salePriceText.setVisibility(View.GONE);
                }
                // All delivery badges and notes are hidden before the feature checks below show
                // only the ones that apply.
                View fastDeliveryBadge = content.fastDeliveryBadge;
                fastDeliveryBadge.setVisibility(View.GONE);
                View featureBadge = content.featureBadge;
                featureBadge.setVisibility(View.GONE);
                content.deliveryDateView.setVisibility(View.GONE);
                View badgeDivider = content.badgeDivider;
                badgeDivider.setVisibility(View.GONE);
                content.deliveryTimeView.setVisibility(View.GONE);
                content.deliveryNoteView.setVisibility(View.GONE);
                Delivery delivery = item.getShipping();
                FeaturesModel features = item.getFeatures();
                // A true `getCyr` shows the fast-delivery badge, and available delivery shows the
                // feature badge; the divider appears only when both are shown.
                if (features.getCyr()) {
                    fastDeliveryBadge.setVisibility(View.VISIBLE);
                }
                if (delivery.isAvailable()) {
                    if (features.getCyr()) {
                        badgeDivider.setVisibility(View.VISIBLE);
                    }
                    featureBadge.setVisibility(View.VISIBLE);
                }
                // When an item has both fulfillment and super express,
                // updateVisibility runs twice with the same arguments.
                if (features.getFulfillment() != null) {
                    // Runs after the badge defaults above, so whatever `updateVisibility` changes
                    // is not reset later in this method.
                    compactHolder.updateVisibility(features.getCyr(), delivery.isAvailable());
                }
                if (features.getSuperExpress()) {
                    compactHolder.updateVisibility(features.getCyr(), delivery.isAvailable());
                }
                // The favorite icon and its "noFavorito" tag are reset on every bind, so a
                // recycled card starts from the same state here whatever the previous product
                // showed.
                Drawable drawable = AppCompatResources.getDrawable(holderContext, 2131165490);
                ImageView favoriteIcon = content.favoriteIcon;
                favoriteIcon.setImageDrawable(drawable);
                favoriteIcon.setTag("noFavorito");
                // Both installment rows start hidden and are shown only when a matching promotion
                // is found below.
                View firstInstallmentsLayout = content.firstInstallmentsLayout;
                firstInstallmentsLayout.setVisibility(View.GONE);
                View secondInstallmentsLayout = content.secondInstallmentsLayout;
                secondInstallmentsLayout.setVisibility(View.GONE);
                if (!item.getPaymentMethods().isEmpty()) {
                    // Every promotion of every payment method is visited. For each of the two
                    // checked ids, a later matching promotion overwrites the text of an earlier
                    // one, so the last match wins.
                    for (PaymentMethods paymentMethod : item.getPaymentMethods()) {
                        for (BankPromotion promotion : paymentMethod.getPromotions()) {
                            // Lowest monthly amount is the last entry of the promotion list
                            if (Intrinsics.areEqual(paymentMethod.getId(), "4368") && !promotion.getMonthlyPayments().isEmpty()) {
                                firstInstallmentsLayout.setVisibility(View.VISIBLE);
                                Object[] formatArgs = new Object[1];
                                // The non-empty check above keeps this index at zero or more; with
                                // amounts "500" and "250.5", the row reads "Desde $250.50 al mes".
                                MonthlyPayments lastPayment = promotion.getMonthlyPayments().get(promotion.getMonthlyPayments().size() - 1);
                                StringBuilder builder = new StringBuilder("Desde ");
                                formatArgs[0] = Double.parseDouble(lastPayment.getAmount());
                                String installmentsText = builder.append(String.format("$%,.2f", Arrays.copyOf(formatArgs, 1)))
                                        .append(" al mes").toString();
                                content.firstInstallmentsText.setText(installmentsText);
                            }
                            if (Intrinsics.areEqual(paymentMethod.getId(), "4468") && !promotion.getMonthlyPayments().isEmpty()) {
                                secondInstallmentsLayout.setVisibility(View.VISIBLE);
                                Object[] formatArgs = new Object[1];
                                MonthlyPayments lastPayment = promotion.getMonthlyPayments().get(promotion.getMonthlyPayments().size() - 1);
                                StringBuilder builder = new StringBuilder("Desde ");
                                formatArgs[0] = Double.parseDouble(lastPayment.getAmount());
                                String installmentsText = builder.append(String.format("$%,.2f", Arrays.copyOf(formatArgs, 1)))
                                        .append(" al mes").toString();
                                content.secondInstallmentsText.setText(installmentsText);
                            }
                        }
                    }
                }
                // Carries the product id and the icon view to `CountClickListener`; a
                // `JSONException` from `put` is rethrown unchecked through `sneakyThrow`.
                JSONObject favoriteData = new JSONObject();
                try {
                    favoriteData.put("idProducto", item.getId());
                    favoriteData.put("heart", favoriteIcon);
                } catch (JSONException exception) {
                    throw sneakyThrow(exception);
                }
                // New listeners are created on every bind, replacing those set for the previous
                // item shown in this recycled holder.
                SelectItemClickListener selectListener = new SelectItemClickListener(item, this.listType, compactHolder, this.idList, this.nameList);
                cardBinding.card.setOnClickListener(selectListener);
                favoriteIcon.setOnClickListener(new CountClickListener(compactHolder, favoriteData, 0));

            } else if (holder instanceof ButtonViewHolder) {
                ((ButtonViewHolder) holder).binding.actionButton.setOnClickListener(new CreditOptionsClickListener(2, this));
            } else if (holder instanceof CartViewHolder) {
                // Cart rows read from items when it is non-null, otherwise from displayedItems. The
                // item at this position must have a non-null productSelectedCart.
                CartItem selectedCarrito = (this.items != null ? this.items.get(position) : this.displayedItems.get(position)).productSelectedCart;
                // Empty strings mean "no value": the talla text is filled only when both color and
                // talla are non-empty, and an empty color hides the whole color row.
                String color = selectedCarrito.getColor();
                String talla = selectedCarrito.getTalla();
                CartProductBinding cartBinding = ((CartViewHolder) holder).binding;
                cartBinding.titleText.setText(selectedCarrito.getTitle());
                // Cleared on every bind so a recycled cart row does not keep the previous talla
                // when the new item has none.
                cartBinding.tallaText.setText("");
                if (!Intrinsics.areEqual(color, "")) {
                    cartBinding.colorRow.setVisibility(View.VISIBLE);
                    String colorLabel = "Color: " + color;
                    cartBinding.colorText.setText(colorLabel);
                    if (!Intrinsics.areEqual(talla, "")) {
                        String tallaLabel = QuantityFormatter.format("Talla: ", talla);
                        cartBinding.tallaText.setText(tallaLabel);
                    }
                } else {
                    cartBinding.colorRow.setVisibility(View.GONE);
                }

                // The free-shipping threshold comes from the preference key "min_shipping_price"
                // and falls back to 0.0 when no preferences were given.
                PreferencesManager preferences = this.shippingConfig;
                double minShippingPrice;
                if (preferences != null) {
                    minShippingPrice = preferences.getDouble("min_shipping_price");
                } else {
                    minShippingPrice = 0.0;
                }

                double totalPrice = selectedCarrito.getTotalPriceCarrito();
                View freeShippingText = cartBinding.freeShippingText;
                TextView shippingText = cartBinding.shippingText;
                // Reaching the threshold shows the free-shipping text. Otherwise the remaining
                // amount is shown in the default-locale format; in an English locale, threshold
                // 499 and total 350 give "$149.00" still missing.
                if (totalPrice >= minShippingPrice){
                    freeShippingText.setVisibility(View.VISIBLE);
                    shippingText.setVisibility(View.GONE);
                }else {
                    shippingText.setText(Html.fromHtml("Te falta <b><font size=20 color=000000>"+String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(minShippingPrice - selectedCarrito.getTotalPriceCarrito())}, 1))+"</font></b> para que tu envío sea <b><font size=20 color='#368D30'>GRATIS</font></b>", 0), TextView.BufferType.SPANNABLE);
                    freeShippingText.setVisibility(View.GONE);
                    shippingText.setVisibility(View.VISIBLE);
                }

                String salePrice = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(selectedCarrito.getSalePrice())}, 1));
                cartBinding.priceText.setText(salePrice);
                String productWord;
                // Only counts above one take the plural, so 0 and 1 both read "producto".
                if (selectedCarrito.getCartCount() > 1) {
                    productWord = "productos";
                } else {
                    productWord = "producto";
                }

                // Builds HTML such as "3 productos en tu carrito" followed by the bold total
                // "$1,050.00" in an English locale; the flag 0 is passed as the `fromHtml` mode.
                Spanned summary = Html.fromHtml(selectedCarrito.getCartCount() +" "+productWord+" en tu carrito <b><font size=20 color=000000>"+String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(selectedCarrito.getTotalPriceCarrito())}, 1))+"</font></b>", 0);

                cartBinding.summaryText.setText(summary);
                // Loads with the adapter's context, while compact cards load with their holder's
                // own context.
                Glide.with(this.context).load(selectedCarrito.getImg()).into(cartBinding.productImage);
                // Both cart buttons receive the adapter itself through their listeners.
                cartBinding.removeButton.setOnClickListener(new CarritoClickListener(1, this));
                cartBinding.editButton.setOnClickListener(new CreditClickListener(2, this));
            } else if (holder instanceof BasicViewHolder) {
                // Empty-result rows take every text from the shared `config` and never read the
                // item at their position, so each such row shows the same content.
                DoubleRowBinding rowBinding = ((BasicViewHolder) holder).binding;
                EmptySearchModel rowConfig = this.config;
                EventSink eventSink = this.listener;
                rowBinding.titleText.setText(rowConfig.textTitle);
                String description = rowConfig.textSubtitle;
                rowBinding.descriptionText.setText(description);
                boolean showAction = rowConfig.isVisibleFooter;
                View actionLayout = rowBinding.actionLayout;
                // The footer is clickable only while shown; its listener gets the adapter's event
                // sink.
                if (showAction) {
                    actionLayout.setVisibility(View.VISIBLE);
                    actionLayout.setOnClickListener(new UserHaveCreditClickListener(eventSink, 1));
                } else {
                    actionLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Replaces the whole list and redraws every row with no per-item diffing; while `items` is
     * non-null, the new list is not displayed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void submitList(List<ItemProduct> list) {
        this.displayedItems = list;
        this.notifyDataSetChanged();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so the original checked exception is thrown
        // unchanged. Because the return type is `RuntimeException`, callers can write `throw
        // sneakyThrow(e)`, and the method never returns normally.
        throw (T) thrown;
    }

}
