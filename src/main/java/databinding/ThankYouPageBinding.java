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

    public static ThankYouPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThankYouPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ThankYouPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ThankYouPageBinding bind(View view) {
        int id;
        missingId: {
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
            return new ThankYouPageBinding((LinearLayout) view, confirmationCard, detailsCard, instructionsText, messageText, oxxoCard, paymentLogo, pendingPaymentLabel, pendingPaymentView, storeCard, storeLogo);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
