/*
 * Binds the order summary of the payment-method layout: the content and loading panels and the
 * shipping, subtotal and total texts with the total's label. It also binds the header and list of
 * payment methods from the same layout. The six summary views are final constructor arguments. The
 * header and list are assigned on the object after it is built, so they are its only non-final
 * fields. bind requires all eight views and throws on the first one it cannot find.
 */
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

/** Totals and loading state of the checkout payment-method screen. */
public final class CajaFormasPagoBinding {
    public final LinearLayout root;
    public final LinearLayout contentView;
    public final LinearLayout loadingView;
    public final TextView textShipping;
    public final TextView textSubtotal;
    public final TextView textTotal;
    public final TextView textTotalLabel;

    // The payment-methods screen around the summary: its header and the list of methods.
    public HeaderBinding encabezado;
    /**
     * Not a constructor argument: only bind assigns it, so an instance made with the constructor
     * alone has it null.
     */
    public RecyclerView rvPaymentMethods;

    /**
     * Takes only the summary views; the header and list must be set afterwards, as bind does.
     */
    public CajaFormasPagoBinding(LinearLayout root, LinearLayout contentView, LinearLayout loadingView, TextView textShipping, TextView textSubtotal, TextView textTotal, TextView textTotalLabel) {
        this.root = root;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.textShipping = textShipping;
        this.textSubtotal = textSubtotal;
        this.textTotal = textTotal;
        this.textTotalLabel = textTotalLabel;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaFormasPagoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajaFormasPagoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the same layout as ActivityCajaFormasPagoBinding, which is why the header and
        // list IDs can be found here as well.
        View view = inflater.inflate(R.layout.activity_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaFormasPagoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaFormasPagoBinding bind(View view) {
        int id;
        // The six summary views are looked up first, in a fixed order; id always holds the ID just
        // tried, so the exception names the first one missing.
        missingId: {
            id = R.id.payment_summary_content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.payment_summary_loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.payment_summary_text_shipping;
            TextView textShipping = ViewBindings.findChildViewById(view, id);
            if (textShipping == null) {
                break missingId;
            }
            id = R.id.payment_summary_text_subtotal;
            TextView textSubtotal = ViewBindings.findChildViewById(view, id);
            if (textSubtotal == null) {
                break missingId;
            }
            id = R.id.payment_summary_text_total;
            TextView textTotal = ViewBindings.findChildViewById(view, id);
            if (textTotal == null) {
                break missingId;
            }
            id = R.id.payment_summary_text_total_label;
            TextView textTotalLabel = ViewBindings.findChildViewById(view, id);
            if (textTotalLabel == null) {
                break missingId;
            }
            // The object is built once the summary views are found, then filled with the header
            // and list; if either of those is missing, the partly filled object is dropped and the
            // exception is thrown instead.
            CajaFormasPagoBinding binding = new CajaFormasPagoBinding((LinearLayout) view, contentView, loadingView, textShipping, textSubtotal, textTotal, textTotalLabel);
            id = R.id.payment_methods_encabezado;
            View encabezadoView = ViewBindings.findChildViewById(view, id);
            if (encabezadoView == null) {
                break missingId;
            }
            binding.encabezado = HeaderBinding.bind(encabezadoView);
            id = R.id.payment_methods_rv_payment_methods;
            // The result is stored before the null check, but a null still ends in the exception,
            // so a returned binding always has a list.
            binding.rvPaymentMethods = ViewBindings.findChildViewById(view, id);
            if (binding.rvPaymentMethods == null) {
                break missingId;
            }
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
