package app.promotions2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.WidgetDiscoveryHeader;
import app.reviews.ui.ReviewActionClickListener;
import events.EventSink;

/**
 * The row of discovery headers on the home feed ("Para ti", "Tecnología y Electrónica", ...): one
 * tab per WidgetDiscoveryHeader, the selected one in bold. A tap sends "discovery_header" with the
 * tab's list position, its title and the progress bar of the recommendations below, so the home
 * screen can mark the tab and load its products. The same adapter serves the header inside the
 * feed and the sticky copy above it, which is why the home screen keeps it in its view model.
 */
public class DiscoveryPresenter extends RecyclerView.Adapter<DiscoveryPresenter.HeaderViewHolder> {
    public final Context context;
    public final ArrayList<?> items;
    public final LinearLayout recommendationsLayout;
    public final ProgressBar progressBar;
    public final ItemListener listener;

    public DiscoveryPresenter(Context context, ArrayList<?> items, LinearLayout recommendationsLayout,
                              ProgressBar progressBar, EventSink sink) {
        this.context = context;
        this.items = items;
        this.recommendationsLayout = recommendationsLayout;
        this.progressBar = progressBar;
        this.listener = new ItemListener(sink);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                parent.getResources().getDisplayMetrics());
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        tab.setGravity(Gravity.CENTER);
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderViewHolder(tab);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        Object entry = items.get(position);
        String title;
        boolean selected;
        if (entry instanceof WidgetDiscoveryHeader) {
            WidgetDiscoveryHeader header = (WidgetDiscoveryHeader) entry;
            title = header.getTitle();
            selected = header.getSelected();
        } else {
            title = String.valueOf(entry);
            selected = false;
        }
        holder.title.setText(title);
        holder.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.title.setAlpha(selected ? 1f : 0.6f);

        JSONObject item = new JSONObject();
        try {
            item.put("position", position);
            item.put("title", title);
            item.put("progressBar", progressBar);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        holder.title.setOnClickListener(new ReviewActionClickListener(this, 1, item));
    }

    /** One tab of the header row. */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public HeaderViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    /** Where the taps go: the feed's event sink, under the name the tab's click listener calls. */
    public static final class ItemListener {
        public final EventSink sink;

        public ItemListener(EventSink sink) {
            this.sink = sink;
        }

        public void onItemClick(String eventName, JSONObject item) {
            sink.send(eventName, item);
        }
    }
}
