/*
 * Groups the views of the address form: the panel, its button, one edit field per address part,
 * the layouts wrapping some of those fields, and the error text for the neighborhood. Only the
 * constructor fills the fields. Two of the fields are second names for views that are already
 * stored, so code that uses either name reaches the same widget. getRoot returns the panel.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The address form of the gift-table address screen. */
public final class PanelBinding {
    public final LinearLayout panel;
    public final MaterialButton icon;
    public final TextInputEditText streetInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText postalCodeInput;
    public final TextInputEditText betweenInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText municipalityInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText exteriorInput;
    public final TextInputEditText interiorInput;
    public final TextInputEditText referencesInput;
    public final TextInputEditText neighborhoodInput;
    public final TextInputEditText phoneInput;
    public final TextView neighborhoodError;
    public final LinearLayout fieldsLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout exteriorLayout;
    public final TextInputLayout phoneLayout;
    /**
     * Not a constructor argument; it is set to the same object as neighborhoodInput.
     */
    public final TextInputEditText neighborhoodText;
    /**
     * Despite its type, this holds the neighborhoodError text view, not a layout.
     */
    public final TextView neighborhoodLayout;

    /**
     * This takes twenty-one views, while the class has twenty-three fields. The two fields with no
     * parameter are filled by aliasing existing ones. The arguments are assigned by position, so
     * callers must pass them in exactly this order, or views of the same type will end up in the
     * wrong fields without any error.
     */
    public PanelBinding(LinearLayout panel, MaterialButton icon, TextInputEditText streetInput, TextInputEditText cityInput, TextInputEditText postalCodeInput, TextInputEditText betweenInput, TextInputEditText stateInput, TextInputEditText municipalityInput, TextInputEditText nameInput, TextInputEditText exteriorInput, TextInputEditText interiorInput, TextInputEditText referencesInput, TextInputEditText neighborhoodInput, TextInputEditText phoneInput, TextView neighborhoodError, LinearLayout fieldsLayout, TextInputLayout streetLayout, TextInputLayout postalCodeLayout, TextInputLayout nameLayout, TextInputLayout exteriorLayout, TextInputLayout phoneLayout) {
        this.panel = panel;
        this.icon = icon;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.betweenInput = betweenInput;
        this.stateInput = stateInput;
        this.municipalityInput = municipalityInput;
        this.nameInput = nameInput;
        this.exteriorInput = exteriorInput;
        this.interiorInput = interiorInput;
        this.referencesInput = referencesInput;
        this.neighborhoodInput = neighborhoodInput;
        this.phoneInput = phoneInput;
        this.neighborhoodError = neighborhoodError;
        this.fieldsLayout = fieldsLayout;
        this.streetLayout = streetLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.nameLayout = nameLayout;
        this.exteriorLayout = exteriorLayout;
        this.phoneLayout = phoneLayout;
        // Makes neighborhoodText and neighborhoodInput point to one widget, so text set through
        // one name shows up through the other.
        this.neighborhoodText = neighborhoodInput;
        // Makes neighborhoodLayout and neighborhoodError point to the same TextView.
        this.neighborhoodLayout = neighborhoodError;
    }

    /**
     * The form's root is the field named panel.
     */
    public LinearLayout getRoot() {
        return panel;
    }
}
