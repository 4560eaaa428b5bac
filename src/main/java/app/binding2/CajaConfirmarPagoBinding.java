/*
 * Turns the confirm-payment layout into one object holding its CVV entry and error views, loading,
 * message, payment-method, PayPal, store, address, card, totals and product-list views. The
 * inflate overloads funnel into the three-argument form, which inflates the layout and hands its
 * root to bind. bind looks up views by id in two phases: the first set is gathered into locals and
 * passed to the constructor, then the rest are written straight into the mutable fields of the new
 * binding. Every lookup is required; the first id that is not found ends bind with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** The confirm-payment screen of the checkout. */
public final class CajaConfirmarPagoBinding {
    /**
     * Outermost view, set in bind by casting the inflated root.
     */
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    /**
     * The same EditText object is also exposed as etCvv, set from this argument in the
     * constructor.
     */
    public final EditText cvvEditText;
    public final TextView cvvErrorText;
    public final TextView cvvLabelText;
    public final LinearLayout cvvLayout;
    public final TextView deliveryText;
    public final HeaderBinding header;
    /**
     * loadingLayout and loadingView are distinct lookups under separate ids; only loadingLayout is
     * aliased as progress.
     */
    public final LinearLayout loadingLayout;
    public final LinearLayout loadingView;
    public final LinearLayout messageLayout;
    public final TextView messageText;
    public final LinearLayout paymentInfoLayout;
    public final ImageView paymentMethodImage;
    public final TextView paymentMethodText;
    public final LinearLayout paypalLayout;
    public final TextView paypalMessageText;
    public final LinearLayout storeContainer;
    public final TextView termsText;
    public final TextView tvStoreAddress;
    public final TextView tvStoreName;
    public final TextView tvStorePhone;
    public final TextView tvStoreSchedule;

    // Order summary, address and card views that the confirmation handlers fill; etCvv, progress and content name views above.
    public LinearLayout addressContainer;
    /**
     * These fields are not final and the constructor leaves them null; only bind fills them, after
     * construction, so a binding built by calling the constructor directly has null here until the
     * caller assigns each one.
     */
    public TextView tvAddressAlias;
    public TextView tvShippingAddress;
    public LinearLayout cardContainer;
    public TextView tvCardExpiration;
    public TextView tvBillingAddress;
    public TextView tvCardNumber;
    public TextView tvCardHolder;
    public ImageView ivCardBrand;
    /**
     * tvSubtotal, tvShippingCost, tvProductCount and tvTotal are separate views, each found under
     * its own id; bind writes no text into them.
     */
    public TextView tvSubtotal;
    public TextView tvShippingCost;
    public TextView tvProductCount;
    public TextView tvTotal;
    public LinearLayout productsContainer;
    public TextView msiText;
    public TextView nameText;
    /**
     * Set in the constructor to the very same objects as cvvEditText, loadingLayout and
     * contentLayout, so a change made through either name shows through the other.
     */
    public final EditText etCvv;
    public final LinearLayout progress;
    public final LinearLayout content;

