/*
 * Shows purchase products as a list of two row kinds, an installment header or a payment plan
 * card, chosen by each item's widget value. Callers replace items as a whole and the adapter reads
 * it on every count, type and bind call. Binding a card fills in its name, a formatted price, a
 * photo loaded by Glide, and the button text. The promotions area is shown only when the product
 * has promotions. A tap on the card hands the adapter, row position and model to
 * PlanDetailsClickListener, which opens the promotions dialog and reports the choice through this
 * adapter's listener.
 */
package app.promotions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.binding2.LinearTextBinding;
import app.binding2.PaymentPlanBinding;

import app.model.PurchaseProductDetailModel;

import com.bumptech.glide.Glide;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

public final class PaymentPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final EventSink listener;
    /**
     * Public and reassigned from outside; whoever replaces it must notify the adapter, because the
     * size and every bind are read from this field.
     */
    public List<PurchaseProductDetailModel> items;

    public PaymentPlanAdapter(Context context, EventSink eventSink) {
        // Starts with the shared CollectionsKt.emptyList() list until items is reassigned.
        List<PurchaseProductDetailModel> list = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.listener = eventSink;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The widget value is used directly as the view type; onCreateViewHolder builds a card for
        // 1 and a header for any other value.
        return this.items.get(i).getWidget();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof InstallmentHeaderViewHolder) {
            PurchaseProductDetailModel purchaseProductDetailModel = this.items.get(i);
            ((InstallmentHeaderViewHolder) viewHolder).binding.title.setText("Tu pago se divide en " + purchaseProductDetailModel.getQuantity());
            return;
        }
        if (viewHolder instanceof PaymentPlanViewHolder) {
            PurchaseProductDetailModel purchaseProductDetailModel2 = this.items.get(i);
            PaymentPlanBinding paymentPlanBinding = ((PaymentPlanViewHolder) viewHolder).binding;
            paymentPlanBinding.name.setText(purchaseProductDetailModel2.getName());
            TextView textView = paymentPlanBinding.price;
            // "$%,.2f" adds grouping and two decimals in the default locale, e.g. a sale price of
            // 1234.5 becomes "$1,234.50" in an English locale.
            textView.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{purchaseProductDetailModel2.getSalePrice()}, 1)));
            // Glide loads the photo asynchronously into the recycled image view, with the
            // adapter's context as the lifecycle owner.
            Glide.with(this.context).load(purchaseProductDetailModel2.getPhotoUrl()).into(paymentPlanBinding.image);
            paymentPlanBinding.titleButton.setText(purchaseProductDetailModel2.getTitleButton());
            // 0 is View.VISIBLE and 8 is View.GONE, so cards without promotions take no space for
            // that area.
            paymentPlanBinding.promotionsLayout.setVisibility(purchaseProductDetailModel2.getPromotions() != null ? 0 : 8);
            // The listener captures the position and the model at bind time, so the dialog it
            // opens describes this exact row.
            paymentPlanBinding.container.setOnClickListener(new PlanDetailsClickListener(this, i, purchaseProductDetailModel2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 is the payment plan card; all other types fall through to the header layout
        // below.
        if (i == 1) {
            View view = ViewInflaters.inflate(viewGroup, 2131493192, viewGroup, false);
            // i2 always holds the ID being checked, so the exception after a failed lookup names
            // the first child that is missing.
            int i2 = 2131296448;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296448);
            if (constraintLayout != null) {
                i2 = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    i2 = R.id.image_layout;
                    // The image layout must exist even though the binding does not keep it.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.image_layout)) != null) {
                        i2 = R.id.promotions_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.promotions_layout);
                        if (linearLayout != null) {
                            i2 = R.id.title_button;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_button);
                            if (textView != null) {
                                i2 = 2131297790;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297790);
                                if (textView2 != null) {
                                    i2 = R.id.price;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                    if (textView3 != null) {
                                        // The holder is built only when all seven lookups succeed;
                                        // the root view is cast to CardView.
                                        return new PaymentPlanViewHolder(new PaymentPlanBinding((CardView) view, constraintLayout, imageView, linearLayout, textView, textView2, textView3));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child is missing; the message names that child's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        // Any view type other than 1 inflates the header row, which needs a single text view.
        final View itemView = ViewInflaters.inflate(viewGroup, 2131493191, viewGroup, false);
        final TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, 2131296604);
        if (textView4 != null) {
            return new InstallmentHeaderViewHolder(new LinearTextBinding((LinearLayout) itemView, textView4));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131296604)));
    }

    /**
     * Holds the binding for a header row so onBindViewHolder can set its title without looking up
     * views again.
     */
    public final class InstallmentHeaderViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextBinding binding;

        public InstallmentHeaderViewHolder(LinearTextBinding linearTextBinding) {
            super(linearTextBinding.rootLayout);
            this.binding = linearTextBinding;
        }
    }

    /**
     * Holds the card binding; the holder's item view is the binding root.
     */
    public final class PaymentPlanViewHolder extends RecyclerView.ViewHolder {
        public final PaymentPlanBinding binding;

        public PaymentPlanViewHolder(PaymentPlanBinding paymentPlanBinding) {
            super(paymentPlanBinding.root);
            this.binding = paymentPlanBinding;
        }
    }
}
