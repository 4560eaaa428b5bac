/*
 * Inflates the activity_thank_you layout and binds twenty-six child views into one holder for the
 * checkout's confirmation screen. The inflate overloads all reach the three-argument one, which
 * hands the new view to bind. bind first finds ten views and passes them to the constructor as
 * final fields, then fills the sixteen non-final order-detail fields on the built object one
 * lookup at a time. Any missing view stops the process with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** The thank-you page of the checkout. */
public final class ThankYouPageBinding {
    public final LinearLayout root;
    public final CardView confirmationCard;
    public final CardView detailsCard;
    public final TextView instructionsText;
    public final TextView messageText;
    public final CardView oxxoCard;
    public final ImageView paymentLogo;
    public final TextView pendingPaymentLabel;
    public final LinearLayout pendingPaymentView;
    public final CardView storeCard;
    public final ImageView storeLogo;

    // Order details that the order-detail handler fills once the order arrives.
    public TextView statusText;
    public ImageView cardLogo;
    public TextView cardLastDigits;
    public TextView msiText;
    public TextView nameText;
    public TextView orderIdText;
    public TextView totalLabel;
    public TextView totalText;
    public TextView itemsCountText;
    public TextView addressText;
    public TextView referenceText;
    public TextView barcodeText;
    public ImageView barcodeImage;
    public LinearLayout itemsLayout;
    public View loadingView;
    public View successView;

