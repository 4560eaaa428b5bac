/*
 * Binds a payment form screen with a LinearLayout root: an included header, two text input layouts
 * and a hint text view. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and calls bind. bind resolves the four children in a fixed order and builds the nested
 * header holder as soon as its root is found. It stops with a NullPointerException that names the
 * first ID with no matching view, so a layout change that drops or renames any of these IDs breaks
 * this bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class InputPairBinding {
    public final LinearLayout root;
    /**
     * Holder for the included header, built by HeaderBinding.bind from the child view under the
     * header ID.
     */
    public final HeaderBinding headerBinding;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextView hintText;

    public InputPairBinding(final LinearLayout root,
                            final HeaderBinding headerBinding,
                            final TextInputLayout firstInputLayout,
                            final TextInputLayout secondInputLayout,
                            final TextView hintText
    ) {
        this.headerBinding = headerBinding;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.hintText = hintText;
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static InputPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done by addView, so bind sees the layout root; parent must not
        // be null if attachToParent is true.
        View view = inflater.inflate(R.layout.activity_wallet_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InputPairBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so the exception names the view that failed; for
        // example, a missing code layout leaves id at that layout's ID.
        missingId: {
            id = R.id.wallet_payment_header;
            View v1View = ViewBindings.findChildViewById(view, id);
            if (v1View == null) {
                break missingId;
            }
            // The nested header bind runs before the two input layouts are checked.
            HeaderBinding v1 = HeaderBinding.bind(v1View);
            id = R.id.wallet_payment_number_layout;
            TextInputLayout v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            // Second input layout, stored as secondInputLayout; the first input layout is stored
            // as firstInputLayout.
            id = R.id.wallet_payment_code_layout;
            TextInputLayout v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.wallet_payment_hint;
            TextView v4 = ViewBindings.findChildViewById(view, id);
            if (v4 == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; another root type throws ClassCastException instead
            // of the missing-view exception.
            return new InputPairBinding((LinearLayout) view, v1, v2, v3, v4);
        }
        // Only a break reaches this line, carrying the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
