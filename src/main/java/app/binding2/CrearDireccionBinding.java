/*
 * Binds the activity_address_form layout into one object with final references to twenty-six named
 * views plus the root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks each child up by ID in alphabetical order of the ID names, wraps the header child in a
 * nested HeaderBinding and hands all of them to the constructor. The first absent child stops
 * binding with an exception naming its ID. The twelve TextInputEditTexts and seven
 * TextInputLayouts are stored as separate fields, and no edit text is tied to a layout, so pairing
 * them is the caller's job.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The delivery-address form. */
public final class CrearDireccionBinding {
    /**
     * Cast from the view passed to bind, so the layout's top element must be a LinearLayout;
     * scrollView is a child found under it, not the root.
     */
    public final LinearLayout root;
    public final LinearLayout actionsLayout;
    public final TextInputEditText calle;
    public final TextInputLayout calleLayout;
    /**
     * ciudad, entreCalles, estado, municipio, numeroInterior and referencias have no
     * TextInputLayout field here, so only the edit text itself is reachable for them.
     */
    public final TextInputEditText ciudad;
    public final TextInputEditText codigoPostal;
    /**
     * codigoPostalLayout and postalCodeInput are two TextInputLayouts with different IDs,
     * address_form_codigo_postal_layout and address_form_postal_code_input; code setting an error
     * or hint must pick the right one.
     */
    public final TextInputLayout codigoPostalLayout;
    public final TextInputEditText colonia;
    public final TextInputLayout coloniaInput;
    /**
     * coloniaText is a TextView and colonyError a LinearLayout, both looked up separately from the
     * colonia edit text and the coloniaInput layout.
     */
    public final TextView coloniaText;
    public final LinearLayout colonyError;
    public final TextInputEditText entreCalles;
    public final TextInputEditText estado;
    public final HeaderBinding header;
    public final ImageView iconView;
    public final TextInputEditText municipio;
    public final TextInputEditText nombre;
    public final TextInputLayout nombreLayout;
    public final TextInputEditText numeroExterior;
    public final TextInputLayout numeroExteriorLayout;
    public final TextInputEditText numeroInterior;
    public final TextInputLayout postalCodeInput;
    public final TextInputEditText referencias;
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final TextInputEditText telefono;
    public final TextInputLayout telefonoLayout;

