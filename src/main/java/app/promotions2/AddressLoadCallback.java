package app.promotions2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Banner;
import events.EventSink;
import preferences.PreferencesManager;

/**
 * The home feed's "quickAccess" row (a horizontal list in layout carousel_widget): one tile per
 * Banner, its image over its title; a tap opens the banner's link.
 */
public final class AddressLoadCallback extends RecyclerView.Adapter<HomeTiles.Holder> {

    public final Context context;

    public final ArrayList<?> items;

    public final EventSink listener;

    public final PreferencesManager analytics;

    public AddressLoadCallback(Context context, ArrayList<?> items, EventSink listener, PreferencesManager analytics) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HomeTiles.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeTiles.inflateTile(parent);
    }

    @Override
    public void onBindViewHolder(HomeTiles.Holder holder, int position) {
        Banner item = (Banner) items.get(position);
        HomeTiles.bind(context, holder, item, v -> HomeTiles.open(context, item, analytics));
    }
}
