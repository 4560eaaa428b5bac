/*
 * Binds the add-a-store-card form: the name, card-number and phone inputs, input layouts for the
 * name and card number, and the header. The constructor also sets four alias fields.
 * cardNumberText and maskedCardNumber both point at the card-number input, and holderInput and
 * holderName both point at the name input. Code using any alias reads and writes the same widget.
 * bind requires six views under a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The add-a-store-card form. */
public final class CajaTarjetaSearsAddBinding {
    public final LinearLayout root;
    public final TextInputEditText edNombre;
    public final TextInputEditText edNumTarjeta;
    public final TextInputEditText edTelefono;
    public final HeaderBinding header;
    /**
     * Only the name and card-number inputs have a bound layout; the phone input has none here.
     */
    public final TextInputLayout layoutNombre;
    public final TextInputLayout layoutNumTarjeta;
    /**
     * Not a separate view: the constructor makes this and maskedCardNumber refer to edNumTarjeta.
     */
    public final TextInputEditText cardNumberText;
    public final TextInputEditText maskedCardNumber;
    /**
     * Likewise this and holderName are edNombre itself.
     */
    public final TextInputEditText holderInput;
    public final TextInputEditText holderName;

    public CajaTarjetaSearsAddBinding(LinearLayout root, TextInputEditText edNombre, TextInputEditText edNumTarjeta, TextInputEditText edTelefono, HeaderBinding header, TextInputLayout layoutNombre, TextInputLayout layoutNumTarjeta) {
        this.root = root;
        this.edNombre = edNombre;
        this.edNumTarjeta = edNumTarjeta;
        this.edTelefono = edTelefono;
        this.header = header;
        this.layoutNombre = layoutNombre;
        this.layoutNumTarjeta = layoutNumTarjeta;
        // The aliases need no lookups of their own; text set through cardNumberText appears in
        // edNumTarjeta because they are one object.
        this.cardNumberText = edNumTarjeta;
        this.maskedCardNumber = edNumTarjeta;
        this.holderInput = edNombre;
        this.holderName = edNombre;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaTarjetaSearsAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajaTarjetaSearsAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the parent is passed only for
        // layout parameters.
        View view = inflater.inflate(R.layout.activity_store_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaTarjetaSearsAddBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaTarjetaSearsAddBinding bind(View view) {
        int id;
        // Lookups follow a fixed order: the three inputs, the header, then the two layouts. id
        // keeps the last ID tried, so with everything present but the card-number layout the
        // message names store_card_layout_num_tarjeta.
        missingId: {
            id = R.id.store_card_ed_nombre;
            TextInputEditText edNombre = ViewBindings.findChildViewById(view, id);
            if (edNombre == null) {
                break missingId;
            }
            id = R.id.store_card_ed_num_tarjeta;
            TextInputEditText edNumTarjeta = ViewBindings.findChildViewById(view, id);
            if (edNumTarjeta == null) {
                break missingId;
            }
            id = R.id.store_card_ed_telefono;
            TextInputEditText edTelefono = ViewBindings.findChildViewById(view, id);
            if (edTelefono == null) {
                break missingId;
            }
            id = R.id.store_card_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header's own children are checked inside HeaderBinding.bind before the layout
            // lookups continue.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.store_card_layout_nombre;
            TextInputLayout layoutNombre = ViewBindings.findChildViewById(view, id);
            if (layoutNombre == null) {
                break missingId;
            }
            id = R.id.store_card_layout_num_tarjeta;
            TextInputLayout layoutNumTarjeta = ViewBindings.findChildViewById(view, id);
            if (layoutNumTarjeta == null) {
                break missingId;
            }
            // The root must be a LinearLayout; the four aliases are filled inside the constructor.
            return new CajaTarjetaSearsAddBinding((LinearLayout) view, edNombre, edNumTarjeta, edTelefono, header, layoutNombre, layoutNumTarjeta);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
