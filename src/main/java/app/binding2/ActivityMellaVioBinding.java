/*
 * Inflates or binds the received-gifts layout and gathers its required children: empty view,
 * header, table name and title, orders list, total, four cells and a title. The inflate overloads
 * all reach the three-argument form, which inflates unattached, optionally adds the view to the
 * parent, and calls bind. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first absent one. The header is first found as a plain view and then wrapped by
 * HeaderBinding.bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/** The received-gifts screen: table name, total and the orders. */
public final class ActivityMellaVioBinding {
    public final LinearLayout root;
    public final LinearLayout emptyView;
    public final HeaderBinding header;
    public final TextView mesaNameText;
    public final TextView mesaTitleText;
    public final RecyclerView ordersRecycler;
    public final TextView totalText;
    /**
     * Four cell layouts, each required by bind; the constructor takes them in first, fourth,
     * second, third order.
     */
    public final LinearLayout getFirstCell;
    public final LinearLayout getFourthCell;
    public final LinearLayout getSecondCell;
    public final LinearLayout getThirdCell;
    public final TextView titleView;

    public ActivityMellaVioBinding(LinearLayout root, LinearLayout emptyView, HeaderBinding header, TextView mesaNameText, TextView mesaTitleText, RecyclerView ordersRecycler, TextView totalText, LinearLayout getFirstCell, LinearLayout getFourthCell, LinearLayout getSecondCell, LinearLayout getThirdCell, TextView titleView) {
        this.root = root;
        this.emptyView = emptyView;
        this.header = header;
        this.mesaNameText = mesaNameText;
        this.mesaTitleText = mesaTitleText;
        this.ordersRecycler = ordersRecycler;
        this.totalText = totalText;
        this.getFirstCell = getFirstCell;
        this.getFourthCell = getFourthCell;
        this.getSecondCell = getSecondCell;
        this.getThirdCell = getThirdCell;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMellaVioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the view is added to it only after
     * inflation returns it.
     */
    public static ActivityMellaVioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_gifts_received, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMellaVioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityMellaVioBinding bind(View view) {
        // Holds the id being looked up, so the exception below names the view that was missing.
        int id;
        missingId: {
            id = R.id.gifts_received_empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.gifts_received_header;
            // The header is fetched as a plain View because it is handed to HeaderBinding.bind
            // rather than stored directly.
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // Wraps the header view before the remaining lookups. id is not changed for this call,
            // so the throw below names only ids looked up in this method.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.gifts_received_mesa_name_text;
            TextView mesaNameText = ViewBindings.findChildViewById(view, id);
            if (mesaNameText == null) {
                break missingId;
            }
            id = R.id.gifts_received_mesa_title_text;
            TextView mesaTitleText = ViewBindings.findChildViewById(view, id);
            if (mesaTitleText == null) {
                break missingId;
            }
            id = R.id.gifts_received_orders_recycler;
            RecyclerView ordersRecycler = ViewBindings.findChildViewById(view, id);
            if (ordersRecycler == null) {
                break missingId;
            }
            id = R.id.gifts_received_total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            // The four cells are looked up first, fourth, second, third, matching the
            // constructor's parameter order, so the first missing one in that order is the one
            // reported.
            id = R.id.gifts_received_get_first_cell;
            LinearLayout getFirstCell = ViewBindings.findChildViewById(view, id);
            if (getFirstCell == null) {
                break missingId;
            }
            id = R.id.gifts_received_get_fourth_cell;
            LinearLayout getFourthCell = ViewBindings.findChildViewById(view, id);
            if (getFourthCell == null) {
                break missingId;
            }
            id = R.id.gifts_received_get_second_cell;
            LinearLayout getSecondCell = ViewBindings.findChildViewById(view, id);
            if (getSecondCell == null) {
                break missingId;
            }
            id = R.id.gifts_received_get_third_cell;
            LinearLayout getThirdCell = ViewBindings.findChildViewById(view, id);
            if (getThirdCell == null) {
                break missingId;
            }
            id = R.id.gifts_received_title_view;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the root itself is cast to
            // LinearLayout.
            return new ActivityMellaVioBinding((LinearLayout) view, emptyView, header, mesaNameText, mesaTitleText, ordersRecycler, totalText, getFirstCell, getFourthCell, getSecondCell, getThirdCell, titleView);
        }
        // The resource name replaces the bare integer so the message identifies the layout entry,
        // for example gifts_received_total_text when the total view is absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
