/*
 * Finds and holds the views of the category results header. The constructor stores twelve child
 * views and the root, and adds titleText as an alias for title. bind looks up each required child
 * under the given root in a fixed order. As soon as one lookup returns null it stops, and it
 * throws an exception that names that id. It returns a new binding only when all twelve are found.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;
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
    /**
     * Set by the constructor to the same TextView as title; it has no parameter of its own.
     */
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
        // Aliases titleText to title, so setting text through either field changes one view.
        this.titleText = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be the header's root. Each lookup searches its children, and the
     * root itself is cast to LinearLayout at the end, which throws ClassCastException if it is
     * another type.
     */
    public static ResultsHeaderBinding bind(View view) {
        int id;
        // Each lookup first records its id and then checks for null. For example, if the icon is
        // absent, the break leaves id set to the icon id and the badge and later ids are never
        // looked up. findChildViewById's return is cast to each local's type, so a view with the
        // right id but the wrong class fails with a ClassCastException instead.
        missingId: {
            id = R.id.results_header_default_layout;
            LinearLayout defaultHeaderLayout = ViewBindings.findChildViewById(view, id);
            if (defaultHeaderLayout == null) {
                break missingId;
            }
            id = R.id.results_header_icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.results_header_progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.results_header_image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.results_header_badge;
            ImageView badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.results_header_title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.results_header_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.results_header_subtitle_layout;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(view, id);
            if (subtitleLayout == null) {
                break missingId;
            }
            id = R.id.results_header_result_count;
            TextView resultCount = ViewBindings.findChildViewById(view, id);
            if (resultCount == null) {
                break missingId;
            }
            id = R.id.results_header_banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(view, id);
            if (bannerLayout == null) {
                break missingId;
            }
            id = R.id.results_header_banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(view, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.results_header_category_list;
            RecyclerView categoryList = ViewBindings.findChildViewById(view, id);
            if (categoryList == null) {
                break missingId;
            }
            // The arguments follow the constructor's order, which differs from the field order
            // only in where titleText falls. titleText is filled inside the constructor, not
            // passed here.
            return new ResultsHeaderBinding((LinearLayout) view, defaultHeaderLayout, icon, progress, image, badge, titleLayout, title, subtitleLayout, resultCount, bannerLayout, bannerImage, categoryList);
        }
        // Only a break from the block above reaches this line, so a successful bind never throws
        // here.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
