package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Header of the category results: banner or title, and the count. */
public final class ResultsHeaderBinding {
    public final LinearLayout rootView;
    public final LinearLayout defaultHeaderLayout;
    public final ImageView icon;
    public final ProgressBar progress;
    public final ImageView image;
    public final ImageView badge;
    public final LinearLayout titleLayout;
    public final TextView title;
    public final LinearLayout subtitleLayout;
    public final TextView resultCount;
    public final LinearLayout bannerLayout;
    public final ImageView bannerImage;
    public final RecyclerView categoryList;
    public final TextView titleText;

    public ResultsHeaderBinding(LinearLayout rootView, LinearLayout defaultHeaderLayout, ImageView icon, ProgressBar progress, ImageView image, ImageView badge, LinearLayout titleLayout, TextView title, LinearLayout subtitleLayout, TextView resultCount, LinearLayout bannerLayout, ImageView bannerImage, RecyclerView categoryList) {
        this.rootView = rootView;
        this.defaultHeaderLayout = defaultHeaderLayout;
        this.icon = icon;
        this.progress = progress;
        this.image = image;
        this.badge = badge;
        this.titleLayout = titleLayout;
        this.title = title;
        this.subtitleLayout = subtitleLayout;
        this.resultCount = resultCount;
        this.bannerLayout = bannerLayout;
        this.bannerImage = bannerImage;
        this.categoryList = categoryList;
        this.titleText = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
