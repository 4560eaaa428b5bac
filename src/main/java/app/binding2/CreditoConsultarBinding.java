/*
 * Inflates the credit-request status layout and binds its button, form toolbar, folio field and
 * folio layout. It uses the same inflate-then-bind path as the other bindings. Lookups run in a
 * fixed order, and the first missing id ends the labeled block and is named in a
 * NullPointerException.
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

/** The credit-request status screen. */
public final class CreditoConsultarBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ToolbarFormBinding toolbar;
    public final TextInputEditText folioEditText;
    public final TextInputLayout folioInputLayout;

    public CreditoConsultarBinding(ConstraintLayout root, MaterialButton button, ToolbarFormBinding toolbar, TextInputEditText folioEditText, TextInputLayout folioInputLayout) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        this.folioEditText = folioEditText;
        this.folioInputLayout = folioInputLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static CreditoConsultarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches by itself; the view is added to the parent only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static CreditoConsultarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_credit_request, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CreditoConsultarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Lookups run in this order: button, toolbar, folio field, folio layout. If only the folio
     * layout is absent, the first three succeed, id is left at credit_request_folio_layout, and
     * the exception names that resource.
     */
    public static CreditoConsultarBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.credit_request_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.credit_request_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is an included layout, so the found view is passed to
            // ToolbarFormBinding.bind to build the nested binding.
            ToolbarFormBinding toolbar = ToolbarFormBinding.bind(toolbarView);
            id = R.id.credit_request_folio;
            TextInputEditText folioEditText = ViewBindings.findChildViewById(view, id);
            if (folioEditText == null) {
                break missingId;
            }
            id = R.id.credit_request_folio_layout;
            TextInputLayout folioInputLayout = ViewBindings.findChildViewById(view, id);
            if (folioInputLayout == null) {
                break missingId;
            }
            // The root view is cast to ConstraintLayout; a root of another type fails here with
            // ClassCastException.
            return new CreditoConsultarBinding((ConstraintLayout) view, button, toolbar, folioEditText, folioInputLayout);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
