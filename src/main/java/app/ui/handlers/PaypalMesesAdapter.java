/*
 * Shows PaypalMonthsModel plans as pair rows. onCreateViewHolder inflates the row, checks its
 * children and builds a PairRowBinding. onBindViewHolder writes the payment text, shows or hides
 * the discount label, and attaches a click listener carrying the plan's model. context supplies
 * the discount string resource, and listener is the sink the adapter was built with.
 */
package app.ui.handlers;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PairRowBinding;

import app.model.PaypalMonthsModel;

import inflation.ViewInflaters;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists PayPal month plans. Each row's click sends that plan's model through
 * PaypalMesesClickListener. items starts as CollectionsKt.emptyList(). Callers that replace items must notify the
 * adapter themselves.
 */
public final class PaypalMesesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to resolve the discount string resource in onBindViewHolder.
     */
    public final Context context;
    public List<PaypalMonthsModel> items;
    /**
     * Checked in the constructor; passed along only through the adapter reference given to each
     * click listener.
     */
    public final EventSink listener;

    public final class PaypalMesesViewHolder extends RecyclerView.ViewHolder {
        public final PairRowBinding binding;

        public PaypalMesesViewHolder(PairRowBinding pairRowBinding) {
            // leftRow becomes the holder's itemView.
            super(pairRowBinding.leftRow);
            this.binding = pairRowBinding;
        }
    }

    public PaypalMesesAdapter(Context context, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.listener = eventSink;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (holder instanceof PaypalMesesViewHolder) {
            try {
                PaypalMesesViewHolder paypalMesesViewHolder = (PaypalMesesViewHolder) holder;
                final PaypalMonthsModel paypalMonthsModel = this.items.get(position);
                // More than one month gives a per-month text, and 1 or fewer gives a
                // single-payment text. For example, months 3 and payment 1250.5 give "3 Pagos
                // mensuales de $1,250.50", while months 1 gives "Un solo pago de $1,250.50".
                // Grouping follows the default locale.
                String str = paypalMonthsModel.getMonths() > 1 ? paypalMonthsModel.getMonths() + " Pagos mensuales de " + String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(paypalMonthsModel.getPayment())}, 1)) : "Un solo pago de ".concat(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(paypalMonthsModel.getPayment())}, 1)));
                PairRowBinding pairRowBinding = paypalMesesViewHolder.binding;
                pairRowBinding.leftText.setText(str);
                // Both the amount and the percentage must be positive; otherwise the label is
                // hidden with GONE, so a recycled row never keeps an old discount.
                if (paypalMonthsModel.getDiscount() > 0.0d && paypalMonthsModel.getDiscountPercentage() > 0.0d) {
                    TextView rightText = pairRowBinding.rightText;
                    rightText.setVisibility(0);
                    // String.valueOf on a double always keeps a decimal part, e.g. 10.0 prints as
                    // "10.0", so the label reads "10.0%".
                    String printString = String.valueOf(paypalMonthsModel.getDiscountPercentage());
                    Intrinsics.checkNotNullParameter(printString, "<this>");
                    rightText.setText(this.context.getString(2131951975, printString.concat("%")));
                } else {
                    pairRowBinding.rightText.setVisibility(View.GONE);
                }
                final JSONObject jSONObject = new JSONObject();
                jSONObject.put("model", paypalMonthsModel.getModel());
                // The listener is rebuilt on every bind with this adapter, the plan's model object
                // and 0, replacing any earlier one.
                pairRowBinding.rightRow.setOnClickListener(new PaypalMesesClickListener(this, jSONObject, 0));
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View vInflate = ViewInflaters.inflate(viewGroup, "parent", 2131493244, viewGroup, false);
        // id tracks the ID being looked up, so the exception names the first missing child.
        int id = 2131296799;
        // The image view is only checked for presence; it is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(vInflate, 2131296799)) != null) {
            LinearLayout linearLayout = (LinearLayout) vInflate;
            id = 2131297790;
            TextView textView = (TextView) ViewBindings.findChildViewById(vInflate, 2131297790);
            if (textView != null) {
                id = 2131297838;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(vInflate, 2131297838);
                if (textView2 != null) {
                    // The root LinearLayout fills two binding slots, so a single view serves as
                    // both rows.
                    return new PaypalMesesViewHolder(new PairRowBinding(linearLayout, linearLayout, textView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(id)));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the JSONException propagates
        // unchanged without a throws clause.
        throw (T) thrown;
    }
}
