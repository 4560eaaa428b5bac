/*
 * Inflates the guests-and-terms layout and gathers its views into one object with typed final
 * fields. All inflate overloads lead to the three-argument one, which inflates unattached,
 * optionally adds the view to the parent, and passes it to bind. bind looks up each required id
 * under the root, wraps the header in a HeaderBinding, and throws on the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

/** Step 6 of creating a gift table: guests and terms. */
public final class CreateLorreFenStep6Binding {
    /**
     * bind casts the view it receives to LinearLayout, so a layout whose root is another type
     * fails with a ClassCastException rather than the missing-view exception.
     */
    public final LinearLayout root;
    public final TextView guestCountText;
    public final HeaderBinding header;
    public final TextInputLayout rangeLayout;
    public final CheckBox termsCheckBox;
    public final TextView termsText;
    public final TextView rangeText;

    public CreateLorreFenStep6Binding(LinearLayout root, TextView guestCountText, HeaderBinding header, TextInputLayout rangeLayout, CheckBox termsCheckBox, TextView termsText, TextView rangeText) {
        this.root = root;
        this.guestCountText = guestCountText;
        this.header = header;
        this.rangeLayout = rangeLayout;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.rangeText = rangeText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CreateLorreFenStep6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateLorreFenStep6Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent,
        // which is what bind expects. With attachToParent true, parent must be non-null or addView
        // throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_create_table_guests, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CreateLorreFenStep6Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CreateLorreFenStep6Binding bind(View view) {
        int id;
        // Each id is set before its lookup, so a break leaves id holding the id that failed. Only
        // the first missing view is reported.
        missingId: {
            id = R.id.create_table_guests_guest_count_text;
            TextView guestCountText = ViewBindings.findChildViewById(view, id);
            if (guestCountText == null) {
                break missingId;
            }
            id = R.id.create_table_guests_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // If HeaderBinding.bind rejects the header, it throws from that call, and the
            // remaining lookups never run.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.create_table_guests_range_layout;
            TextInputLayout rangeLayout = ViewBindings.findChildViewById(view, id);
            if (rangeLayout == null) {
                break missingId;
            }
            id = R.id.create_table_guests_terms_check_box;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(view, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.create_table_guests_terms_text;
            TextView termsText = ViewBindings.findChildViewById(view, id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.create_table_guests_range_text;
            TextView rangeText = ViewBindings.findChildViewById(view, id);
            if (rangeText == null) {
                break missingId;
            }
            return new CreateLorreFenStep6Binding((LinearLayout) view, guestCountText, header, rangeLayout, termsCheckBox, termsText, rangeText);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view instead of showing a raw number.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
