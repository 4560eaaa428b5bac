/*
 * Binds the activity_pickup layout into one object of final view references. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up seventeen children by ID in
 * alphabetical order of their ID names, wraps the header in a nested HeaderBinding and calls the
 * constructor. The first child not found ends binding with an exception naming its ID, so callers
 * either get every view or no object at all. The constructor itself only stores what it receives.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** The checkout pickup screen: address or store, and the stores. */
public final class CajaRecogeTiendaBinding {
    /**
     * Cast from the view given to bind, so the inflated layout's top element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    /**
     * Bound from R.id.pickup_button; it is a different view from submitButton, which comes from
     * R.id.pickup_submit_button.
     */
    public final MaterialButton button;
    public final CardView cardAddress;
    public final CardView cardPickup;
    public final TextView cityText;
    public final LinearLayout contentLayout;
    public final HeaderBinding header;
    /**
     * loadingIndicator and loadingLayout are two separately looked-up LinearLayouts; this class
     * changes the visibility of neither.
     */
    public final LinearLayout loadingIndicator;
    public final LinearLayout loadingLayout;
    public final TextView nameText;
    public final TextView phoneText;
    /**
     * radioAddress, radioGroup and radioPickup are found independently; nothing here checks that
     * the buttons sit in the group or sets which one is checked.
     */
    public final RadioButton radioAddress;
    public final RadioGroup radioGroup;
    public final RadioButton radioPickup;
    public final RecyclerView recyclerView;
    public final TextView streetText;
    public final MaterialButton submitButton;
    public final TextView title;

    public CajaRecogeTiendaBinding(LinearLayout root, MaterialButton button, CardView cardAddress, CardView cardPickup, TextView cityText, LinearLayout contentLayout, HeaderBinding header, LinearLayout loadingIndicator, LinearLayout loadingLayout, TextView nameText, TextView phoneText, RadioButton radioAddress, RadioGroup radioGroup, RadioButton radioPickup, RecyclerView recyclerView, TextView streetText, MaterialButton submitButton, TextView title) {
        this.root = root;
        this.button = button;
        this.cardAddress = cardAddress;
        this.cardPickup = cardPickup;
        this.cityText = cityText;
        this.contentLayout = contentLayout;
        this.header = header;
        this.loadingIndicator = loadingIndicator;
        this.loadingLayout = loadingLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.radioAddress = radioAddress;
        this.radioGroup = radioGroup;
        this.radioPickup = radioPickup;
        this.recyclerView = recyclerView;
        this.streetText = streetText;
        this.submitButton = submitButton;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CajaRecogeTiendaBinding inflate(LayoutInflater inflater) {
        // With a null parent the new view is not attached and gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    public static CajaRecogeTiendaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root; with
        // true, inflate would return parent and bind would search it instead.
        View view = inflater.inflate(R.layout.activity_pickup, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CajaRecogeTiendaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CajaRecogeTiendaBinding bind(View view) {
        // Holds the ID of the current lookup; the exception at the end reads it to name the
        // missing view.
        int id;
        // Lookups stop at the first null. For example, if both pickup_name_text and pickup_title
        // are absent, the break happens with id set to pickup_name_text, and only that name
        // appears in the message.
        missingId: {
            id = R.id.pickup_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.pickup_card_address;
            CardView cardAddress = ViewBindings.findChildViewById(view, id);
            if (cardAddress == null) {
                break missingId;
            }
            id = R.id.pickup_card_pickup;
            CardView cardPickup = ViewBindings.findChildViewById(view, id);
            if (cardPickup == null) {
                break missingId;
            }
            id = R.id.pickup_city_text;
            TextView cityText = ViewBindings.findChildViewById(view, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.pickup_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.pickup_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is the sixth lookup and is bound right away, so HeaderBinding.bind runs
            // even when one of the eleven later lookups fails and bind then throws.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.pickup_loading_indicator;
            LinearLayout loadingIndicator = ViewBindings.findChildViewById(view, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.pickup_loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.pickup_name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.pickup_phone_text;
            TextView phoneText = ViewBindings.findChildViewById(view, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.pickup_radio_address;
            RadioButton radioAddress = ViewBindings.findChildViewById(view, id);
            if (radioAddress == null) {
                break missingId;
            }
            id = R.id.pickup_radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.pickup_radio_pickup;
            RadioButton radioPickup = ViewBindings.findChildViewById(view, id);
            if (radioPickup == null) {
                break missingId;
            }
            id = R.id.pickup_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.pickup_street_text;
            TextView streetText = ViewBindings.findChildViewById(view, id);
            if (streetText == null) {
                break missingId;
            }
            id = R.id.pickup_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.pickup_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new CajaRecogeTiendaBinding((LinearLayout) view, button, cardAddress, cardPickup, cityText, contentLayout, header, loadingIndicator, loadingLayout, nameText, phoneText, radioAddress, radioGroup, radioPickup, recyclerView, streetText, submitButton, title);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
