/*
 * RecyclerView adapter for a horizontal strip of review image thumbnails. It is built from a list
 * of ContentBinding items, whose URLs are loaded with Glide, and a JSON array of image entries
 * kept in the same order. It takes its click callback from the context. onCreateViewHolder finds a
 * row's container and image views. onBindViewHolder loads the thumbnail and attaches a
 * ThumbnailClickListener for that position, which reads imagesJson and calls the callback.
 */
package product.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.model.ContentBinding;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ContentBinding> thumbnails;
    /**
     * Parallel to thumbnails by index; ThumbnailClickListener reads it when a thumbnail is tapped.
     */
    public final JSONArray imagesJson;
    public final ThumbnailListener callback;

    public ThumbnailAdapter(Context context, ArrayList<ContentBinding> arrayList, JSONArray jSONArray) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.thumbnails = arrayList;
        this.imagesJson = jSONArray;
        // The context must implement ThumbnailListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.callback = (ThumbnailListener) context;
    }

    @Override
    public final int getItemCount() {
        return this.thumbnails.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        // position indexes thumbnails; each bind reloads the image and replaces the click
        // listener.
        String url = this.thumbnails.get(position).getUrl();
        Glide.with(this.context).load(url).into(thumbnailViewHolder.imageView);
        thumbnailViewHolder.container.setOnClickListener(new ThumbnailClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(2131493202, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(inflate);
        // These fields are filled right after construction, so a holder created any other way has
        // null container and imageView.
        View findViewById = inflate.findViewById(2131296956);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        thumbnailViewHolder.container = (LinearLayout) findViewById;
        View findViewById2 = inflate.findViewById(2131296820);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        thumbnailViewHolder.imageView = (ImageView) findViewById2;
        return thumbnailViewHolder;
    }

    public interface ThumbnailListener {
        void onThumbnailClick();
    }

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView imageView;

        public ThumbnailViewHolder() {
            super(null);
        }

        public ThumbnailViewHolder(View view) {
            super(view);
        }
    }
}
