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

/** The form for a new billing address of a card. */
public final class CajaTarjetaDireccionBinding {
    public final LinearLayout root;
    public final TextInputEditText editText3;
    public final HeaderBinding header;
    public final MaterialButton saveButton;

    public CajaTarjetaDireccionBinding(LinearLayout root, TextInputEditText editText3, HeaderBinding header, MaterialButton saveButton) {
        this.root = root;
        this.editText3 = editText3;
        this.header = header;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaTarjetaDireccionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajaTarjetaDireccionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_card_address_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaTarjetaDireccionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaTarjetaDireccionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.card_address_form_edit_text3;
            TextInputEditText editText3 = ViewBindings.findChildViewById(view, id);
            if (editText3 == null) {
                break missingId;
            }
            id = R.id.card_address_form_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.card_address_form_save_button;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            return new CajaTarjetaDireccionBinding((LinearLayout) view, editText3, header, saveButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