    /**
     * Takes only the ten views found first in bind. The sixteen order-detail fields are left null
     * here and are assigned by bind after construction, so a binding built directly with this
     * constructor has none of them set.
     */
    public ThankYouPageBinding(LinearLayout root, CardView confirmationCard, CardView detailsCard, TextView instructionsText, TextView messageText, CardView oxxoCard, ImageView paymentLogo, TextView pendingPaymentLabel, LinearLayout pendingPaymentView, CardView storeCard, ImageView storeLogo) {
        this.root = root;
        this.confirmationCard = confirmationCard;
        this.detailsCard = detailsCard;
        this.instructionsText = instructionsText;
        this.messageText = messageText;
        this.oxxoCard = oxxoCard;
        this.paymentLogo = paymentLogo;
        this.pendingPaymentLabel = pendingPaymentLabel;
        this.pendingPaymentView = pendingPaymentView;
        this.storeCard = storeCard;
        this.storeLogo = storeLogo;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout attributes from the XML are not turned into layout params,
     * because inflate has no parent to generate them.
     */
    public static ThankYouPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false lets inflate return the layout root for bind instead of the parent. With
     * attachToParent true the view is then added by hand, which needs a non-null parent.
     */
    public static ThankYouPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works like the three-argument form with attachToParent false: parent only supplies layout
     * params, and the caller adds the view itself.
     */
    public static ThankYouPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ThankYouPageBinding bind(View view) {
        int id;
        // id is reassigned before every lookup, so a break leaves it on the first missing view.
        // For example, if only thank_you_msi_text is absent, the message names that id, after the
        // ten earlier views and the first three late ones were found.
        missingId: {
            // The ten views looked up here are the constructor's arguments, so all of them must be
            // found before the object can exist.
            id = R.id.thank_you_confirmation_card;
            CardView confirmationCard = ViewBindings.findChildViewById(view, id);
            if (confirmationCard == null) {
                break missingId;
            }
            id = R.id.thank_you_details_card;
            CardView detailsCard = ViewBindings.findChildViewById(view, id);
            if (detailsCard == null) {
                break missingId;
            }
            id = R.id.thank_you_instructions_text;
            TextView instructionsText = ViewBindings.findChildViewById(view, id);
            if (instructionsText == null) {
                break missingId;
            }
            id = R.id.thank_you_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.thank_you_oxxo_card;
            CardView oxxoCard = ViewBindings.findChildViewById(view, id);
            if (oxxoCard == null) {
                break missingId;
            }
            id = R.id.thank_you_payment_logo;
            ImageView paymentLogo = ViewBindings.findChildViewById(view, id);
            if (paymentLogo == null) {
                break missingId;
            }
            id = R.id.thank_you_pending_payment_label;
            TextView pendingPaymentLabel = ViewBindings.findChildViewById(view, id);
            if (pendingPaymentLabel == null) {
                break missingId;
            }
            id = R.id.thank_you_pending_payment_view;
            // Typed as LinearLayout, so a view with this id of another type fails the cast applied
            // to findChildViewById's generic result.
            LinearLayout pendingPaymentView = ViewBindings.findChildViewById(view, id);
            if (pendingPaymentView == null) {
                break missingId;
            }
            id = R.id.thank_you_store_card;
            CardView storeCard = ViewBindings.findChildViewById(view, id);
            if (storeCard == null) {
                break missingId;
            }
            id = R.id.thank_you_store_logo;
            ImageView storeLogo = ViewBindings.findChildViewById(view, id);
            if (storeLogo == null) {
                break missingId;
            }
            // Built before the remaining lookups because the order-detail fields are not
            // constructor parameters and are written straight into the object.
            ThankYouPageBinding binding = new ThankYouPageBinding((LinearLayout) view, confirmationCard, detailsCard, instructionsText, messageText, oxxoCard, paymentLogo, pendingPaymentLabel, pendingPaymentView, storeCard, storeLogo);
            // From here each found view is stored directly into its field and then tested. If one
            // is null, the partly filled binding is dropped and never returned.
            id = R.id.thank_you_status_text;
            binding.statusText = ViewBindings.findChildViewById(view, id);
            if (binding.statusText == null) {
                break missingId;
            }
            id = R.id.thank_you_card_logo;
            binding.cardLogo = ViewBindings.findChildViewById(view, id);
            if (binding.cardLogo == null) {
                break missingId;
            }
            id = R.id.thank_you_card_last_digits;
            binding.cardLastDigits = ViewBindings.findChildViewById(view, id);
            if (binding.cardLastDigits == null) {
                break missingId;
            }
            id = R.id.thank_you_msi_text;
            binding.msiText = ViewBindings.findChildViewById(view, id);
            if (binding.msiText == null) {
                break missingId;
            }
            id = R.id.thank_you_name_text;
            binding.nameText = ViewBindings.findChildViewById(view, id);
            if (binding.nameText == null) {
                break missingId;
            }
            id = R.id.thank_you_order_id_text;
            binding.orderIdText = ViewBindings.findChildViewById(view, id);
            if (binding.orderIdText == null) {
                break missingId;
            }
            id = R.id.thank_you_total_label;
            binding.totalLabel = ViewBindings.findChildViewById(view, id);
            if (binding.totalLabel == null) {
                break missingId;
            }
            id = R.id.thank_you_total_text;
            binding.totalText = ViewBindings.findChildViewById(view, id);
            if (binding.totalText == null) {
                break missingId;
            }
            id = R.id.thank_you_items_count_text;
            binding.itemsCountText = ViewBindings.findChildViewById(view, id);
            if (binding.itemsCountText == null) {
                break missingId;
            }
            id = R.id.thank_you_address_text;
            binding.addressText = ViewBindings.findChildViewById(view, id);
            if (binding.addressText == null) {
                break missingId;
            }
            id = R.id.thank_you_reference_text;
            binding.referenceText = ViewBindings.findChildViewById(view, id);
            if (binding.referenceText == null) {
                break missingId;
            }
            id = R.id.thank_you_barcode_text;
            binding.barcodeText = ViewBindings.findChildViewById(view, id);
            if (binding.barcodeText == null) {
                break missingId;
            }
            id = R.id.thank_you_barcode_image;
            binding.barcodeImage = ViewBindings.findChildViewById(view, id);
            if (binding.barcodeImage == null) {
                break missingId;
            }
            id = R.id.thank_you_items_layout;
            binding.itemsLayout = ViewBindings.findChildViewById(view, id);
            if (binding.itemsLayout == null) {
                break missingId;
            }
            // loadingView and successView are plain View fields, so a view of any type with these
            // ids is accepted without a cast failure.
            id = R.id.thank_you_loading_view;
            binding.loadingView = ViewBindings.findChildViewById(view, id);
            if (binding.loadingView == null) {
                break missingId;
            }
            id = R.id.thank_you_success_view;
            binding.successView = ViewBindings.findChildViewById(view, id);
            if (binding.successView == null) {
                break missingId;
            }
            // Reached only when all twenty-six lookups succeeded, so every field of the returned
            // binding is non-null.
            return binding;
        }
        // getResourceName gives the full name of the id in package:type/entry form, so the message
        // points to the exact view in the layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
