/*
 * Feeds a RecyclerView with a list of OrderSummary entries and draws each one as one of several
 * row kinds, chosen by the entry's getTypeWidget value. The row kinds are an order header, an
 * order-number link, a money totals row, in-progress and delivered product cards, two small
 * summary cards, a spacer, a progress indicator and a fallback placeholder. getItemViewType passes
 * that value to onCreateViewHolder, which inflates the matching layout, checks that each required
 * child view exists and wraps the views in a binding and a holder. onBindViewHolder then reads the
 * item at the same position and fills the holder it is given. The items list is shared by all
 * three calls, and the click listeners on the cards carry the adapter so they can reach its
 * context.
 */
package app.pedidos.injection;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.binding2.CardTextBinding;
import app.binding2.CardTextBinding2;
import app.binding2.IconRowBinding;
import app.binding2.ItemDeliveredBinding;
import app.binding2.ItemInProgressBinding;
import app.binding2.ItemProductsBinding;
import app.binding2.LinearTextItemBinding;
import app.binding2.RootOnlyBinding;
import app.binding2.WrapperLinearBinding;

import app.model.OrderSummary;
import app.model.OrderTracking;

import events.EventSink;

import androidx.viewbinding.ViewBindings;
import inflation.ViewInflaters;
import placeholder.PlaceholderBinding;

