/*
 * Holds the views of the filter bar: the filter and result count texts, the filter button, the
 * switch and the fulfillment layout. bind takes a view already inflated elsewhere and looks up
 * each child by id in a fixed order. It returns the holder, or throws with the resource name of
 * the first child it cannot find. This type has no inflate method.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** The filter bar of the category results: counts, filter button, filters switch and fulfillment layout. */
public final class FiltersPanelBinding {
    public final LinearLayout root;
    public final TextView filtersCountText;
    public final TextView resultsCountText;
    public final ImageView filterButton;
    public final Switch useFiltersSwitch;
    public final LinearLayout fulfillmentLayout;

    public FiltersPanelBinding(LinearLayout root, TextView filtersCountText, TextView resultsCountText, ImageView filterButton, Switch useFiltersSwitch, LinearLayout fulfillmentLayout) {
        this.root = root;
        this.filtersCountText = filtersCountText;
        this.resultsCountText = resultsCountText;
        this.filterButton = filterButton;
        this.useFiltersSwitch = useFiltersSwitch;
        this.fulfillmentLayout = fulfillmentLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must itself be a LinearLayout, since it becomes root through a cast.
     * Lookups run in the order written, and id holds the last id tried. If both the button and the
     * switch are missing, the message names only the filter button, because no lookup runs after
     * the first failure.
     */
    public static FiltersPanelBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.filters_panel_filters_count_text;
            TextView filtersCountText = ViewBindings.findChildViewById(view, id);
            if (filtersCountText == null) {
                break missingId;
            }
            id = R.id.filters_panel_results_count_text;
            TextView resultsCountText = ViewBindings.findChildViewById(view, id);
            if (resultsCountText == null) {
                break missingId;
            }
            id = R.id.filters_panel_filter_button;
            ImageView filterButton = ViewBindings.findChildViewById(view, id);
            if (filterButton == null) {
                break missingId;
            }
            id = R.id.filters_panel_use_filters_switch;
            Switch useFiltersSwitch = ViewBindings.findChildViewById(view, id);
            if (useFiltersSwitch == null) {
                break missingId;
            }
            id = R.id.filters_panel_fulfillment_layout;
            LinearLayout fulfillmentLayout = ViewBindings.findChildViewById(view, id);
            if (fulfillmentLayout == null) {
                break missingId;
            }
            return new FiltersPanelBinding((LinearLayout) view, filtersCountText, resultsCountText, filterButton, useFiltersSwitch, fulfillmentLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
