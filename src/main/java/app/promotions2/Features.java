package app.promotions2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Banner;
import events.EventSink;

/**
 * The cards of the home feed's "ayudarte" row (DÉJANOS AYUDARTE): one tile per Banner, its image
 * over its title; a tap opens the banner's link.
 */
public final class Features extends RecyclerView.Adapter<HomeTiles.Holder> {

    public final Context context;

    public final Banner[] items;

    public final EventSink listener;

    public Features(Context context, Banner[] items, EventSink listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public HomeTiles.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeTiles.inflateTile(parent);
    }

    @Override
    public void onBindViewHolder(HomeTiles.Holder holder, int position) {
        Banner item = items[position];
        HomeTiles.bind(context, holder, item, v -> HomeTiles.open(context, item, null));
    }
}
