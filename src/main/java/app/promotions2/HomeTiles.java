package app.promotions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.melvirel.sanborns.R;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.binding2.ConstraintImageTextBinding;
import app.deeplink.DeepLinkRouter;
import app.model.Banner;
import preferences.PreferencesManager;

/**
 * What the home feed's banner lists share (SlidersAdapter, AddressLoadCallback, Features): rows
 * of an image and a title bound from a Banner, and the tap that opens the banner's link.
 */
public final class HomeTiles {

    private HomeTiles() {
    }

    /** A slider page: layout item_banner, which fills the pager as ViewPager2 requires. */
    static Holder inflatePage(ViewGroup parent) {
        return inflate(parent, R.layout.item_banner, R.id.item_image, R.id.item_title);
    }

    /** A tile of a horizontal list: layout item_home_tile. */
    static Holder inflateTile(ViewGroup parent) {
        return inflate(parent, R.layout.item_home_tile, R.id.tile_image, R.id.tile_title);
    }

    private static Holder inflate(ViewGroup parent, int layout, int imageId, int titleId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        int id = imageId;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = titleId;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new Holder(new ConstraintImageTextBinding((ConstraintLayout) view, image, title));
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /** Loads the banner's image and title into the row and makes a tap run onTap. */
    static void bind(Context context, Holder holder, Banner banner, View.OnClickListener onTap) {
        Glide.with(context).load(banner.getImageUrl()).into(holder.binding.image);
        holder.binding.title.setText(banner.getTitle());
        holder.binding.rootLayout.setOnClickListener(onTap);
    }

    /**
     * Logs select_promotion for the banner (name: the link's third "/" segment when it has one,
     * else the link; position as given) and then opens its link.
     */
    static void openPromotion(Context context, Banner banner, int position, String creative,
                              PreferencesManager preferences) {
        String url = banner.getUrl();
        List<String> segments = kotlin.text.StringsKt.split(url, new String[]{"/"}, false, 0);
        AnalyticsTracker.logEvent(context, "select_promotion", AnalyticsTracker.buildPromotionParams(
                segments.size() > 2 ? segments.get(2) : url, url, String.valueOf(position), creative));
        open(context, banner, preferences);
    }

    /** Opens the banner's link; without a PreferencesManager the app's "settings" store is read. */
    static void open(Context context, Banner banner, PreferencesManager preferences) {
        PreferencesManager prefs = preferences != null ? preferences
                : new PreferencesManager(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        DeepLinkRouter.open(context, banner.getUrl(), null, prefs, 20);
    }

    public static final class Holder extends RecyclerView.ViewHolder {

        public final ConstraintImageTextBinding binding;

        Holder(ConstraintImageTextBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
