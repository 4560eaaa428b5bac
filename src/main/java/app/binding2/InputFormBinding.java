/*
 * Inflates R.layout.activity_create_table_name and binds an input field, a nested header bound
 * through HeaderBinding.bind, a caption and a TextInputLayout, with the root cast to LinearLayout.
 * The first missing view stops bind with a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
    public final LinearLayout root;

    public final TextInputEditText inputField;

    public final HeaderBinding header;

    public final TextView captionText;

    public final TextInputLayout inputLayout;

    public InputFormBinding(LinearLayout linearLayout, TextInputEditText inputField, HeaderBinding header,
                            TextView captionText, TextInputLayout inputLayout) {
        super();
        this.inputField = inputField;
        this.header = header;
        this.captionText = captionText;
        this.inputLayout = inputLayout;
        this.root = linearLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adds the view to parent only after inflating, so attachToParent true requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.activity_create_table_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InputFormBinding bind(View view) {
        int id;
        // id is updated before every lookup, so after a break it names the missing view; e.g.
        // without the caption view the message carries the resource name of
        // R.id.create_table_name_caption.
        missingId: {
            id = R.id.create_table_name_input;
            TextInputEditText v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.create_table_name_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // HeaderBinding.bind throws its own NullPointerException if the header lacks its image
            // or its title.
            HeaderBinding v2 = HeaderBinding.bind(v2View);
            id = R.id.create_table_name_caption;
            TextView v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.create_table_name_layout;
            TextInputLayout v4 = ViewBindings.findChildViewById(view, id);
            if (v4 == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new InputFormBinding((LinearLayout) view, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