    /**
     * Stores each argument in the field of the same name with no checks; bind is the path that
     * guarantees non-null views, while direct calls may pass anything.
     */
    public CrearDireccionBinding(LinearLayout root, LinearLayout actionsLayout, TextInputEditText calle, TextInputLayout calleLayout, TextInputEditText ciudad, TextInputEditText codigoPostal, TextInputLayout codigoPostalLayout, TextInputEditText colonia, TextInputLayout coloniaInput, TextView coloniaText, LinearLayout colonyError, TextInputEditText entreCalles, TextInputEditText estado, HeaderBinding header, ImageView iconView, TextInputEditText municipio, TextInputEditText nombre, TextInputLayout nombreLayout, TextInputEditText numeroExterior, TextInputLayout numeroExteriorLayout, TextInputEditText numeroInterior, TextInputLayout postalCodeInput, TextInputEditText referencias, MaterialButton saveButton, ScrollView scrollView, TextInputEditText telefono, TextInputLayout telefonoLayout) {
        this.root = root;
        this.actionsLayout = actionsLayout;
        this.calle = calle;
        this.calleLayout = calleLayout;
        this.ciudad = ciudad;
        this.codigoPostal = codigoPostal;
        this.codigoPostalLayout = codigoPostalLayout;
        this.colonia = colonia;
        this.coloniaInput = coloniaInput;
        this.coloniaText = coloniaText;
        this.colonyError = colonyError;
        this.entreCalles = entreCalles;
        this.estado = estado;
        this.header = header;
        this.iconView = iconView;
        this.municipio = municipio;
        this.nombre = nombre;
        this.nombreLayout = nombreLayout;
        this.numeroExterior = numeroExterior;
        this.numeroExteriorLayout = numeroExteriorLayout;
        this.numeroInterior = numeroInterior;
        this.postalCodeInput = postalCodeInput;
        this.referencias = referencias;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.telefono = telefono;
        this.telefonoLayout = telefonoLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the view is not attached and gets no parent-based layout params.
     */
    public static CrearDireccionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CrearDireccionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true, inflate returns parent, and bind would then
        // search parent for these IDs and cast it to LinearLayout.
        View view = inflater.inflate(R.layout.activity_address_form, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same as passing attachToParent false, so parent only shapes the layout params.
     */
    public static CrearDireccionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CrearDireccionBinding bind(View view) {
        // Carries the ID of the current lookup out of the labeled block, so the throw at the end
        // reports the failing view.
        int id;
        // The block is left with break at the first null. For example, if address_form_nombre and
        // address_form_telefono were both absent, id would hold address_form_nombre when the break
        // happens, and only that name would appear in the message.
        missingId: {
            id = R.id.address_form_actions_layout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(view, id);
            if (actionsLayout == null) {
                break missingId;
            }
            id = R.id.address_form_calle;
            TextInputEditText calle = ViewBindings.findChildViewById(view, id);
            if (calle == null) {
                break missingId;
            }
            id = R.id.address_form_calle_layout;
            TextInputLayout calleLayout = ViewBindings.findChildViewById(view, id);
            if (calleLayout == null) {
                break missingId;
            }
            id = R.id.address_form_ciudad;
            TextInputEditText ciudad = ViewBindings.findChildViewById(view, id);
            if (ciudad == null) {
                break missingId;
            }
            id = R.id.address_form_codigo_postal;
            TextInputEditText codigoPostal = ViewBindings.findChildViewById(view, id);
            if (codigoPostal == null) {
                break missingId;
            }
            id = R.id.address_form_codigo_postal_layout;
            TextInputLayout codigoPostalLayout = ViewBindings.findChildViewById(view, id);
            if (codigoPostalLayout == null) {
                break missingId;
            }
            id = R.id.address_form_colonia;
            TextInputEditText colonia = ViewBindings.findChildViewById(view, id);
            if (colonia == null) {
                break missingId;
            }
            id = R.id.address_form_colonia_input;
            TextInputLayout coloniaInput = ViewBindings.findChildViewById(view, id);
            if (coloniaInput == null) {
                break missingId;
            }
            id = R.id.address_form_colonia_text;
            TextView coloniaText = ViewBindings.findChildViewById(view, id);
            if (coloniaText == null) {
                break missingId;
            }
            id = R.id.address_form_colony_error;
            LinearLayout colonyError = ViewBindings.findChildViewById(view, id);
            if (colonyError == null) {
                break missingId;
            }
            id = R.id.address_form_entre_calles;
            TextInputEditText entreCalles = ViewBindings.findChildViewById(view, id);
            if (entreCalles == null) {
                break missingId;
            }
            id = R.id.address_form_estado;
            TextInputEditText estado = ViewBindings.findChildViewById(view, id);
            if (estado == null) {
                break missingId;
            }
            id = R.id.address_form_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is the thirteenth lookup and is bound at once, so HeaderBinding.bind runs
            // before the thirteen later lookups, even when one of them then fails.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.address_form_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.address_form_municipio;
            TextInputEditText municipio = ViewBindings.findChildViewById(view, id);
            if (municipio == null) {
                break missingId;
            }
            id = R.id.address_form_nombre;
            TextInputEditText nombre = ViewBindings.findChildViewById(view, id);
            if (nombre == null) {
                break missingId;
            }
            id = R.id.address_form_nombre_layout;
            TextInputLayout nombreLayout = ViewBindings.findChildViewById(view, id);
            if (nombreLayout == null) {
                break missingId;
            }
            id = R.id.address_form_numero_exterior;
            TextInputEditText numeroExterior = ViewBindings.findChildViewById(view, id);
            if (numeroExterior == null) {
                break missingId;
            }
            id = R.id.address_form_numero_exterior_layout;
            TextInputLayout numeroExteriorLayout = ViewBindings.findChildViewById(view, id);
            if (numeroExteriorLayout == null) {
                break missingId;
            }
            id = R.id.address_form_numero_interior;
            TextInputEditText numeroInterior = ViewBindings.findChildViewById(view, id);
            if (numeroInterior == null) {
                break missingId;
            }
            id = R.id.address_form_postal_code_input;
            TextInputLayout postalCodeInput = ViewBindings.findChildViewById(view, id);
            if (postalCodeInput == null) {
                break missingId;
            }
            id = R.id.address_form_referencias;
            TextInputEditText referencias = ViewBindings.findChildViewById(view, id);
            if (referencias == null) {
                break missingId;
            }
            id = R.id.address_form_save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.address_form_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.address_form_telefono;
            TextInputEditText telefono = ViewBindings.findChildViewById(view, id);
            if (telefono == null) {
                break missingId;
            }
            id = R.id.address_form_telefono_layout;
            TextInputLayout telefonoLayout = ViewBindings.findChildViewById(view, id);
            if (telefonoLayout == null) {
                break missingId;
            }
            // Runs only after all twenty-six lookups succeed; a root of another type would fail
            // the cast here with ClassCastException.
            return new CrearDireccionBinding((LinearLayout) view, actionsLayout, calle, calleLayout, ciudad, codigoPostal, codigoPostalLayout, colonia, coloniaInput, coloniaText, colonyError, entreCalles, estado, header, iconView, municipio, nombre, nombreLayout, numeroExterior, numeroExteriorLayout, numeroInterior, postalCodeInput, referencias, saveButton, scrollView, telefono, telefonoLayout);
        }
        // getResourceName converts the numeric ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
