/*
 * Shows SearchTagsCategoryModel items as text rows, in which level 1 rows stand out with a dark
 * bold style. onBindViewHolder sets the title, styles the content layout by level and attaches a
 * TagCategoryClickListener carrying the item's id, title and level. One layout serves every row.
 * Callers assign items directly.
 */
package app.megamenu;

import com.melvirel.sanborns.R;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearPairTextBinding;

import app.model.SearchTagsCategoryModel;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MegaMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final EventSink listener;
    /**
     * Starts empty; assigning it does not notify the RecyclerView, so the caller must trigger the
     * refresh.
     */
    public List<SearchTagsCategoryModel> items;

    public MegaMenuAdapter(Context context, EventSink listener) {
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
            if (vh instanceof MegaMenuViewHolder holder) {
                MegaMenuAdapter adapter = this;
                SearchTagsCategoryModel item = this.items.get(position);

                String id = item.getId();
                String title = item.getTitle();
                int level = item.getLevel();

                LinearPairTextBinding binding = holder.binding;
                binding.title.setText(title);
                Context context = this.context;
                TextView tv = binding.title;
                View contentLayout = binding.contentLayout;

                // Only level 1 gets the dark background, white selector text and bold default
                // font. Level 0, 2 or any other value gets the white background, hint color and
                // regular default font, unlike DirectoryAdapter, which singles out level 0. Text
                // colors resolve through the label's own context, and backgrounds resolve through
                // the adapter's context.
                if (level == 1) {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_dark_btn);
                    contentLayout.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.text_white_selector));
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_white_btn);
                    contentLayout.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.text_hint));
                    tv.setTypeface(Typeface.DEFAULT);
                }

                // The payload keys are id, title and nivel, where nivel carries the level as an
                // int; a level 1 row, for example, yields nivel 1. Receivers must read that exact
                // key.
                JSONObject obj = new JSONObject();
                obj.put("id", id);
                obj.put("title", title);
                obj.put("nivel", level);

                // A new listener on each bind keeps the payload matched to the row currently
                // shown.
                contentLayout.setOnClickListener(new TagCategoryClickListener(adapter, obj));
            }
        } catch (JSONException e) {
            // The JSONException from put propagates unchanged through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses linear_pair_text, whose root must be a
        // LinearLayout for the cast below.
        var inflater = ViewInflaters.inflate(parent, "parent", R.layout.linear_pair_text, parent, false);
        LinearLayout root = (LinearLayout) inflater;

        TextView title = (TextView) ViewBindings.findChildViewById(inflater, R.id.title);
        if (title != null) {
            // The root LinearLayout fills two binding slots; title is the only child looked up.
            var binding = new LinearPairTextBinding(root, root, title);
            return new MegaMenuViewHolder(binding);
        } else {
            // Reached only when the layout lacks the title view.
            String resourceName = inflater.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder whose item view is the binding's rootLayout.
     */
    public final class MegaMenuViewHolder extends RecyclerView.ViewHolder {
        public final LinearPairTextBinding binding;

        public MegaMenuViewHolder(LinearPairTextBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
