/*
 * Shows search hits as word rows. setHits replaces the whole list and redraws every row. Each bind
 * builds one JSON object with the hit's id, title and a fixed action. It gives that object to a
 * row click handler and an icon click handler, both created with the holder. Rows are inflated by
 * hand, and each required child view is looked up in turn, failing with that view's resource name
 * if one is missing.
 */
package app.search.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearConstraintBinding;
import app.search.algolia.AlgoliaProduct;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import kotlin.collections.CollectionsKt;

import events.EventSink;

import com.algolia.instantsearch.core.hits.HitsView;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import holders.WordClickHandler;
import holders.WordFavoriteHandler;
import holders.WordViewHolder;

public final class WordListAdapter extends RecyclerView.Adapter implements HitsView {
    public final EventSink listener;
    /**
     * Starts empty, so getItemCount is 0 until the first setHits call.
     */
    public List<AlgoliaProduct> hits = CollectionsKt.emptyList();

    public WordListAdapter(EventSink listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setHits(List hits) {
        Intrinsics.checkNotNullParameter(hits, "hits");
        this.hits = hits;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.hits.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            WordViewHolder holder = (WordViewHolder) viewHolder;
            // The position is assumed to be within the current hits list.
            AlgoliaProduct item = this.hits.get(position);
            JSONObject object = new JSONObject();
            object.put("id", item.objectId);
            String title = item.title;
            object.put("title", title);
            // The fixed "word_item" action goes into the payload that both handlers below share.
            object.put("action", "word_item");
            LinearConstraintBinding binding = holder.binding;
            binding.wordText.setText(title);
            WordClickHandler clickHandler = new WordClickHandler(holder, object);
            binding.itemLayout.setOnClickListener(clickHandler);
            WordFavoriteHandler favoriteHandler = new WordFavoriteHandler(holder, object);
            binding.actionIcon.setOnClickListener(favoriteHandler);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // i always holds the id being looked up, so when a lookup returns null, the error below
        // names the first missing child.
        View inflate = ViewInflaters.inflate(parent, "parent", 2131493187, parent, false);
        int i = 2131296530;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296530);
        if (constraintLayout != null) {
            i = 2131296845;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296845);
            if (imageView != null) {
                i = 2131297927;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297927);
                if (textView != null) {
                    i = 2131297992;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297992);
                    if (textView2 != null) {
                        // Built only after all four lookups succeed; any failure drops to the
                        // exception.
                        return new WordViewHolder(new LinearConstraintBinding((LinearLayout) inflate, constraintLayout, imageView, textView2), this.listener);
                    }
                }
            }
        }
        // The resource name, not the raw id, goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
