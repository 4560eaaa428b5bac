/*
 * Turns the activity_saved_cards layout into one object with direct references to its views. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID, wraps the header child in a nested HeaderBinding and calls the constructor. If any child
 * is absent, bind throws with that child's resource name, so every looked-up view in a returned
 * instance is non-null. All fields are final, and the class holds no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/** The saved-cards screen of the checkout. */
public final class CajaFormasPagoGuardadasBinding {
    /**
     * bind casts the view it is given to LinearLayout, so the layout's top element must be one or
     * binding fails with ClassCastException.
     */
    public final LinearLayout root;
    public final LinearLayout cardsLayout;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final TextView shippingText;
    public final TextView subtotalText;
    public final TextView totalLabel;
    public final TextView totalText;
    public final HeaderBinding header;

    public CajaFormasPagoGuardadasBinding(LinearLayout root, LinearLayout cardsLayout, LinearLayout loadingLayout, RecyclerView recyclerView, TextView shippingText, TextView subtotalText, TextView totalLabel, TextView totalText, HeaderBinding header) {
        this.root = root;
        this.cardsLayout = cardsLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.shippingText = shippingText;
        this.subtotalText = subtotalText;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaFormasPagoGuardadasBinding inflate(LayoutInflater inflater) {
        // A null parent means the view is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static CajaFormasPagoGuardadasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true, LayoutInflater would return parent
        // instead of the new view, and bind would then search the wrong tree; parent here only
        // supplies layout params.
        View view = inflater.inflate(R.layout.activity_saved_cards, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaFormasPagoGuardadasBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaFormasPagoGuardadasBinding bind(View view) {
        // Records the ID being looked up, so after a break it still names the first child that was
        // not found.
        int id;
        missingId: {
            id = R.id.saved_cards_cards_layout;
            LinearLayout cardsLayout = ViewBindings.findChildViewById(view, id);
            if (cardsLayout == null) {
                break missingId;
            }
            id = R.id.saved_cards_loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.saved_cards_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.saved_cards_shipping_text;
            TextView shippingText = ViewBindings.findChildViewById(view, id);
            if (shippingText == null) {
                break missingId;
            }
            id = R.id.saved_cards_subtotal_text;
            TextView subtotalText = ViewBindings.findChildViewById(view, id);
            if (subtotalText == null) {
                break missingId;
            }
            id = R.id.saved_cards_total_label;
            TextView totalLabel = ViewBindings.findChildViewById(view, id);
            if (totalLabel == null) {
                break missingId;
            }
            id = R.id.saved_cards_total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.saved_cards_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is bound last, only once the other seven views were all found.
            HeaderBinding header = HeaderBinding.bind(headerView);
            return new CajaFormasPagoGuardadasBinding((LinearLayout) view, cardsLayout, loadingLayout, recyclerView, shippingText, subtotalText, totalLabel, totalText, header);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
