package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;

/** The received-gifts screen: table name, total and the orders. */
public final class ActivityMesaRegalosBinding {
    public final LinearLayout root;
    public final LinearLayout emptyView;
    public final HeaderBinding header;
    public final TextView mesaNameText;
    public final TextView mesaTitleText;
    public final RecyclerView ordersRecycler;
    public final TextView totalText;

    public ActivityMesaRegalosBinding(LinearLayout root, LinearLayout emptyView, HeaderBinding header, TextView mesaNameText, TextView mesaTitleText, RecyclerView ordersRecycler, TextView totalText) {
        this.root = root;
        this.emptyView = emptyView;
        this.header = header;
        this.mesaNameText = mesaNameText;
        this.mesaTitleText = mesaTitleText;
        this.ordersRecycler = ordersRecycler;
        this.totalText = totalText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMesaRegalosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMesaRegalosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_gifts_received, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMesaRegalosBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityMesaRegalosBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.gifts_received_empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.gifts_received_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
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
            return new ActivityMesaRegalosBinding((LinearLayout) view, emptyView, header, mesaNameText, mesaTitleText, ordersRecycler, totalText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