    /**
     * Takes the required views by position and stores them unchanged; many arguments share a type,
     * so order matters and a swap still compiles.
     */
    public CajaConfirmarPagoBinding(LinearLayout root, LinearLayout contentLayout, EditText cvvEditText, TextView cvvErrorText, TextView cvvLabelText, LinearLayout cvvLayout, TextView deliveryText, HeaderBinding header, LinearLayout loadingLayout, LinearLayout loadingView, LinearLayout messageLayout, TextView messageText, LinearLayout paymentInfoLayout, ImageView paymentMethodImage, TextView paymentMethodText, LinearLayout paypalLayout, TextView paypalMessageText, LinearLayout storeContainer, TextView termsText, TextView tvStoreAddress, TextView tvStoreName, TextView tvStorePhone, TextView tvStoreSchedule) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.cvvEditText = cvvEditText;
        this.cvvErrorText = cvvErrorText;
        this.cvvLabelText = cvvLabelText;
        this.cvvLayout = cvvLayout;
        this.deliveryText = deliveryText;
        this.header = header;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.paymentInfoLayout = paymentInfoLayout;
        this.paymentMethodImage = paymentMethodImage;
        this.paymentMethodText = paymentMethodText;
        this.paypalLayout = paypalLayout;
        this.paypalMessageText = paypalMessageText;
        this.storeContainer = storeContainer;
        this.termsText = termsText;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvStorePhone = tvStorePhone;
        this.tvStoreSchedule = tvStoreSchedule;
        // The three alias fields are assigned from the same arguments, giving two names for each
        // of these views.
        this.etCvv = cvvEditText;
        this.progress = loadingLayout;
        this.content = contentLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, leaving the root without container layout
     * parameters.
     */
    public static CajaConfirmarPagoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CajaConfirmarPagoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, the view bind expects to
        // cast to LinearLayout; a non-null parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_confirm_payment, parent, false);
        // Attaching by hand needs a non-null parent; with the one-argument overload this branch is
        // never taken.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Same as the three-argument form with attachToParent false: parent only shapes the layout
     * parameters.
     */
    public static CajaConfirmarPagoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Checks views in a fixed order and stops at the first absent one; for example, if the layout
     * lacks confirm_cvv_error_text, the two lookups before it succeed, id is left at that id, and
     * the message ends with a resource name such as ...:id/confirm_cvv_error_text.
     */
    public static CajaConfirmarPagoBinding bind(View view) {
        int id;
        // Breaking out of this labelled block skips every later lookup and lands on the throw
        // below, so id must be assigned before each lookup for the message to name the right view.
        missingId: {
            id = R.id.confirm_content_layout;
            // findChildViewById searches beneath the given view, and a null result means the id
            // does not occur there.
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.confirm_cvv_edit_text;
            EditText cvvEditText = ViewBindings.findChildViewById(view, id);
            if (cvvEditText == null) {
                break missingId;
            }
            id = R.id.confirm_cvv_error_text;
            TextView cvvErrorText = ViewBindings.findChildViewById(view, id);
            if (cvvErrorText == null) {
                break missingId;
            }
            id = R.id.confirm_cvv_label_text;
            TextView cvvLabelText = ViewBindings.findChildViewById(view, id);
            if (cvvLabelText == null) {
                break missingId;
            }
            id = R.id.confirm_cvv_layout;
            LinearLayout cvvLayout = ViewBindings.findChildViewById(view, id);
            if (cvvLayout == null) {
                break missingId;
            }
            id = R.id.confirm_delivery_text;
            TextView deliveryText = ViewBindings.findChildViewById(view, id);
            if (deliveryText == null) {
                break missingId;
            }
            // The header is first found as a plain View and only wrapped by HeaderBinding.bind
            // once it is known to exist.
            id = R.id.confirm_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.confirm_loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.confirm_loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.confirm_message_layout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(view, id);
            if (messageLayout == null) {
                break missingId;
            }
            id = R.id.confirm_message_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.confirm_payment_info_layout;
            LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(view, id);
            if (paymentInfoLayout == null) {
                break missingId;
            }
            id = R.id.confirm_payment_method_image;
            ImageView paymentMethodImage = ViewBindings.findChildViewById(view, id);
            if (paymentMethodImage == null) {
                break missingId;
            }
            id = R.id.confirm_payment_method_text;
            TextView paymentMethodText = ViewBindings.findChildViewById(view, id);
            if (paymentMethodText == null) {
                break missingId;
            }
            id = R.id.confirm_paypal_layout;
            LinearLayout paypalLayout = ViewBindings.findChildViewById(view, id);
            if (paypalLayout == null) {
                break missingId;
            }
            id = R.id.confirm_paypal_message_text;
            TextView paypalMessageText = ViewBindings.findChildViewById(view, id);
            if (paypalMessageText == null) {
                break missingId;
            }
            id = R.id.confirm_store_container;
            LinearLayout storeContainer = ViewBindings.findChildViewById(view, id);
            if (storeContainer == null) {
                break missingId;
            }
            id = R.id.confirm_terms_text;
            TextView termsText = ViewBindings.findChildViewById(view, id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.confirm_tv_store_address;
            TextView tvStoreAddress = ViewBindings.findChildViewById(view, id);
            if (tvStoreAddress == null) {
                break missingId;
            }
            id = R.id.confirm_tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(view, id);
            if (tvStoreName == null) {
                break missingId;
            }
            id = R.id.confirm_tv_store_phone;
            TextView tvStorePhone = ViewBindings.findChildViewById(view, id);
            if (tvStorePhone == null) {
                break missingId;
            }
            id = R.id.confirm_tv_store_schedule;
            TextView tvStoreSchedule = ViewBindings.findChildViewById(view, id);
            if (tvStoreSchedule == null) {
                break missingId;
            }
            // The binding is built before the remaining lookups because those go straight into its
            // mutable fields; if one of them is absent, this object is dropped and the throw below
            // still fires.
            CajaConfirmarPagoBinding binding = new CajaConfirmarPagoBinding((LinearLayout) view, contentLayout, cvvEditText, cvvErrorText, cvvLabelText, cvvLayout, deliveryText, header, loadingLayout, loadingView, messageLayout, messageText, paymentInfoLayout, paymentMethodImage, paymentMethodText, paypalLayout, paypalMessageText, storeContainer, termsText, tvStoreAddress, tvStoreName, tvStorePhone, tvStoreSchedule);
            id = R.id.confirm_address_container;
            // Assigning first and testing the field afterwards lets each lookup write its result
            // directly into the binding while keeping the same missing-view exit.
            binding.addressContainer = ViewBindings.findChildViewById(view, id);
            if (binding.addressContainer == null) {
                // An absent view among these fields aborts just like the constructor ones; none is
                // treated as optional.
                break missingId;
            }
            id = R.id.confirm_tv_address_alias;
            binding.tvAddressAlias = ViewBindings.findChildViewById(view, id);
            if (binding.tvAddressAlias == null) {
                break missingId;
            }
            id = R.id.confirm_tv_shipping_address;
            binding.tvShippingAddress = ViewBindings.findChildViewById(view, id);
            if (binding.tvShippingAddress == null) {
                break missingId;
            }
            id = R.id.confirm_card_container;
            binding.cardContainer = ViewBindings.findChildViewById(view, id);
            if (binding.cardContainer == null) {
                break missingId;
            }
            id = R.id.confirm_tv_card_expiration;
            binding.tvCardExpiration = ViewBindings.findChildViewById(view, id);
            if (binding.tvCardExpiration == null) {
                break missingId;
            }
            id = R.id.confirm_tv_billing_address;
            binding.tvBillingAddress = ViewBindings.findChildViewById(view, id);
            if (binding.tvBillingAddress == null) {
                break missingId;
            }
            id = R.id.confirm_tv_card_number;
            binding.tvCardNumber = ViewBindings.findChildViewById(view, id);
            if (binding.tvCardNumber == null) {
                break missingId;
            }
            id = R.id.confirm_tv_card_holder;
            binding.tvCardHolder = ViewBindings.findChildViewById(view, id);
            if (binding.tvCardHolder == null) {
                break missingId;
            }
            id = R.id.confirm_iv_card_brand;
            binding.ivCardBrand = ViewBindings.findChildViewById(view, id);
            if (binding.ivCardBrand == null) {
                break missingId;
            }
            id = R.id.confirm_tv_subtotal;
            binding.tvSubtotal = ViewBindings.findChildViewById(view, id);
            if (binding.tvSubtotal == null) {
                break missingId;
            }
            id = R.id.confirm_tv_shipping_cost;
            binding.tvShippingCost = ViewBindings.findChildViewById(view, id);
            if (binding.tvShippingCost == null) {
                break missingId;
            }
            id = R.id.confirm_tv_product_count;
            binding.tvProductCount = ViewBindings.findChildViewById(view, id);
            if (binding.tvProductCount == null) {
                break missingId;
            }
            id = R.id.confirm_tv_total;
            binding.tvTotal = ViewBindings.findChildViewById(view, id);
            if (binding.tvTotal == null) {
                break missingId;
            }
            id = R.id.confirm_products_container;
            binding.productsContainer = ViewBindings.findChildViewById(view, id);
            if (binding.productsContainer == null) {
                break missingId;
            }
            id = R.id.confirm_msi_text;
            binding.msiText = ViewBindings.findChildViewById(view, id);
            if (binding.msiText == null) {
                break missingId;
            }
            id = R.id.confirm_name_text;
            binding.nameText = ViewBindings.findChildViewById(view, id);
            if (binding.nameText == null) {
                break missingId;
            }
            // Reached only after every lookup, both the constructor set and the field set, has
            // found its view.
            return binding;
        }
        // getResourceName turns the stored id into its package-qualified name, so the message
        // identifies the layout entry to add or rename.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
