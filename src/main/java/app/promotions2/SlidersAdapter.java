package app.promotions2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Banner;
import events.EventSink;
import preferences.PreferencesManager;

/**
 * Pages of the home feed's "sliders" widget (a ViewPager2). The slides repeat: the pager has
 * twelve rounds of them, so that starting in the middle (HomeWidgetAdapter sets page size * 6)
 * leaves room to swipe both ways; page p shows slide p % size. A tap logs select_promotion with
 * the slide's 1-based index and opens its link.
 */
public final class SlidersAdapter extends RecyclerView.Adapter<HomeTiles.Holder> {

    /** Rounds of the slides the pager holds. */
    public static final int ROUNDS = 12;

    public final Context context;

    public final ArrayList<?> items;

    public final EventSink listener;

    public final PreferencesManager analytics;

    public SlidersAdapter(Context context, ArrayList<?> items, EventSink listener, PreferencesManager analytics) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    public int getItemCount() {
        return items.size() * ROUNDS;
    }

    @Override
    public HomeTiles.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeTiles.inflatePage(parent);
    }

    @Override
    public void onBindViewHolder(HomeTiles.Holder holder, int position) {
        int index = position % items.size();
        Banner slide = (Banner) items.get(index);
        HomeTiles.bind(context, holder, slide,
                v -> HomeTiles.openPromotion(context, slide, index + 1, "Slider", analytics));
    }
}
