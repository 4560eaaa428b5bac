/*
 * Builds and holds the views of the store-card promotions layout: inflate creates the layout and
 * hands it to bind, which finds the header and the recycler by id and wraps the header in its own
 * HeaderBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;

/** The store-card promotions screen. */
public final class CajaPromocionesSearsBinding {
    public final LinearLayout root;
    public final HeaderBinding header;
    public final RecyclerView recycler;

    public CajaPromocionesSearsBinding(LinearLayout root, HeaderBinding header, RecyclerView recycler) {
        this.root = root;
        this.header = header;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaPromocionesSearsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajaPromocionesSearsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching, when asked for, is the addView below,
        // so attachToParent true needs a non-null parent, while parent still supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.activity_store_promotions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaPromocionesSearsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaPromocionesSearsBinding bind(View view) {
        int id;
        // id holds the last id looked up, so a break reports exactly the view that is absent; for
        // example, header found but recycler missing leaves the recycler's id for the message
        // below.
        missingId: {
            id = R.id.store_promotions_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.store_promotions_recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }
            return new CajaPromocionesSearsBinding((LinearLayout) view, header, recycler);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
