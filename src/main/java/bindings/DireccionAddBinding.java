/*
 * Builds and holds the views of the billing-address form: inflate creates the layout and hands it
 * to bind, which looks up eighteen child views by id in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. The found views go to the constructor, which
 * also exposes the state, municipality and city inputs a second time under estado, municipio and
 * ciudad. The header child is wrapped in its own HeaderBinding before the save button is looked
 * up.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The billing-address form of a card. */
public final class DireccionAddBinding {
    /**
     * The form's top-level layout; bind casts the inflated view to LinearLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    public final LinearLayout root;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText exteriorNumberInput;
    public final TextInputEditText interiorNumberInput;
    public final TextInputEditText municipalityInput;
    public final TextInputLayout municipalityLayout;
    public final TextInputLayout neighborhoodLayout;
    public final TextInputEditText neighborhoodText;
    public final TextInputLayout numberLayout;
    public final TextInputLayout postalCodeLayout;
    public final ScrollView scrollView;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final TextInputEditText streetInput;
    public final TextInputLayout streetLayout;
    public final TextInputEditText editText3;
    public final HeaderBinding header;
    public final MaterialButton saveButton;
    /**
     * estado, municipio and ciudad are not separate views: the constructor sets them to the same
     * objects as stateInput, municipalityInput and cityInput, so text set through one name shows
     * through the other.
     */
    public final TextInputEditText estado;
    public final TextInputEditText municipio;
    public final TextInputEditText ciudad;

    /**
     * Takes nineteen views, root first; the three alias fields are filled from stateInput,
     * municipalityInput and cityInput rather than from parameters of their own.
     */
    public DireccionAddBinding(LinearLayout root, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText exteriorNumberInput, TextInputEditText interiorNumberInput, TextInputEditText municipalityInput, TextInputLayout municipalityLayout, TextInputLayout neighborhoodLayout, TextInputEditText neighborhoodText, TextInputLayout numberLayout, TextInputLayout postalCodeLayout, ScrollView scrollView, TextInputEditText stateInput, TextInputLayout stateLayout, TextInputEditText streetInput, TextInputLayout streetLayout, TextInputEditText editText3, HeaderBinding header, MaterialButton saveButton) {
        this.root = root;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.exteriorNumberInput = exteriorNumberInput;
        this.interiorNumberInput = interiorNumberInput;
        this.municipalityInput = municipalityInput;
        this.municipalityLayout = municipalityLayout;
        this.neighborhoodLayout = neighborhoodLayout;
        this.neighborhoodText = neighborhoodText;
        this.numberLayout = numberLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.scrollView = scrollView;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
        this.editText3 = editText3;
        this.header = header;
        this.saveButton = saveButton;
        this.estado = stateInput;
        this.municipio = municipalityInput;
        this.ciudad = cityInput;
    }

    /**
     * Returns the same LinearLayout that bind received as its view.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent the layout is inflated without parent layout parameters and stays detached.
     */
    public static DireccionAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DireccionAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens through the addView
        // below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same as passing attachToParent false: the view is inflated against parent but left detached.
     */
    public static DireccionAddBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DireccionAddBinding bind(View view) {
        int id;
        // id is set before each lookup, so when one returns null the break leaves the block with
        // id naming that view and the message below reports it; views later in the order are then
        // not checked.
        missingId: {
            id = R.id.billing_address_city_input;
            TextInputEditText cityInput = ViewBindings.findChildViewById(view, id);
            if (cityInput == null) {
                break missingId;
            }
            id = R.id.billing_address_city_layout;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(view, id);
            if (cityLayout == null) {
                break missingId;
            }
            // For example, if the city input and city layout are found but the exterior number
            // input is absent, id holds billing_address_exterior_number_input at the break and the
            // message names that resource.
            id = R.id.billing_address_exterior_number_input;
            TextInputEditText exteriorNumberInput = ViewBindings.findChildViewById(view, id);
            if (exteriorNumberInput == null) {
                break missingId;
            }
            id = R.id.billing_address_interior_number_input;
            TextInputEditText interiorNumberInput = ViewBindings.findChildViewById(view, id);
            if (interiorNumberInput == null) {
                break missingId;
            }
            id = R.id.billing_address_municipality_input;
            TextInputEditText municipalityInput = ViewBindings.findChildViewById(view, id);
            if (municipalityInput == null) {
                break missingId;
            }
            id = R.id.billing_address_municipality_layout;
            TextInputLayout municipalityLayout = ViewBindings.findChildViewById(view, id);
            if (municipalityLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_neighborhood_layout;
            TextInputLayout neighborhoodLayout = ViewBindings.findChildViewById(view, id);
            if (neighborhoodLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_neighborhood_text;
            TextInputEditText neighborhoodText = ViewBindings.findChildViewById(view, id);
            if (neighborhoodText == null) {
                break missingId;
            }
            id = R.id.billing_address_number_layout;
            TextInputLayout numberLayout = ViewBindings.findChildViewById(view, id);
            if (numberLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_postal_code_layout;
            TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(view, id);
            if (postalCodeLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.billing_address_state_input;
            TextInputEditText stateInput = ViewBindings.findChildViewById(view, id);
            if (stateInput == null) {
                break missingId;
            }
            id = R.id.billing_address_state_layout;
            TextInputLayout stateLayout = ViewBindings.findChildViewById(view, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_street_input;
            TextInputEditText streetInput = ViewBindings.findChildViewById(view, id);
            if (streetInput == null) {
                break missingId;
            }
            id = R.id.billing_address_street_layout;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(view, id);
            if (streetLayout == null) {
                break missingId;
            }
            id = R.id.billing_address_edit_text3;
            TextInputEditText editText3 = ViewBindings.findChildViewById(view, id);
            if (editText3 == null) {
                break missingId;
            }
            // The header is found as a plain View and wrapped by HeaderBinding.bind only after the
            // null check, so that bind is never called with null.
            id = R.id.billing_address_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.billing_address_save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded; several arguments share a type, so
            // the order must match the constructor's parameters exactly, since a swap would
            // compile but bind the wrong view.
            return new DireccionAddBinding((LinearLayout) view, cityInput, cityLayout, exteriorNumberInput, interiorNumberInput, municipalityInput, municipalityLayout, neighborhoodLayout, neighborhoodText, numberLayout, postalCodeLayout, scrollView, stateInput, stateLayout, streetInput, streetLayout, editText3, header, saveButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
