/*
 * Gives code typed access to the views of the item_payment_method layout. Each inflate overload
 * inflates that layout and passes the view to bind. bind requires the payment_method_image child
 * and builds the binding around the layout's root. The overloads without a flag never attach the
 * view to a parent.
 */
package payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A payment-method logo of the product detail. */
public final class ItemPaymentMethodBinding {
    public final LinearLayout root;
    public final ImageView methodImage;
    public final ImageView logoImage;
    public final TextView nameText;

    /**
     * logoImage is the same ImageView as methodImage. nameText is looked up by id and is not
     * checked, so it is null if the layout has no name_text view.
     */
    public ItemPaymentMethodBinding(LinearLayout root, ImageView methodImage) {
        this.root = root;
        this.methodImage = methodImage;
        this.logoImage = methodImage;
        this.nameText = root.findViewById(R.id.name_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added by hand. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * If payment_method_image is missing, this throws NullPointerException naming that id. The
     * root is cast to LinearLayout, so any other root type fails with ClassCastException.
     */
    public static ItemPaymentMethodBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.payment_method_image;
            ImageView methodImage = ViewBindings.findChildViewById(view, id);
            if (methodImage == null) {
                break missingId;
            }
            return new ItemPaymentMethodBinding((LinearLayout) view, methodImage);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
