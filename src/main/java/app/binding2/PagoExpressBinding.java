/*
 * Finds and holds the views of the express-payment screen. The inflate overloads build the layout
 * and then pass its root to bind. bind looks up each required child by id in a fixed order,
 * checking each one before it continues, and builds a nested header binding from the header view.
 * It returns a binding only when every lookup succeeds, and throws instead of returning a partly
 * filled object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The express-payment screen. */
public final class PagoExpressBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final HeaderBinding header;
    public final TextInputEditText tarjetaEditText;
    public final TextInputLayout tarjetaInputLayout;

    public PagoExpressBinding(ConstraintLayout root, MaterialButton button, HeaderBinding header, TextInputEditText tarjetaEditText, TextInputLayout tarjetaInputLayout) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.tarjetaEditText = tarjetaEditText;
        this.tarjetaInputLayout = tarjetaInputLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static PagoExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, and the view is added to the parent
     * by hand afterwards. As a result, bind always receives the inflated root rather than the
     * parent. If attachToParent is true, parent must not be null, because addView is then called
     * on it.
     */
    public static PagoExpressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_express_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passing the parent while leaving attach false lets the inflater build layout parameters from
     * that parent without adding the view to it.
     */
    public static PagoExpressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PagoExpressBinding bind(View view) {
        int id;
        // id is reassigned before each lookup. When any lookup returns null, the break jumps past
        // the return, and id still holds the failing resource, so the exception names the first
        // missing view.
        missingId: {
            id = R.id.express_payment_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.express_payment_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding is built from the found header view before the card field is
            // looked up, so it is constructed even if a later lookup then fails.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.express_payment_card;
            TextInputEditText tarjetaEditText = ViewBindings.findChildViewById(view, id);
            if (tarjetaEditText == null) {
                break missingId;
            }
            id = R.id.express_payment_card_layout;
            TextInputLayout tarjetaInputLayout = ViewBindings.findChildViewById(view, id);
            if (tarjetaInputLayout == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // view is of another type.
            return new PagoExpressBinding((ConstraintLayout) view, button, header, tarjetaEditText, tarjetaInputLayout);
        }
        // Reached only through a break, so the message names the id that was being looked up when
        // the null was found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
