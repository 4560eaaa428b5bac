package app.promotions2;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

import events.EventSink;

/**
 * The discovery header row as the home feed builds it for its "discoveryHeader" widget: the same
 * adapter as DiscoveryPresenter, which the feed's scroll listener reads it back as.
 */
public final class RecommendationsAdapter extends DiscoveryPresenter {

    public RecommendationsAdapter(Context context, ArrayList<?> items, LinearLayout recommendationsLayout,
                                  ProgressBar progressBar, EventSink sink) {
        super(context, items, recommendationsLayout, progressBar, sink);
    }
}
