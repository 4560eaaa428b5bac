/*
 * Shows CategoryItem entries as rows with an icon and a label, and highlights the selected entry.
 * setItems replaces the list and refreshes every row. onBindViewHolder loads the icon with Glide,
 * styles the row by its selected flag and packs the item's fields into a JSON payload. Tapping the
 * row's container sends that payload through MegaMenuClickListener to the EventSink as a
 * "category_mega_menu" event.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.address2.AppUtils;

import app.binding2.CategoryItemBinding;

import app.model.CategoryItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final EventSink listener;
    /**
     * Starts empty; setItems both replaces it and notifies the RecyclerView.
     */
    public List<CategoryItem> items;

    public CategoryAdapter(Context context, EventSink listener) {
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
            if (vh instanceof CategoryViewHolder holder) {
                CategoryAdapter adapter = this;
                CategoryItem item = this.items.get(position);

                // The label shows the name passed through AppUtils.wrapTitle, while the payload
                // below keeps the name as the model returns it.
                String title = AppUtils.wrapTitle(item.getName());

                CategoryItemBinding binding = holder.binding;
                binding.label.setText(title);
                Context context = this.context;
                // Glide loads the item's icon value into this ImageView, center-cropped, using the
                // adapter's context.
                ImageView iv = binding.icon;
                ((RequestBuilder) Glide.with(context).load(item.getIcon()).centerCrop()).into(iv);

                // The payload copies seven item fields, children and brothers included. put
                // declares JSONException, which is why bind runs inside try.
                JSONObject obj = new JSONObject();
                obj.put("external_id", item.getExternalId());
                obj.put("position", item.getPosition());
                obj.put("name", item.getName());
                obj.put("level", item.getLevel());
                obj.put("icon", item.getIcon());
                obj.put("children", item.getChildren());
                obj.put("brothers", item.getBrothers());

                TextView tv = binding.label;
                View row = binding.row;

                // Selected rows get a gray background, page_indicator text color and bold. Other
                // rows get a white background, text_hint color and normal weight. Both branches
                // set all three properties, so a recycled row never keeps a previous row's
                // highlight.
                if (item.isSelected()) {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_gray_btn);
                    row.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.page_indicator));
                    tv.setTypeface(null, Typeface.BOLD);
                } else {
                    Drawable bg = AppCompatResources.getDrawable(context, R.drawable.bg_white_btn);
                    row.setBackground(bg);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.text_hint));
                    tv.setTypeface(null, Typeface.NORMAL);
                }

                // A fresh listener on each bind keeps the payload matched to the item the row
                // currently shows.
                MegaMenuClickListener listener = new MegaMenuClickListener(adapter, obj);
                binding.container.setOnClickListener(listener);
            }
        } catch (JSONException e) {
            // The JSONException from put propagates unchanged through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates category_item.
        var inflater = ViewInflaters.inflate(parent, "parent", R.layout.category_item, parent, false);
        var root = (LinearLayout) inflater;

        // id tracks the lookup in progress, so the exception below names the first missing view;
        // lookups run in the order icon, row, label.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(inflater, R.id.icon);
        if (icon != null) {
            id = R.id.row;
            LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(inflater, R.id.row);
            if (row != null) {
                id = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(inflater, R.id.label);
                if (label != null) {
                    // The root LinearLayout is passed in two of the binding's slots.
                    var binding = new CategoryItemBinding(root, icon, row, root, label);
                    return new CategoryViewHolder(binding);
                }
            }
        }

        String resourceName = inflater.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound and picks up new names, icons and selected flags.
     */
    public final void setItems(List<CategoryItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder whose item view is the binding's root layout.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
