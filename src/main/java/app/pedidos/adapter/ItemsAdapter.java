/*
 * Shows GiftItem entries as three-text grid rows. onCreateViewHolder inflates the row layout,
 * checks each required child and wraps them in a GridBinding held by an ItemViewHolder.
 * onBindViewHolder then fills those text views from the item at the requested position. items has
 * no initial value in this class, so it must be assigned before RecyclerView queries getItemCount.
 */
package app.pedidos.adapter;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.binding2.GridBinding;

import models.GiftItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public List<GiftItem> items;
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unchanged.
        if (!(holder instanceof ItemsAdapter.ItemViewHolder)) return;
        try {
            GiftItem item = this.items.get(position);
            GridBinding binding = ((ItemsAdapter.ItemViewHolder) holder).binding;
            // thirdText gets the date, secondText the description and firstText the amount.
            binding.thirdText.setText(item.getDate());
            binding.secondText.setText(item.getDescription());
            // getAmount() is a double, as %,.2f needs.
            // Example: 99.9 gives "$99.90".
            String formatted = String.format("$%,.2f", Arrays.copyOf(new Object[]{item.getAmount()}, 1));
            binding.firstText.setText(formatted);
            JSONObject obj = new JSONObject();
            obj.put("model", item);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflaters.inflate(viewGroup, "parent", 2131493234, viewGroup, false);
        // id always holds the ID currently being looked up, so the exception names the first
        // missing child. For example, if first is found but second is not, the message names the
        // second ID.
        int id = 2131296342;
        TextView first = (TextView) ViewBindings.findChildViewById(view, 2131296342);
        if (first != null) {
            id = 2131296526;
            TextView second = (TextView) ViewBindings.findChildViewById(view, 2131296526);
            if (second != null) {
                id = 2131296568;
                TextView third = (TextView) ViewBindings.findChildViewById(view, 2131296568);
                if (third != null) {
                    // The inflated root must be a GridLayout, or this cast throws
                    // ClassCastException.
                    GridBinding binding = new GridBinding((GridLayout) view, first, second, third);
                    return new ItemsAdapter.ItemViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // erased cast passes the original exception on unchanged, and the method never returns,
        // which is why callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
    
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        
        public final GridBinding binding;
        
        public ItemViewHolder(GridBinding binding) {
            // binding.grid becomes the holder's itemView.
            super(binding.grid);
            this.binding = binding;
        }
    }
}