public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to Glide for image requests and read by the click listeners, which receive the
     * adapter itself; it is held for the adapter's whole lifetime.
     */
    public final Context context;
    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder, so all three must
     * see the same list. It starts as an immutable empty list, so callers assign a new list
     * instead of adding to it, and they must then notify the RecyclerView before the rows are
     * redrawn.
     */
    public List<OrderSummary> items;

    /**
     * Holder for view type 3, the delivered product card. It keeps the binding built in
     * onCreateViewHolder so that onBindViewHolder can reach the child views without looking them
     * up again.
     */
    public final class DeliveredViewHolder extends RecyclerView.ViewHolder {
        public final ItemDeliveredBinding binding;

        public DeliveredViewHolder(ItemDeliveredBinding itemDeliveredBinding) {
            super(itemDeliveredBinding.root);
            this.binding = itemDeliveredBinding;
        }
    }

    /**
     * Holder for view type 2, the in-progress product card. Its binding also exposes the fields
     * that onBindViewHolder wires to the detail, tracking and copy listeners.
     */
    public final class InProgressViewHolder extends RecyclerView.ViewHolder {
        public final ItemInProgressBinding binding;

        public InProgressViewHolder(ItemInProgressBinding itemInProgressBinding) {
            super(itemInProgressBinding.root);
            this.binding = itemInProgressBinding;
        }
    }

    /**
     * Holder for view type 6, whose title shows the order number.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextItemBinding binding;

        public HeaderViewHolder(LinearTextItemBinding linearTextItemBinding) {
            super(linearTextItemBinding.root);
            this.binding = linearTextItemBinding;
        }
    }

    /**
     * Holder for view type 5. Its binding holds the shipping, purchase date, subtotal and total
     * text views that are filled when the row is bound.
     */
    public final class ProductsViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductsBinding binding;

        public ProductsViewHolder(ItemProductsBinding itemProductsBinding) {
            super(itemProductsBinding.root);
            this.binding = itemProductsBinding;
        }
    }

    /**
     * Holder for view type 4. The spacer layout has nothing to fill, so only its root view is
     * passed to the superclass.
     */
    public final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(RootOnlyBinding rootOnlyBinding) {
            super(rootOnlyBinding.root);
        }
    }

    /**
     * Holder for view type 7, which shows an order number together with its formatted total.
     */
    public final class TotalViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding2 binding;

        public TotalViewHolder(CardTextBinding2 cardTextBinding2) {
            super(cardTextBinding2.root);
            this.binding = cardTextBinding2;
        }
    }

    /**
     * Holder for view type 80, a row that contains a progress bar and has nothing to bind.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(WrapperLinearBinding wrapperLinearBinding) {
            super(wrapperLinearBinding.root);
        }
    }

    /**
     * Holder for view type 1. Its binding pairs the order-number text with the icon next to it,
     * and each of the two gets its own click listener.
     */
    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final IconRowBinding binding;

        public LinkViewHolder(IconRowBinding iconRowBinding) {
            super(iconRowBinding.root);
            this.binding = iconRowBinding;
        }
    }

    /**
     * Fallback holder for any view type that onCreateViewHolder doesn't recognize.
     * onBindViewHolder returns at once for it.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 8, which shows an order number with its purchase date.
     */
    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        public SummaryViewHolder(CardTextBinding cardTextBinding) {
            super(cardTextBinding.root);
            this.binding = cardTextBinding;
        }
    }

    // Shows known order statuses in green; callers pass the status lowercased.
    public static void applyStatusColor(String str, TextView textView, TextView textView2) {
        // Each check runs on its own. A status that matches none of them keeps whatever color the
        // caller set before the call. Most labels are matched with exact equals, so "entregado"
        // turns green but "Entregado" doesn't. A null status throws NullPointerException at this
        // first comparison.
        if (str.equals("autorizado")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        // These two labels are compared ignoring case, so they match whether or not the status was
        // lowercased.
        if (str.equalsIgnoreCase("Listo para recoger") || str.equalsIgnoreCase("Listo para recoger y pagar")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        if (str.equals("en proceso de recolección")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        if (str.equals("en camino")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        if (str.equals("en proceso de reembolso")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        if (str.equals("preparando tu producto")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
        if (str.equals("entregado")) {
            textView.setTextColor(Color.parseColor("#009966"));
            if (!"".equals("")) {
                textView2.setVisibility(View.VISIBLE);
                textView2.setText("el ".concat(""));
            }
        }
        if (str.equals("reembolsado")) {
            textView.setTextColor(Color.parseColor("#009966"));
        }
    }

    @Override
    public final int getItemCount() {
        // Returns zero until items is replaced, because it starts as the empty list.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The value returned here reaches onCreateViewHolder as its type argument. A value with no
        // branch there falls through to the placeholder row instead of failing.
        return this.items.get(i).getTypeWidget();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 6 uses the binding's own inflate helper. The other branches inflate by layout id
        // and look up each child view themselves.
        if (i == 6) {
            LinearTextItemBinding inflate = LinearTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new HeaderViewHolder(inflate);
        } else if (i == 1) {
            View inflate2 = ViewInflaters.inflate(viewGroup, R.layout.item_account_link, viewGroup, false);
            // The id about to be searched is stored before each lookup. If the lookup returns
            // null, the exception below therefore names that exact view: a layout without
            // tv_order_number fails with that id's resource name.
            int i2 = R.id.iv_copy;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_copy);
            if (imageView != null) {
                i2 = R.id.tv_order_number;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_order_number);
                if (textView != null) {
                    IconRowBinding iconRowBinding = new IconRowBinding((LinearLayout) inflate2, imageView, textView);
                    return new LinkViewHolder(iconRowBinding);
                }
            }
            // Reached only when a required child is missing. getResourceName turns the remembered
            // id into a readable package:type/entry name for the message.
            String resourceName = inflate2.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (i == 5) {
            // Type 5, the totals row, needs four text views. The first one that is missing stops
            // creation with an exception.
            View inflate3 = ViewInflaters.inflate(viewGroup, R.layout.item_totals, viewGroup, false);
            int i3 = R.id.tv_shipping;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_shipping);
            if (textView2 != null) {
                i3 = R.id.buy_date;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.buy_date);
                if (textView3 != null) {
                    i3 = R.id.sub_total;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.sub_total);
                    if (textView4 != null) {
                        i3 = R.id.total_text;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.total_text);
                        if (textView5 != null) {
                            // The root view is cast to LinearLayout, so the layout's root element
                            // must be one, or the cast throws ClassCastException.
                            ItemProductsBinding itemProductsBinding = new ItemProductsBinding((LinearLayout) inflate3, textView2, textView3, textView4, textView5);
                            return new ProductsViewHolder(itemProductsBinding);
                        }
                    }
                }
            }
            String resourceName2 = inflate3.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        } else if (i == 2) {
            // Type 2, the in-progress card, does sixteen lookups. Three of them (the date row and
            // the two copy rows) are checked for presence only and are not kept in the binding.
            View inflate4 = ViewInflaters.inflate(viewGroup, R.layout.item_random_order, viewGroup, false);
            int i4 = R.id.btn_detail;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, R.id.btn_detail);
            if (constraintLayout != null) {
                i4 = R.id.image_product;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.image_product);
                if (imageView2 != null) {
                    i4 = R.id.iv_copy;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_copy);
                    if (imageView3 != null) {
                        i4 = R.id.iv_status_icon;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_status_icon);
                        if (imageView4 != null) {
                            i4 = R.id.ll_date_delivery;
                            // Only its presence is checked: a layout without this view fails here,
                            // but the view itself is not stored.
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.ll_date_delivery)) != null) {
                                i4 = R.id.rl_copyDelivery;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.rl_copyDelivery)) != null) {
                                    i4 = R.id.rl_copyShipping;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.rl_copyShipping)) != null) {
                                        i4 = R.id.ll_messageDelivery;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.ll_messageDelivery);
                                        if (linearLayout != null) {
                                            i4 = R.id.ll_shipping;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.ll_shipping);
                                            if (linearLayout2 != null) {
                                                i4 = R.id.tv_delivery_date;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_delivery_date);
                                                if (textView6 != null) {
                                                    i4 = R.id.tv_delivery_message;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_delivery_message);
                                                    if (textView7 != null) {
                                                        i4 = R.id.tv_product_description;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_product_description);
                                                        if (textView8 != null) {
                                                            i4 = R.id.tv_tracking_guide;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_tracking_guide);
                                                            if (textView9 != null) {
                                                                i4 = R.id.tv_shipping_company;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_shipping_company);
                                                                if (textView10 != null) {
                                                                    i4 = R.id.tv_track_order;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_track_order);
                                                                    if (textView11 != null) {
                                                                        i4 = R.id.tv_status_order;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_status_order);
                                                                        if (textView12 != null) {
                                                                            // The root view is cast to CardView, so the layout's
                                                                            // root element must be a CardView. The thirteen
                                                                            // children found above are passed in along with it.
                                                                            ItemInProgressBinding itemInProgressBinding = new ItemInProgressBinding((CardView) inflate4, constraintLayout, imageView2, imageView3, imageView4, linearLayout, linearLayout2, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                            return new InProgressViewHolder(itemInProgressBinding);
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
            // i4 still holds the id of the first lookup that returned null, because each later
            // lookup is reached only when the earlier one succeeded.
            String resourceName3 = inflate4.getResources().getResourceName(i4);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        } else if (i == 3) {
            // Type 3, the delivered card, is like type 2 but adds quantity and unit price views
            // and has no detail button or copy rows. It does fifteen lookups, and only the date
            // row is checked for presence without being kept.
            View inflate5 = ViewInflaters.inflate(viewGroup, R.layout.item_terminado, viewGroup, false);
            int i5 = R.id.image_product;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.image_product);
            if (imageView5 != null) {
                i5 = R.id.iv_copy;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_copy);
                if (imageView6 != null) {
                    i5 = R.id.iv_status_icon;
                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_status_icon);
                    if (imageView7 != null) {
                        i5 = R.id.ll_date_delivery;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate5, R.id.ll_date_delivery)) != null) {
                            i5 = R.id.ll_messageDelivery;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate5, R.id.ll_messageDelivery);
                            if (linearLayout6 != null) {
                                i5 = R.id.ll_shipping;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate5, R.id.ll_shipping);
                                if (linearLayout7 != null) {
                                    i5 = R.id.tv_quantity;
                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_quantity);
                                    if (textView13 != null) {
                                        i5 = R.id.tv_delivery_date;
                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_delivery_date);
                                        if (textView14 != null) {
                                            i5 = R.id.tv_delivery_message;
                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_delivery_message);
                                            if (textView15 != null) {
                                                i5 = R.id.tv_product_description;
                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_product_description);
                                                if (textView16 != null) {
                                                    i5 = R.id.tv_tracking_guide;
                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_tracking_guide);
                                                    if (textView17 != null) {
                                                        i5 = R.id.tv_shipping_company;
                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_shipping_company);
                                                        if (textView18 != null) {
                                                            i5 = R.id.tv_unit_price;
                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_unit_price);
                                                            if (textView19 != null) {
                                                                i5 = R.id.tv_track_order;
                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_track_order);
                                                                if (textView20 != null) {
                                                                    i5 = R.id.tv_status_order;
                                                                    TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tv_status_order);
                                                                    if (textView21 != null) {
                                                                        ItemDeliveredBinding itemDeliveredBinding = new ItemDeliveredBinding((CardView) inflate5, imageView5, imageView6, imageView7, linearLayout6, linearLayout7, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21);
                                                                        return new DeliveredViewHolder(itemDeliveredBinding);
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
            String resourceName4 = inflate5.getResources().getResourceName(i5);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        } else if (i == 7) {
            // Type 7: the image view must exist but is not kept. Only the two text views go into
            // the binding, with the CardView root.
            View inflate6 = ViewInflaters.inflate(viewGroup, R.layout.item_summary3, viewGroup, false);
            int i6 = R.id.image_product;
            if (((ImageView) ViewBindings.findChildViewById(inflate6, R.id.image_product)) != null) {
                i6 = R.id.tv_title3;
                TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.tv_title3);
                if (textView22 != null) {
                    i6 = R.id.tv_total3;
                    TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.tv_total3);
                    if (textView23 != null) {
                        CardTextBinding2 cardTextBinding2 = new CardTextBinding2((CardView) inflate6, textView22, textView23);
                        return new TotalViewHolder(cardTextBinding2);
                    }
                }
            }
            String resourceName5 = inflate6.getResources().getResourceName(i6);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        } else if (i == 8) {
            // Type 8 has the same shape as type 7, with a different layout, different view ids and
            // a different binding class.
            View inflate7 = ViewInflaters.inflate(viewGroup, R.layout.item_summary2, viewGroup, false);
            int i7 = R.id.image_product;
            if (((ImageView) ViewBindings.findChildViewById(inflate7, R.id.image_product)) != null) {
                i7 = R.id.tv_title;
                TextView textView24 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.tv_title);
                if (textView24 != null) {
                    i7 = R.id.tv_total;
                    TextView textView25 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.tv_total);
                    if (textView25 != null) {
                        CardTextBinding cardTextBinding = new CardTextBinding((CardView) inflate7, textView24, textView25);
                        return new SummaryViewHolder(cardTextBinding);
                    }
                }
            }
            String resourceName6 = inflate7.getResources().getResourceName(i7);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
        } else if (i == 4) {
            // Type 4: spacer_layout must exist, yet the binding keeps only the LinearLayout root.
            View inflate8 = ViewInflaters.inflate(viewGroup, R.layout.item_spacer, viewGroup, false);
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate8, R.id.spacer_layout)) != null) {
                RootOnlyBinding rootOnlyBinding = new RootOnlyBinding((LinearLayout) inflate8);
                return new SpacerViewHolder(rootOnlyBinding);
            }
            String resourceName7 = inflate8.getResources().getResourceName(R.id.spacer_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
        } else if (i == 80) {
            // Type 80: the progress bar is checked for presence only, and the binding keeps just
            // the root.
            View inflate9 = ViewInflaters.inflate(viewGroup, R.layout.category_progress, viewGroup, false);
            if (((ProgressBar) ViewBindings.findChildViewById(inflate9, R.id.progress_bar2)) != null) {
                WrapperLinearBinding wrapperLinearBinding = new WrapperLinearBinding((LinearLayout) inflate9);
                return new ProgressViewHolder(wrapperLinearBinding);
            }
            String resourceName8 = inflate9.getResources().getResourceName(R.id.progress_bar2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
        } else {
            // Every other type, including 0 and negative values, gets the placeholder layout. An
            // unexpected type value therefore shows an empty row instead of throwing.
            PlaceholderBinding inflate10 = PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new EmptyViewHolder((ConstraintLayout) inflate10.root);
        }
    }

    /**
     * Starts with no items. Rows appear only after items is assigned and the RecyclerView is
     * notified.
     */
    public OrderAdapter(Context context2, EventSink listener) {
        this.context = context2;
        this.items = Collections.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Placeholder rows have no data to show, so binding stops here.
        if (viewHolder instanceof EmptyViewHolder) {
            return;
        }
        // The holder's class, decided by the type in onCreateViewHolder, picks the branch. Each
        // branch then reads items at the given position, so a list that changed since the holder
        // was created can pair a holder with the wrong kind of entry.
        if (viewHolder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            final OrderSummary orderSummary = OrderAdapter.this.items.get(i);
            headerViewHolder.binding.title.setText(orderSummary.getOrderNumber());
        } else if (viewHolder instanceof ProductsViewHolder) {
            ProductsViewHolder productsViewHolder = (ProductsViewHolder) viewHolder;
            final OrderSummary orderSummary2 = OrderAdapter.this.items.get(i);
            // The plural word is used only for counts above one, so both 1 and 0 give artículo.
            String str = orderSummary2.getCountProducts() > 1 ? "artículos" : "artículo";
            ItemProductsBinding binding = productsViewHolder.binding;
            binding.buyDate.setText(orderSummary2.getBuyDate());
            TextView textView = binding.subTotal;
            // Amounts arrive as strings and are parsed to double before formatting. A non-numeric
            // string throws NumberFormatException and null throws NullPointerException. The
            // separators follow the default locale: with comma grouping, "1234.5" becomes
            // $1,234.50. Arrays.copyOf only wraps the single value as the varargs array.
            String format = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(orderSummary2.getSubTotal()))}, 1));
            textView.setText(format);
            TextView textView2 = binding.shipping;
            String format2 = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(orderSummary2.getShipping()))}, 1));
            textView2.setText(format2);
            TextView textView3 = binding.total;
            StringBuilder append = new StringBuilder().append(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(orderSummary2.getTotal()))}, 1)));
            // For example, a total of "500" with three products shows $500.00 (3 artículos).
            textView3.setText(append.append(" (").append(orderSummary2.getCountProducts()).append(' ').append(str).append(')').toString());
        } else if (viewHolder instanceof LinkViewHolder) {
            final LinkViewHolder linkViewHolder = (LinkViewHolder) viewHolder;
            final OrderAdapter orderAdapter = OrderAdapter.this;
            final String orderNumber = orderAdapter.items.get(i).getOrderNumber();
            // The span covers the whole order number, from 0 to its length, so the number appears
            // underlined like a link. An empty number gives an empty span.
            SpannableString spannableString = new SpannableString(orderNumber);
            spannableString.setSpan(new UnderlineSpan(), 0, orderNumber.length(), 0);
            IconRowBinding binding2 = linkViewHolder.binding;
            binding2.label.setText(spannableString);
            // Tapping the text opens the order detail screen through OrderNumberClickListener. The
            // icon gets a CopyOrderNumberListener built with the same number.
            binding2.label.setOnClickListener(new OrderNumberClickListener(orderAdapter, orderNumber));
            binding2.icon.setOnClickListener(new CopyOrderNumberListener(orderAdapter, orderNumber));
        } else if (viewHolder instanceof InProgressViewHolder) {
            final InProgressViewHolder inProgressViewHolder = (InProgressViewHolder) viewHolder;
            final OrderAdapter orderAdapter2 = OrderAdapter.this;
            final OrderSummary orderSummary3 = orderAdapter2.items.get(i);
            final String orderNumber2 = orderSummary3.getOrderNumber();
            // Recycled holders keep the previous row's visibility, so every view toggled below is
            // reset first: status icon, message block and date hidden, shipping views shown. Here
            // 8 is View.GONE and 0 is View.VISIBLE.
            ItemInProgressBinding binding3 = inProgressViewHolder.binding;
            binding3.ivStatusIcon.setVisibility(8);
            binding3.llMessageDelivery.setVisibility(8);
            binding3.tvDeliveryDate.setVisibility(8);
            binding3.llShipping.setVisibility(0);
            binding3.tvTrackingGuide.setVisibility(0);
            binding3.tvShippingCompany.setVisibility(0);
            final String status = orderSummary3.getProduct().getStatus();
            // Glide loads the product image asynchronously into the image view, using the
            // adapter's context.
            RequestManager with = Glide.with(orderAdapter2.context);
            RequestBuilder<Drawable> load = with.load(orderSummary3.getProduct().getImageUrl());
            ImageView imageView = binding3.imageProduct;
            load.into(imageView);
            // The description is parsed as HTML in mode 0, the legacy mode, so its tags become
            // styled text instead of showing as raw markup.
            Spanned fromHtml = Html.fromHtml(orderSummary3.getProduct().getDescription(), 0);
            binding3.tvProductDescription.setText(fromHtml);
            binding3.tvStatusOrder.setText(status);
            // This default color is set first so that applyStatusColor below can replace it with
            // green for the statuses it recognizes. Swapping the two steps would leave every
            // status in this color.
            binding3.tvStatusOrder.setTextColor(Color.parseColor("#f5a623"));
            final OrderTracking tracking = orderSummary3.getProduct().getTracking();
            // An empty tracking link hides only the shipping block. A null link is not equal to
            // the empty string and takes the else branch.
            if ("".equals(tracking.getTrackingLink())) {
                binding3.llShipping.setVisibility(8);
            } else {
                String lowerCase = tracking.getCompanyName().toLowerCase(Locale.ROOT);
                // The first carrier name is compared after lowercasing and the second exactly as
                // written. A match with either hides the shipping block and both tracking texts.
                if (lowerCase.equals("transporte sears") || "entrega express".equals(tracking.getCompanyName())) {
                    binding3.llShipping.setVisibility(8);
                    binding3.tvTrackingGuide.setVisibility(8);
                    binding3.tvShippingCompany.setVisibility(8);
                } else {
                    binding3.llShipping.setVisibility(0);
                    // The tracking code is shown in bold after the label: code ABC gives Guía:
                    // ABC, with ABC in bold.
                    binding3.tvTrackingGuide.setText(Html.fromHtml("Guía: <b>" + tracking.getCode() + "</b>", 0));
                    binding3.tvShippingCompany.setText("Paquetería " + tracking.getCompanyName());
                }
            }
            String message = orderSummary3.getProduct().getDetail().getMessage();
            // The delivery message is shown only when it is non-empty and the lowercased status
            // isn't reembolsado. In every other case the block is hidden.
            if (!"".equals(message)) {
                String lowerCase2 = status.toLowerCase(Locale.ROOT);
                if (!lowerCase2.equals("reembolsado")) {
                    binding3.llMessageDelivery.setVisibility(0);
                    binding3.tvDeliveryMessage.setText(message);
                } else {
                    binding3.llMessageDelivery.setVisibility(8);
                }
            } else {
                binding3.llMessageDelivery.setVisibility(8);
            }
            String lowerCase3 = status.toLowerCase(Locale.ROOT);
            // The status is lowercased here because applyStatusColor matches most labels with
            // exact equals.
            applyStatusColor(lowerCase3, binding3.tvStatusOrder, binding3.tvDeliveryDate);
            // The product image view gets the copy listener with the whole summary. The other
            // three listeners receive the tracking data or just the order number.
            ItemCopyClickListenerAlt itemCopyClickListenerAlt = new ItemCopyClickListenerAlt(orderAdapter2, orderSummary3);
            imageView.setOnClickListener(itemCopyClickListenerAlt);
            TrackingLinkClickListener trackingLinkClickListener = new TrackingLinkClickListener(orderAdapter2, tracking);
            binding3.trackingButton.setOnClickListener(trackingLinkClickListener);
            CopyTrackingGuideAltListener copyTrackingGuideAltListener = new CopyTrackingGuideAltListener(orderAdapter2, tracking);
            binding3.copyGuideButton.setOnClickListener(copyTrackingGuideAltListener);
            OrderDetailClickListener orderDetailClickListener = new OrderDetailClickListener(orderAdapter2, orderNumber2);
            binding3.detailButton.setOnClickListener(orderDetailClickListener);
        } else if (viewHolder instanceof DeliveredViewHolder) {
            // Same flow as the in-progress branch, with unit price and quantity added and no
            // detail listener. The refund date and refund message fields take the place of the
            // delivery date and message.
            final DeliveredViewHolder deliveredViewHolder = (DeliveredViewHolder) viewHolder;
            final OrderAdapter orderAdapter3 = OrderAdapter.this;
            final OrderSummary orderSummary4 = orderAdapter3.items.get(i);
            ItemDeliveredBinding binding4 = deliveredViewHolder.binding;
            // These resets are needed for the same reason as in the in-progress card: a recycled
            // holder may still show a previous row's views.
            binding4.ivStatusIcon.setVisibility(8);
            binding4.llMessageDelivery.setVisibility(8);
            binding4.tvRefundDate.setVisibility(8);
            binding4.llShipping.setVisibility(0);
            binding4.tvTrackingGuide.setVisibility(0);
            binding4.tvShippingCompany.setVisibility(0);
            final String status2 = orderSummary4.getProduct().getStatus();
            RequestManager with2 = Glide.with(orderAdapter3.context);
            RequestBuilder<Drawable> load2 = with2.load(orderSummary4.getProduct().getImageUrl());
            ImageView imageView4 = binding4.imageProduct;
            load2.into(imageView4);
            Spanned fromHtml2 = Html.fromHtml(orderSummary4.getProduct().getDescription(), 0);
            binding4.tvProductDescription.setText(fromHtml2);
            TextView textView9 = binding4.tvUnitPrice;
            // The unit price is parsed and formatted like the totals, so "89.9" shows $89.90, and
            // a non-numeric price throws.
            String format3 = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(orderSummary4.getProduct().getPrice()))}, 1));
            textView9.setText(format3);
            // The quantity is appended as it is, so 2 gives Cantidad: 2.
            binding4.tvQuantity.setText("Cantidad: " + orderSummary4.getProduct().getQuantity());
            binding4.tvStatusOrder.setText(status2);
            // Set before applyStatusColor so that recognized statuses can override it with green.
            binding4.tvStatusOrder.setTextColor(Color.parseColor("#f5a623"));
            final OrderTracking tracking2 = orderSummary4.getProduct().getTracking();
            if ("".equals(tracking2.getTrackingLink())) {
                binding4.llShipping.setVisibility(8);
            } else {
                String lowerCase4 = tracking2.getCompanyName().toLowerCase(Locale.ROOT);
                // Same carrier rule as the in-progress card: the first name is lowercased before
                // comparing and the second is compared as written.
                if (lowerCase4.equals("transporte sears") || "entrega express".equals(tracking2.getCompanyName())) {
                    binding4.llShipping.setVisibility(8);
                    binding4.tvTrackingGuide.setVisibility(8);
                    binding4.tvShippingCompany.setVisibility(8);
                } else {
                    binding4.llShipping.setVisibility(0);
                    binding4.tvTrackingGuide.setText(Html.fromHtml("Guía: <b>" + tracking2.getCode() + "</b>", 0));
                    binding4.tvShippingCompany.setText("Paquetería " + tracking2.getCompanyName());
                }
            }
            String message2 = orderSummary4.getProduct().getDetail().getMessage();
            // Same rule as above: an empty message, or the status reembolsado in any case, keeps
            // the message block hidden.
            if (!"".equals(message2)) {
                String lowerCase5 = status2.toLowerCase(Locale.ROOT);
                if (!lowerCase5.equals("reembolsado")) {
                    binding4.llMessageDelivery.setVisibility(0);
                    binding4.tvRefundMessage.setText(message2);
                } else {
                    binding4.llMessageDelivery.setVisibility(8);
                }
            } else {
                binding4.llMessageDelivery.setVisibility(8);
            }
            String lowerCase6 = status2.toLowerCase(Locale.ROOT);
            // tvRefundDate is passed as the second view that applyStatusColor receives for this
            // card.
            applyStatusColor(lowerCase6, binding4.tvStatusOrder, binding4.tvRefundDate);
            // This card uses listener classes separate from the in-progress card's, and no
            // order-detail listener is attached.
            ItemCopyClickListener itemCopyClickListener = new ItemCopyClickListener(orderAdapter3, orderSummary4);
            imageView4.setOnClickListener(itemCopyClickListener);
            TrackingClickListener trackingClickListener = new TrackingClickListener(orderAdapter3, tracking2);
            binding4.trackingButton.setOnClickListener(trackingClickListener);
            CopyTrackingGuideListener copyTrackingGuideListener = new CopyTrackingGuideListener(orderAdapter3, tracking2);
            binding4.copyGuideButton.setOnClickListener(copyTrackingGuideListener);
        } else if (viewHolder instanceof TotalViewHolder) {
            TotalViewHolder totalViewHolder = (TotalViewHolder) viewHolder;
            OrderSummary orderSummary5 = OrderAdapter.this.items.get(i);
            TextView textView13 = totalViewHolder.binding.tvTotal3;
            // The total is parsed and formatted like the other amounts, and the order number goes
            // into the title.
            String format4 = String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(orderSummary5.getTotal()))}, 1));
            textView13.setText(format4);
            totalViewHolder.binding.tvTitle3.setText(orderSummary5.getOrderNumber());
        } else if (viewHolder instanceof SummaryViewHolder) {
            SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolder;
            OrderSummary orderSummary6 = OrderAdapter.this.items.get(i);
            // tvTotal receives the purchase date here, not an amount.
            summaryViewHolder.binding.tvTotal.setText(orderSummary6.getBuyDate());
            summaryViewHolder.binding.tvTitle.setText(orderSummary6.getOrderNumber());
        } else if (viewHolder instanceof SpacerViewHolder) {
            OrderSummary orderSummary7 = OrderAdapter.this.items.get(i);
        } else if (viewHolder instanceof ProgressViewHolder) {
            OrderSummary orderSummary8 = OrderAdapter.this.items.get(i);
        }
    }
}
