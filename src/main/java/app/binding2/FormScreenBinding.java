/*
 * Inflates R.layout.activity_link_card and binds ten child views by R.id, two of them nested
 * layouts bound through AppBarBinding.bind and ToolbarFormBinding.bind, with the root cast to
 * ConstraintLayout. Lookups run in a fixed order, and the first missing view ends bind with a
 * NullPointerException naming its resource. The constructor adds one more TextView found directly
 * on the root, and it fills alias fields that point at views already stored.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import appbar.AppBarBinding;

public final class FormScreenBinding {
    /**
     * Same object as emailField.
     */
    public final TextInputEditText etNumTarjeta;
    /** The card as the formatter shows it (groups of four), beside the number field that it listens to. */
    public final TextView cardNumberField;
    /**
     * Same object as cardNumberField.
     */
    public final TextView cardNumberText;

    public final ConstraintLayout root;

    public final MaterialButton submitButton;

    /**
     * bind passes the view found under R.id.link_card_number here, while passwordField gets
     * R.id.link_card_code.
     */
    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    /**
     * Holds the nested binding of the view found under R.id.link_card_bottom_nav.
     */
    public final AppBarBinding progress;

    public final ScrollView scrollView;

    public final ToolbarFormBinding header;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * bind fills emailLayout from R.id.link_card_number_layout and passwordLayout from
     * R.id.link_card_code_layout.
     */
    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public FormScreenBinding(ConstraintLayout root,
                             MaterialButton submitButton,
                             TextInputEditText emailField,
                             TextInputEditText passwordField,
                             AppBarBinding progress,
                             ScrollView scrollView,
                             ToolbarFormBinding header,
                             TextView titleText,
                             TextView subtitleText,
                             TextInputLayout emailLayout,
                             TextInputLayout passwordLayout) {
        super();
        this.root = root;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.progress = progress;
        this.scrollView = scrollView;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.etNumTarjeta = emailField;
        // Looked up with findViewById rather than in bind, so a layout without
        // R.id.link_card_number_preview leaves this field null instead of throwing.
        this.cardNumberField = root.findViewById(R.id.link_card_number_preview);
        // Copies cardNumberField, so both names share the same view, or the same null.
        this.cardNumberText = this.cardNumberField;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_link_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FormScreenBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; e.g. a layout
        // lacking the code field throws with the resource name of R.id.link_card_code.
        missingId: {
            id = R.id.link_card_submit;
            MaterialButton v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.link_card_number;
            TextInputEditText v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.link_card_code;
            TextInputEditText v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.link_card_bottom_nav;
            View v4View = ViewBindings.findChildViewById(view, id);
            if (v4View == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, so a failure inside AppBarBinding
            // surfaces before the scroll, toolbar and text lookups.
            AppBarBinding v4 = AppBarBinding.bind(v4View);
            id = R.id.link_card_scroll;
            ScrollView v5 = ViewBindings.findChildViewById(view, id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.link_card_toolbar;
            View v6View = ViewBindings.findChildViewById(view, id);
            if (v6View == null) {
                break missingId;
            }
            ToolbarFormBinding v6 = ToolbarFormBinding.bind(v6View);
            id = R.id.link_card_title;
            TextView v7 = ViewBindings.findChildViewById(view, id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.link_card_subtitle;
            TextView v8 = ViewBindings.findChildViewById(view, id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.link_card_number_layout;
            TextInputLayout v9 = ViewBindings.findChildViewById(view, id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.link_card_code_layout;
            TextInputLayout v10 = ViewBindings.findChildViewById(view, id);
            if (v10 == null) {
                break missingId;
            }
            // Argument order decides where each view lands: v2 becomes emailField, v3
            // passwordField, v9 emailLayout and v10 passwordLayout.
            return new FormScreenBinding((ConstraintLayout) view, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10);
        }
        // Reached only through break, with id still naming the missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
