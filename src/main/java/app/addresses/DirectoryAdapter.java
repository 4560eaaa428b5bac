/*
 * Shows SearchTagsCategoryModel items as single text labels in a RecyclerView, with one row layout
 * for all items. onBindViewHolder sets the title, styles the label by the item's level and
 * attaches a HeaderClickListener carrying the item id and position. A tap on a label then reaches
 * the EventSink as a "header" event. Callers assign items directly, and the list starts empty.
 */
package app.addresses;

import com.melvirel.sanborns.R;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LabelPairBinding2;

import app.model.SearchTagsCategoryModel;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Read by HeaderClickListener to deliver taps.
     */
    public final EventSink listener;
    public List<SearchTagsCategoryModel> items;

    public DirectoryAdapter(Context context, EventSink listener) {
        this.context = context;
        this.listener = listener;
        items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        try {
            if (vh instanceof DirectoryViewHolder holder) {
                DirectoryAdapter adapter = this;
                SearchTagsCategoryModel item = this.items.get(position);

                String id = item.getId();
                String title = item.getTitle();
                int level = item.getLevel();

                LabelPairBinding2 binding = holder.binding;
                binding.label.setText(title);
                Context context = this.context;
                TextView tv = binding.label;

                // Level 0 gets the primary selector background, primary text color and normal
                // weight. Every other level, negative values included, gets the dark background,
                // white selector text and bold. Both branches set all three properties, so a
                // recycled label never keeps the style of a row at another level.
                if (level == 0) {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_primary_selector);
                    tv.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    tv.setTypeface(null, Typeface.NORMAL);
                } else {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_dark_btn);
                    tv.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.text_white_selector));
                    tv.setTypeface(null, Typeface.BOLD);
                }

                // The payload holds the item id and the adapter position at bind time; the fourth
                // row, for example, carries position 3. A row that moves without being rebound
                // keeps its old position in the payload.
                JSONObject obj = new JSONObject();
                obj.put("id", id);
                obj.put("position", position);

                tv.setOnClickListener(new HeaderClickListener(adapter, obj));
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because the adapter reports a single type, so every row uses
        // label_pair_2.
        var inflater = ViewInflaters.inflate(parent, "parent", R.layout.label_pair_2, parent, false);

        TextView tv = (TextView) ViewBindings.findChildViewById(inflater, R.id.tv);
        if (tv != null) {
            // The cast assumes the layout root is a LinearLayout.
            var binding = new LabelPairBinding2((LinearLayout) inflater, tv);
            return new DirectoryViewHolder(binding);
        } else {
            // Reached only when the layout lacks the view with id tv.
            String resourceName = inflater.getResources().getResourceName(R.id.tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder whose item view is the binding's row.
     */
    public final class DirectoryViewHolder extends RecyclerView.ViewHolder {
        public final LabelPairBinding2 binding;

        public DirectoryViewHolder(LabelPairBinding2 binding) {
            super(binding.row);
            this.binding = binding;
        }
    }
}
