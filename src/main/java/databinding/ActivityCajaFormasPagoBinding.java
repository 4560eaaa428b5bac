/*
 * Gives the checkout payment-method screen typed references to its header and its list of payment
 * methods, so the screen needs no lookups of its own. Every inflate overload ends in the
 * three-argument form, which inflates the layout and hands the root to bind. bind finds both
 * children under the root and throws if either is absent, so a returned binding never holds a null
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;

/** The checkout payment-method screen: header and the list of methods. */
public final class ActivityCajaFormasPagoBinding {
    public final LinearLayout root;
    /**
     * Built by HeaderBinding.bind from the child view that carries the header ID.
     */
    public final HeaderBinding encabezado;
    public final RecyclerView rvPaymentMethods;

    public ActivityCajaFormasPagoBinding(LinearLayout root, HeaderBinding encabezado, RecyclerView rvPaymentMethods) {
        this.root = root;
        this.encabezado = encabezado;
        this.rvPaymentMethods = rvPaymentMethods;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityCajaFormasPagoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCajaFormasPagoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is left to the next lines; when attachToParent is true, parent must not be
        // null or addView throws.
        View view = inflater.inflate(R.layout.activity_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCajaFormasPagoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityCajaFormasPagoBinding bind(View view) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed; with
        // the header present but the list absent, the message names
        // payment_methods_rv_payment_methods.
        missingId: {
            id = R.id.payment_methods_encabezado;
            View encabezadoView = ViewBindings.findChildViewById(view, id);
            if (encabezadoView == null) {
                break missingId;
            }
            HeaderBinding encabezado = HeaderBinding.bind(encabezadoView);
            id = R.id.payment_methods_rv_payment_methods;
            RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(view, id);
            if (rvPaymentMethods == null) {
                break missingId;
            }
            // The root of the layout must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ActivityCajaFormasPagoBinding((LinearLayout) view, encabezado, rvPaymentMethods);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
