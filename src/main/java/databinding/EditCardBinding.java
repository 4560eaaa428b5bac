/*
 * Binds the edit-card form: card number, name, month and year inputs, one input layout, a year
 * button, a submit button and the header. bind looks up nine IDs in a fixed order under a
 * LinearLayout root and throws naming the first one it cannot find. inputField and nameField are
 * both looked up with edit_card_name_field on the same root. They therefore refer to one view, and
 * writing through either name changes the same widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.binding2.HeaderBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The edit-a-card screen of the store credit. */
public final class EditCardBinding {
    public final LinearLayout root;
    public final TextInputEditText cardNumberField;
    public final HeaderBinding header;
    /**
     * The same widget as nameField once built by bind.
     */
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextInputEditText monthField;
    public final TextInputEditText nameField;
    public final MaterialButton submitButton;
    /**
     * A button separate from yearField; the two have distinct IDs.
     */
    public final MaterialButton yearButton;
    public final TextInputEditText yearField;

    /**
     * Stores each argument as given and does not check that inputField and nameField differ; bind
     * passes the same view for both.
     */
    public EditCardBinding(LinearLayout root, TextInputEditText cardNumberField, HeaderBinding header, TextInputEditText inputField, TextInputLayout inputLayout, TextInputEditText monthField, TextInputEditText nameField, MaterialButton submitButton, MaterialButton yearButton, TextInputEditText yearField) {
        this.root = root;
        this.cardNumberField = cardNumberField;
        this.header = header;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.monthField = monthField;
        this.nameField = nameField;
        this.submitButton = submitButton;
        this.yearButton = yearButton;
        this.yearField = yearField;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static EditCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; it is passed only for layout
        // parameters.
        View view = inflater.inflate(R.layout.activity_edit_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EditCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EditCardBinding bind(View view) {
        int id;
        // id holds the ID being tried. With every view present except the year field, the message
        // names edit_card_year_field. A missing name field is reported at its first lookup, before
        // the input layout and month are tried.
        missingId: {
            id = R.id.edit_card_card_number_field;
            TextInputEditText cardNumberField = ViewBindings.findChildViewById(view, id);
            if (cardNumberField == null) {
                break missingId;
            }
            id = R.id.edit_card_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            // The one name field that the screen fills and the user edits; Save reads it as inputField.
            id = R.id.edit_card_name_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(view, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.edit_card_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.edit_card_month_field;
            TextInputEditText monthField = ViewBindings.findChildViewById(view, id);
            if (monthField == null) {
                break missingId;
            }
            // The same ID and root as the earlier inputField lookup, so this finds the same view
            // and cannot fail once that one succeeded.
            id = R.id.edit_card_name_field;
            TextInputEditText nameField = ViewBindings.findChildViewById(view, id);
            if (nameField == null) {
                break missingId;
            }
            id = R.id.edit_card_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.edit_card_year_button;
            MaterialButton yearButton = ViewBindings.findChildViewById(view, id);
            if (yearButton == null) {
                break missingId;
            }
            id = R.id.edit_card_year_field;
            TextInputEditText yearField = ViewBindings.findChildViewById(view, id);
            if (yearField == null) {
                break missingId;
            }
            // inputField and nameField are passed as two arguments but are one object.
            return new EditCardBinding((LinearLayout) view, cardNumberField, header, inputField, inputLayout, monthField, nameField, submitButton, yearButton, yearField);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
