/*
 * RecyclerView adapter for a payment screen that lists saved cards along with rows of other types.
 * Each SavedCard whose type() is "card" becomes a CardViewHolder built from card_item; any other
 * becomes an AddPaymentViewHolder. On bind, a card row gets its brand logo, title, masked digits,
 * holder name, expiry and active-state styling. One JSONObject describing the card is shared by
 * several listener objects, and each sends it to the EventSink under its own event name. The list
 * starts empty, and count, type and bind all read it by position from cards.
 */
package app.payment;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.melvirel.sanborns.R;
import com.google.android.material.button.MaterialButton;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Locale;

import app.binding2.CardItemBinding;
import app.binding2.CardListItemBinding;

import app.model.SavedCard;

import events.EventSink;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import inflation.ViewInflaters;

import format.QuantityFormatter;

public final class PaymentCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every user action from the rows as an event name plus a JSONObject. The listener
     * classes reach it through the adapter instance they are given.
     */
    public final EventSink listener;
    /**
     * Read on every count, type and bind call. Because it is a public field, replacing it needs a
     * RecyclerView notify call before rows are requeried.
     */
    public List<SavedCard> cards;

    /**
     * Holder for any row whose type is not "card". It wraps a CardListItemBinding.
     */
    public final class AddPaymentViewHolder extends RecyclerView.ViewHolder {
        public final CardListItemBinding binding;
        // Adapter that created this holder
        private final PaymentCardsAdapter owner = PaymentCardsAdapter.this;

        public AddPaymentViewHolder(CardListItemBinding cardListItemBinding) {
            super(cardListItemBinding.rootView);
            this.binding = cardListItemBinding;
        }
    }


    /**
     * Holder for "card" rows. It keeps the CardItemBinding built by onCreateViewHolder, so binds
     * reuse those views without looking them up again.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        // Adapter that created this holder
        private final PaymentCardsAdapter owner = PaymentCardsAdapter.this;

        public CardViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.rootView);
            this.binding = cardItemBinding;
        }
    }

    /**
     * Until cards is assigned, getItemCount returns 0 and nothing is shown.
     */
    public PaymentCardsAdapter(Context context, EventSink listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.cards = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, card or not.
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 means a card row and 1 means everything else; onCreateViewHolder relies on these
        // same two values. A null type() maps to 1, since areEqual accepts null.
        return Intrinsics.areEqual(cards.get(position).type(), "card") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            int i;
            // Holders are matched by class, so a holder of any other class binds nothing.
            if (holder instanceof CardViewHolder) {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                // This is the same list as cards, reached through the holder's owner.
                SavedCard savedCard = cardViewHolder.owner.cards.get(position);
                SpannableString spannableString = new SpannableString("Establecer como predeterminada");
                // The span end 30 is the length of the text above, so the whole phrase is
                // underlined. Shortening the text without changing 30 makes setSpan throw.
                spannableString.setSpan(new UnderlineSpan(), 0, 30, 0);
                cardViewHolder.binding.defaultButton.setText(spannableString);

                // Brand must be non-null, since it is lowercased and split below.
                String id = savedCard.id();
                String paymentMethodId = savedCard.paymentMethodId();
                int year = savedCard.year();
                int month = savedCard.month();
                String holderName = savedCard.holderName();
                String type = savedCard.brand();
                String token = savedCard.token();
                String lastDigits = savedCard.last4();
                boolean isSelected = savedCard.isActive();

                // Locale.ROOT keeps the match independent of device language. Any brand outside
                // the four cases gets the tarjeta2 drawable.
                String lowerCase = type.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                switch (lowerCase) {
                    case "mastercard":
                        i = R.drawable.master_logo;
                        break;
                    case "sanborns":
                        i = R.drawable.tarjeta;
                        break;
                    case "amex":
                        i = R.drawable.amex;
                        break;
                    case "visa":
                        i = R.drawable.visa_logo;
                        break;
                    default:
                        i = R.drawable.tarjeta2;
                        break;
                }
                cardViewHolder.binding.brandImage.setImageResource(i);

                String monthText = QuantityFormatter.format(month < 10 ? "0" : "", month);
                // Builds the title in title case: brand "VISA" becomes "Tarjeta Visa". An empty
                // brand makes substring(0, 1) throw StringIndexOutOfBoundsException, which the
                // catch below rethrows.
                String substring = type.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String substring2 = type.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = substring2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String title = "Tarjeta " + upperCase + lowerCase3;

                cardViewHolder.binding.cardTitle.setText(title);
                TextView textView = cardViewHolder.binding.lastDigits;
                // Example: last4 "1234" renders as "Terminación **** 1234", with "**** 1234" in
                // bold.
                Spanned fromHtml = Html.fromHtml("Terminación <b>**** " + lastDigits + "</b>", 0);
                textView.setText(fromHtml);
                cardViewHolder.binding.holderName.setText(holderName);

                String lowerCase4 = type.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                // Brand "sanborns" hides the expiry line with GONE (8); every other brand shows it
                // (0) as "Vence: " followed by the bold month/year. Both branches set the
                // visibility, so a recycled row that last showed a sanborns card does not keep the
                // line hidden.
                if (lowerCase4.equals("sanborns")) {
                    cardViewHolder.binding.expiryText.setVisibility(8);
                } else {
                    cardViewHolder.binding.expiryText.setVisibility(0);
                    TextView textView2 = cardViewHolder.binding.expiryText;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Vence: <b>");
                    sb.append(monthText);
                    sb.append("/");
                    sb.append(year);
                    Spanned cadena = Html.fromHtml(sb.append("</b>").toString(), 0);
                    textView2.setText(cadena);
                }

                PaymentCardsAdapter paymentCardsAdapter = cardViewHolder.owner;
                // One object is built per bind and shared by every listener of this row. All
                // events for the row therefore carry the same idTc, idFormaPago, tokenTc and tipo,
                // plus the adapter position as it was at this bind.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("idTc", id);
                jsonObject.put("idFormaPago", paymentMethodId);
                jsonObject.put("tokenTc", token);
                jsonObject.put("position", position);
                jsonObject.put("tipo", type);

                // One listener instance serves both buttons and tells them apart by view id.
                CardEditDeleteListener cardEditDeleteListener = new CardEditDeleteListener(paymentCardsAdapter, jsonObject);
                cardViewHolder.binding.editButton.setOnClickListener(cardEditDeleteListener);
                cardViewHolder.binding.deleteButton.setOnClickListener(cardEditDeleteListener);

                // Kind 0 makes this listener send "predeterminada" to this adapter's sink.
                PaymentOptionListener paymentOptionListener = new PaymentOptionListener(paymentCardsAdapter, jsonObject, 0);
                cardViewHolder.binding.defaultButton.setOnClickListener(paymentOptionListener);

                LinearLayout linearLayout = cardViewHolder.binding.inactiveLabel;
                LinearLayout linearLayout2 = cardViewHolder.binding.activeLabel;
                LinearLayout linearLayout3 = cardViewHolder.binding.activeDivider;
                RadioButton radioButton = cardViewHolder.binding.radioButton;
                CardView cardView = cardViewHolder.binding.cardView;

                // Both branches set the radio state, the elevation and all three label views, so a
                // recycled holder never keeps the previous card's active styling. The active card
                // is raised to 15 against 5 for the others.
                if (isSelected) {
                    radioButton.setChecked(true);
                    cardView.setCardElevation(15.0f);
                    linearLayout3.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    // Clearing the check through the group unchecks this row's radio button.
                    cardViewHolder.binding.radioGroup.clearCheck();
                    cardView.setCardElevation(5.0f);
                    linearLayout3.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.GONE);
                }

                // A tap on the card and a tap on its radio button both send "activate" with this
                // row's JSON. The new listeners set on each bind replace the ones left from the
                // holder's previous row.
                cardView.setOnClickListener(new CardActivateListener(paymentCardsAdapter, jsonObject));
                radioButton.setOnClickListener(new RadioActivateListener(paymentCardsAdapter, jsonObject));

                CardSendListener cardSendListener = new CardSendListener(paymentCardsAdapter, jsonObject);
                cardViewHolder.binding.sendButton.setOnClickListener(cardSendListener);
            } else if (holder instanceof AddPaymentViewHolder) {
                AddPaymentViewHolder addPaymentViewHolder = (AddPaymentViewHolder) holder;
                addPaymentViewHolder.binding.titleText.setText("Elige una forma de pago");
                // Kind 0 makes this listener send "formasPago" with an empty JSON object to this
                // adapter's sink.
                addPaymentViewHolder.binding.cardView.setOnClickListener(new PaymentSelectListener(0, addPaymentViewHolder.owner));
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. rethrow passes it, or any other
            // throwable, on unchanged without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any non-zero type, in practice 1 from getItemViewType, becomes the add-payment row.
        if (viewType != 0) {
            CardListItemBinding b = CardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AddPaymentViewHolder(b);
        }

        // Card rows are inflated unattached, and their child views are then looked up one by one
        // to build the binding.
        View view = ViewInflaters.inflate(parent, R.layout.card_item, parent, false);

        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.editButton;
        // Each step sets missingId before its lookup and goes deeper only on success, so the first
        // missing view in this order is the one named in the exception. A new view must be added
        // both to this chain and to the CardItemBinding call.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.editButton);
        if (materialButton != null) {
            missingId = R.id.deleteButton;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.deleteButton);
            if (materialButton2 != null) {
                missingId = R.id.sendButton;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.sendButton);
                if (appCompatButton != null) {
                    missingId = R.id.cardView;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                    if (cardView != null) {
                        missingId = R.id.brandImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.brandImage);
                        if (imageView != null) {
                            missingId = R.id.active_label;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.active_label);
                            if (linearLayout != null) {
                                missingId = R.id.active_divider;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.active_divider);
                                if (linearLayout2 != null) {
                                    missingId = R.id.inactive_label;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inactive_label);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.radioButton;
                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton);
                                        if (radioButton != null) {
                                            missingId = R.id.radioGroup;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                                            if (radioGroup != null) {
                                                missingId = R.id.cardTitle;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardTitle);
                                                if (textView != null) {
                                                    missingId = R.id.lastDigits;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lastDigits);
                                                    if (textView2 != null) {
                                                        missingId = R.id.holderName;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.holderName);
                                                        if (textView3 != null) {
                                                            missingId = R.id.expiryText;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.expiryText);
                                                            if (textView4 != null) {
                                                                missingId = R.id.defaultButton;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.defaultButton);
                                                                if (textView5 != null) {
                                                                    // The root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    CardItemBinding cardItemBinding = new CardItemBinding((LinearLayout) view, materialButton, materialButton2, appCompatButton, cardView, imageView, linearLayout, linearLayout2, linearLayout3, radioButton, radioGroup, textView, textView2, textView3, textView4, textView5);
                                                                    return new CardViewHolder(cardItemBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. missingId then holds that view's id, which is
        // turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Rethrows any throwable, including checked JSONException, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
