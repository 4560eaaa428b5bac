/*
 * Shows a list of ColoniaItem rows, each with a Glide-loaded image and a title. A row tap becomes
 * an "itemSelected" event on the sink, carrying the row's model wrapped in a JSONObject under
 * "model".
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageTextItemBinding;
import app.model.ColoniaItem;

import com.bumptech.glide.Glide;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final EventSink listener;

    /**
     * The list starts empty, so the count is zero. Replacing it by assignment does not notify the
     * RecyclerView, so the caller has to call notifyDataSetChanged.
     */
    public List<ColoniaItem> items;

    public ItemAdapter(Context context, EventSink listener) {
        this.context = context;
        this.listener = listener;

        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // onCreateViewHolder only ever returns ItemHolder, so this check passes for every row
            // bound here.
            if (holder instanceof ItemHolder) {
                ItemHolder holder2 = (ItemHolder) holder;

                ColoniaItem item = items.get(position);

                Glide.with(context).load(item.getImage()).into(holder2.binding.iconImage);
                holder2.binding.titleText.setText(item.getName());

                JSONObject obj = new JSONObject();
                obj.put("model", item);

                // A new listener is set on every bind and replaces the one a recycled row had, so
                // a tap always reports this position's item.
                holder2.binding.root.setOnClickListener(new ItemClickListener(this, obj));
            }
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException itself as an unchecked throw. The outer throw
            // only lets the compiler see that this branch ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new ItemHolder(binding);
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {

        public final ImageTextItemBinding binding;

        public ItemHolder(ImageTextItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
