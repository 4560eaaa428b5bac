/*
 * Binds MesaRegaloOrder entries into three-text rows and forwards taps. onCreateViewHolder
 * inflates the row and collects its three text views into a ThreeTextRowBinding. onBindViewHolder
 * writes the order's name and formatted value, then wraps the order under "model" in a JSONObject.
 * That object goes to an ItemClickListener, which sends it through listener as "item" when the row
 * is tapped.
 */
package app.pedidos.adapter;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ThreeTextRowBinding;

import app.model.MesaRegaloOrder;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows show an order's name and formatted value, and the first text view takes taps. items starts
 * as CollectionsKt.emptyList(), and callers must notify after replacing it.
 */
public final class SimpleItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Read by ItemClickListener on each tap, not by this class directly.
     */
    public final EventSink listener;
    
    public List<MesaRegaloOrder> items;
    
    public SimpleItemsAdapter(Context context, EventSink eventSink) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the sink is kept; context is checked but not stored.
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.listener = eventSink;
        this.items = CollectionsKt.emptyList();
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (!(holder instanceof SimpleItemsAdapter.SimpleItemViewHolder)) return;
        try {
            SimpleItemsAdapter.SimpleItemViewHolder v = (SimpleItemsAdapter.SimpleItemViewHolder) holder;
            MesaRegaloOrder item = this.items.get(position);
            ThreeTextRowBinding binding = v.binding;
            binding.second.setText(item.getName());
            // %,.2f needs a floating-point or BigDecimal argument, or it throws
            // IllegalFormatConversionException. For example, 1500.0 gives "$1,500.00" under a
            // default locale with comma grouping.
            String formatted = String.format("$%,.2f", Arrays.copyOf(new Object[]{item.getValue()}, 1));
            binding.third.setText(formatted);
            JSONObject obj = new JSONObject();
            // The whole order is stored under "model", so the receiver gets the order rather than
            // selected fields.
            obj.put("model", item);
            // Only the first text view takes taps; the new listener replaces the one set when this
            // holder was last bound.
            binding.first.setOnClickListener(new ItemClickListener(this, obj));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflaters.inflate(viewGroup, "parent", 2131493236, viewGroup, false);
        // id tracks the ID being looked up, so the exception names the first missing text view.
        int id = 2131296587;
        TextView first = (TextView) ViewBindings.findChildViewById(view, 2131296587);
        if (first != null) {
            id = 2131297263;
            TextView second = (TextView) ViewBindings.findChildViewById(view, 2131297263);
            if (second != null) {
                id = 2131297588;
                TextView third = (TextView) ViewBindings.findChildViewById(view, 2131297588);
                if (third != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    ThreeTextRowBinding binding = new ThreeTextRowBinding((LinearLayout) view, first, second, third);
                    return new SimpleItemsAdapter.SimpleItemViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the JSONException propagates
        // unchanged.
        throw (T) thrown;
    }
    
    public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
        
        public final ThreeTextRowBinding binding;
        
        public SimpleItemViewHolder(ThreeTextRowBinding binding) {
            // binding.row becomes the holder's itemView.
            super(binding.row);
            this.binding = binding;
        }
    }
}
