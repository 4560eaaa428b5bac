/*
 * Turns LorreFen orders into RecyclerView rows and routes row taps back to the screen.
 * onCreateViewHolder inflates the row layout, checks every required child and builds an
 * OrderRowBinding. onBindViewHolder fills the texts, rebuilds the chip list and attaches a
 * DeleteClickListener and a TableClickListener. Both listeners read this adapter's listener field
 * when clicked, so the EventSink given to the constructor receives "eliminar" or "mesa" with an
 * object holding the order's id.
 */
package app.pedidos.adapter;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import app.address2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderRowBinding;

import app.model.LorreFen;
import app.model.CelebratePersons;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows for LorreFen entries. Each row has an "open"-only delete card, one text chip per getCelebrate()
 * entry, and a tappable root. orders starts as CollectionsKt.emptyList(), and callers must notify
 * after replacing it.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Supplies the LayoutInflater for each chip in onBindViewHolder.
     */
    public final Context context;
    
    /**
     * Read by DeleteClickListener and TableClickListener when their views are tapped, not by this
     * class itself.
     */
    public final EventSink listener;
    
    public List<LorreFen> orders;
    
    public OrdersAdapter(Context context, EventSink eventSink) {
        super();
        // Both arguments are checked once here, and the fields are final, so context and listener
        // stay non-null for the adapter's lifetime.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.listener = eventSink;
        this.orders = CollectionsKt.emptyList();
    }
    
    @Override
    public final int getItemCount() {
        return this.orders.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof OrdersAdapter.OrderViewHolder)) return;
        try {
            OrdersAdapter.OrderViewHolder v = (OrdersAdapter.OrderViewHolder) holder;
            LorreFen gt = this.orders.get(position);
            OrderRowBinding binding = v.binding;
            // totalText gets getDate() through AppUtils.formatDate, statusText and the card's
            // visibility come from getStatus(), and detailText gets getEvent().
            binding.totalText.setText(AppUtils.formatDate(gt.getDate()));
            binding.idText.setText(gt.getId());
            binding.statusText.setText(gt.getStatus());
            binding.detailText.setText(gt.getEvent());
            // Holders are recycled, so chips from the previously bound order are removed first;
            // without this, chips would pile up across binds.
            binding.container.removeAllViews();
            // Locale.ROOT keeps lowercasing independent of the device language. For example,
            // "OPEN" and "Open" both become "open" and show the card, while "closed" hides it with
            // GONE so it takes no space.
            String statusLower = gt.getStatus().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(statusLower, "toLowerCase(...)");
            int visibility = statusLower.equals("open") ? View.VISIBLE : View.GONE;
            binding.card.setVisibility(visibility);
            Iterator<CelebratePersons> iterator = gt.getCelebrate().iterator();
            while (iterator.hasNext()) {
                String value = iterator.next().getValue();
                LayoutInflater inflater = LayoutInflater.from(context);
                // With a null parent, the chip layout's own layout_ attributes are dropped, and
                // the container supplies default params on addView.
                View inflate = inflater.inflate(2131493261, null, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The inflated root must itself be a TextView, or this cast throws
                // ClassCastException.
                TextView card = (TextView) inflate;
                card.setText(value);
                binding.container.addView(card);
            }
            // Only the order's id goes into the payload, and a single JSONObject instance is
            // handed to both listeners.
            JSONObject obj = new JSONObject();
            obj.put("id", gt.getId());
            // New listeners replace those from earlier binds, so a recycled row reports the order
            // now at this position.
            binding.card.setOnClickListener(new DeleteClickListener(this, obj));
            binding.root.setOnClickListener(new TableClickListener(this, obj));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflaters.inflate(viewGroup, "parent", 2131493232, viewGroup, false);
        // id tracks the ID being looked up, so the exception names the first of the six children
        // that is missing.
        int id = 2131296676;
        CardView card = (CardView) ViewBindings.findChildViewById(view, 2131296676);
        if (card != null) {
            id = 2131296705;
            TextView total = (TextView) ViewBindings.findChildViewById(view, 2131296705);
            if (total != null) {
                id = 2131296712;
                TextView date = (TextView) ViewBindings.findChildViewById(view, 2131296712);
                if (date != null) {
                    id = 2131296790;
                    TextView id1 = (TextView) ViewBindings.findChildViewById(view, 2131296790);
                    if (id1 != null) {
                        id = 2131297336;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, 2131297336);
                        if (container != null) {
                            id = 2131297509;
                            TextView status = (TextView) ViewBindings.findChildViewById(view, 2131297509);
                            if (status != null) {
                                // The inflated root must be a GridLayout, or this cast throws
                                // ClassCastException.
                                OrderRowBinding rowBinding = new OrderRowBinding((GridLayout) view, card, total, date, id1, container, status);
                                return new OrderViewHolder(rowBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site; the original JSONException
        // propagates unchanged, and the method never returns.
        throw (T) thrown;
    }
    
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        
        public final OrderRowBinding binding;
        
        public OrderViewHolder(OrderRowBinding binding) {
            // binding.root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
