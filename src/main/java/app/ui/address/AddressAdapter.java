/*
 * Shows a list of address models in a RecyclerView, choosing per item between a card row, a radio
 * row with a send button, and a default row by the item's widget string. onCreateViewHolder
 * inflates the matching layout and checks that each needed child view exists. onBindViewHolder
 * fills the texts and visibilities and attaches click listeners. Each listener reports the user's
 * action by calling listener.send with an event name and a JSON payload built at bind time.
 */
package app.ui.address;

import inflation.ViewInflaters;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.google.android.material.button.MaterialButton;

import app.binding2.AddressCardBinding;
import app.binding2.AddressRadioBinding;
import app.binding2.CardListItemBinding;

import app.model.AddressModel;

import events.EventSink;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives each event from the row listeners, which reach it through their adapter reference.
     * The Context passed to the constructor is not kept.
     */
    public final EventSink listener;
    /**
     * Callers replace this list as a whole. It starts as Kotlin's empty list, so getItemCount
     * returns 0 before any data arrives, and this class makes no notify call after a change.
     */
    public List<AddressModel> items;

    public AddressAdapter(Context context, EventSink eventSink) {
        this.listener = eventSink;
        this.items = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Maps "direccionCaja" to 2 (radio row) and "direccion" to 0 (card row). Any other widget
        // value, null included, gives 1, which onCreateViewHolder builds as the default row.
        return Intrinsics.areEqual(this.items.get(i).getWidget(), "direccionCaja") ? 2 : Intrinsics.areEqual(this.items.get(i).getWidget(), "direccion") ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only JSONObject.put can throw the checked JSONException here. sneakyThrow rethrows it as
        // is, so this override need not declare it.
        try {
            // Branches on the holder's class rather than the view type. RecyclerView hands back
            // holders created for this position's view type, so the two agree.
            if (holder instanceof CardViewHolder) {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                AddressModel addressModel = AddressAdapter.this.items.get(i);
                String id = addressModel.getId();
                String name = addressModel.getName();
                String city = addressModel.getCity();
                String neighborhood = addressModel.getNeighborhood();
                String street = addressModel.getStreet();
                String postalCode = addressModel.getPostalCode();
                String exteriorNumber = addressModel.getExteriorNumber();
                String state = addressModel.getState();
                String phone = addressModel.getPhone();
                String accessibility = addressModel.getAccessibility();
                Object[] objArr = new Object[6];
                objArr[0] = street;
                objArr[1] = exteriorNumber;
                objArr[2] = neighborhood;
                objArr[3] = postalCode;
                objArr[4] = city;
                objArr[5] = state;
                // Fills street, exterior number, neighborhood, postal code, city and state into
                // four lines. For example, "Calle 5", "12", "Centro", "01000", "Ciudad", "Estado"
                // give "Calle 5 12, \nCentro, \nC.P. 01000, \nCiudad, Estado. ". A null field
                // prints as "null".
                String formattedAddress = String.format("%s %s, \n%s, \nC.P. %s, \n%s, %s. ", Arrays.copyOf(objArr, 6));
                SpannableString underlinedText = new SpannableString("Establecer como predeterminada");
                // The text is exactly 30 characters, so the span underlines all of it. Shortening
                // the text without lowering 30 makes setSpan throw IndexOutOfBoundsException.
                underlinedText.setSpan(new UnderlineSpan(), 0, 30, 0);
                AddressCardBinding addressCardBinding = cardViewHolder.binding;
                addressCardBinding.setDefaultText.setText(underlinedText);
                addressCardBinding.nameText.setText(name);
                addressCardBinding.phoneText.setText("Celular: " + phone);
                View selectedLayout = addressCardBinding.selectedLayout;
                View unselectedLayout = addressCardBinding.unselectedLayout;
                // Visibility 0 is VISIBLE and 8 is GONE. Accessibility "1" shows the selected
                // layout; any other value, including null, shows the unselected one. Both branches
                // set both views because a recycled holder keeps the previous item's state.
                if (Intrinsics.areEqual(accessibility, "1")) {
                    selectedLayout.setVisibility(0);
                    unselectedLayout.setVisibility(8);
                } else {
                    unselectedLayout.setVisibility(0);
                    selectedLayout.setVisibility(8);
                }
                addressCardBinding.addressText.setText(formattedAddress);
                // The same payload object goes to every listener of this row. Position is the
                // adapter position at bind time and is not updated if items move without a rebind.
                JSONObject payload = new JSONObject();
                payload.put("idDir", id);
                payload.put("position", i);
                payload.put("nombre", name);
                payload.put("cp", postalCode);
                // One listener serves both buttons and tells them apart by view id.
                EditDeleteClickListener editDeleteClickListener = new EditDeleteClickListener(AddressAdapter.this, payload);
                MaterialButton materialButton = addressCardBinding.editButton;
                materialButton.setOnClickListener(editDeleteClickListener);
                MaterialButton materialButton2 = addressCardBinding.deleteButton;
                materialButton2.setOnClickListener(editDeleteClickListener);
                // The underlined text sends "predeterminada", and a tap anywhere on the card sends
                // "activate".
                DefaultAddressClickListener defaultAddressClickListener = new DefaultAddressClickListener(AddressAdapter.this, payload);
                TextView setDefaultText = addressCardBinding.setDefaultText;
                setDefaultText.setOnClickListener(defaultAddressClickListener);
                ActivateClickListener activateClickListener = new ActivateClickListener(AddressAdapter.this, payload);
                CardView cardView = addressCardBinding.cardView;
                cardView.setOnClickListener(activateClickListener);
                return;
            }
            if (holder instanceof RadioViewHolder) {
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                AddressModel addressModel2 = AddressAdapter.this.items.get(i);
                String id2 = addressModel2.getId();
                String name2 = addressModel2.getName();
                String city2 = addressModel2.getCity();
                String neighborhood2 = addressModel2.getNeighborhood();
                String street2 = addressModel2.getStreet();
                String postalCode2 = addressModel2.getPostalCode();
                String exteriorNumber2 = addressModel2.getExteriorNumber();
                String state2 = addressModel2.getState();
                String phone2 = addressModel2.getPhone();
                String accessibility2 = addressModel2.getAccessibility();
                Object[] objArr2 = new Object[6];
                objArr2[0] = street2;
                objArr2[1] = exteriorNumber2;
                objArr2[2] = neighborhood2;
                objArr2[3] = postalCode2;
                objArr2[4] = city2;
                objArr2[5] = state2;
                String formattedAddress2 = String.format("%s %s, \n%s, \nC.P. %s, \n%s, %s. ", Arrays.copyOf(objArr2, 6));
                SpannableString underlinedText2 = new SpannableString("Establecer como predeterminada");
                underlinedText2.setSpan(new UnderlineSpan(), 0, 30, 0);
                AddressRadioBinding addressRadioBinding = radioViewHolder.binding;
                addressRadioBinding.setDefaultText.setText(underlinedText2);
                RadioButton radioButton = addressRadioBinding.radioButton;
                radioButton.setText(name2);
                addressRadioBinding.phoneText.setText("Celular: " + phone2);
                // An active item shows the radio button checked, the card raised to elevation 15
                // and the checked layout visible. Otherwise the group is cleared, elevation drops
                // to 5 and the layout is hidden. All three are set in both branches so a recycled
                // row does not keep another item's check.
                if (addressModel2.isActivate()) {
                    radioButton.setChecked(true);
                    addressRadioBinding.cardView.setCardElevation(15.0f);
                    addressRadioBinding.checkedLayout.setVisibility(0);
                } else {
                    addressRadioBinding.radioGroup.clearCheck();
                    addressRadioBinding.cardView.setCardElevation(5.0f);
                    addressRadioBinding.checkedLayout.setVisibility(8);
                }
                View selectedLayout2 = addressRadioBinding.selectedLayout;
                View unselectedLayout2 = addressRadioBinding.unselectedLayout;
                // Same accessibility rule as the card row, applied to this row's own layouts.
                if (Intrinsics.areEqual(accessibility2, "1")) {
                    selectedLayout2.setVisibility(0);
                    unselectedLayout2.setVisibility(8);
                } else {
                    unselectedLayout2.setVisibility(0);
                    selectedLayout2.setVisibility(8);
                }
                addressRadioBinding.addressText.setText(formattedAddress2);
                JSONObject payload2 = new JSONObject();
                payload2.put("idDir", id2);
                payload2.put("position", i);
                payload2.put("nombre", name2);
                payload2.put("cp", postalCode2);
                // Type 0 makes DirectoryClickListener act on AddressAdapter, sending "editDir" or
                // "eliminar" by the clicked button's id.
                DirectoryClickListener directoryClickListener = new DirectoryClickListener(AddressAdapter.this, payload2, 0);
                MaterialButton materialButton3 = addressRadioBinding.editButton;
                materialButton3.setOnClickListener(directoryClickListener);
                MaterialButton materialButton4 = addressRadioBinding.deleteButton;
                materialButton4.setOnClickListener(directoryClickListener);
                DefaultClickListener defaultClickListener = new DefaultClickListener(AddressAdapter.this, payload2);
                TextView setDefaultText2 = addressRadioBinding.setDefaultText;
                setDefaultText2.setOnClickListener(defaultClickListener);
                // The card and the radio button both send "activate", so tapping either has the
                // same effect. The send button sends "send".
                CardActivateClickListener cardActivateClickListener = new CardActivateClickListener(AddressAdapter.this, payload2);
                CardView cardView2 = addressRadioBinding.cardView;
                cardView2.setOnClickListener(cardActivateClickListener);
                RadioActivateClickListener radioActivateClickListener = new RadioActivateClickListener(AddressAdapter.this, payload2);
                radioButton.setOnClickListener(radioActivateClickListener);
                SendClickListener sendClickListener = new SendClickListener(AddressAdapter.this, payload2);
                AppCompatButton appCompatButton = addressRadioBinding.sendButton;
                appCompatButton.setOnClickListener(sendClickListener);
                return;
            }
            // The default row gets only a card click, which sends "addDir" with an empty payload
            // through ActionClickListener type 0. Nothing from items is bound to it.
            if (holder instanceof DefaultViewHolder) {
                ((DefaultViewHolder) holder).binding.cardView.setOnClickListener(new ActionClickListener(0, AddressAdapter.this));
            }
        } catch (JSONException e) {
            // sneakyThrow is declared to return RuntimeException only so this line can use throw;
            // it always throws and never returns.
            throw sneakyThrow(e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int resourceId;
        // View type 2 builds the radio row, 0 the card row, and every other value the default row.
        if (i == 2) {
            // Each child is looked up in turn, and radioMissingId is first set to the id about to
            // be looked up. When a lookup returns null, the error names the missing view.
            View radioItemView = ViewInflaters.inflate(viewGroup, R.layout.address_radio, viewGroup, false);
            int radioMissingId = R.id.edit_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(radioItemView, R.id.edit_button);
            if (materialButton != null) {
                radioMissingId = R.id.delete_button;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(radioItemView, R.id.delete_button);
                if (materialButton2 != null) {
                    radioMissingId = R.id.send_button;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(radioItemView, R.id.send_button);
                    if (appCompatButton != null) {
                        // card_view is looked up before its id is recorded; the else branch below
                        // records it so the message is still correct.
                        CardView cardView = (CardView) ViewBindings.findChildViewById(radioItemView, R.id.card_view);
                        if (cardView != null) {
                            radioMissingId = R.id.selected_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(radioItemView, R.id.selected_layout);
                            if (linearLayout != null) {
                                radioMissingId = R.id.checked_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(radioItemView, R.id.checked_layout);
                                if (linearLayout2 != null) {
                                    radioMissingId = R.id.unselected_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(radioItemView, R.id.unselected_layout);
                                    if (linearLayout3 != null) {
                                        radioMissingId = R.id.radio_button;
                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(radioItemView, R.id.radio_button);
                                        if (radioButton != null) {
                                            radioMissingId = R.id.radio_group;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(radioItemView, R.id.radio_group);
                                            if (radioGroup != null) {
                                                radioMissingId = R.id.address_text;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(radioItemView, R.id.address_text);
                                                if (textView != null) {
                                                    radioMissingId = R.id.set_default_text;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(radioItemView, R.id.set_default_text);
                                                    if (textView2 != null) {
                                                        radioMissingId = R.id.phone_text;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(radioItemView, R.id.phone_text);
                                                        if (textView3 != null) {
                                                            // The root view is cast to LinearLayout, so the
                                                            // layout's root must be one.
                                                            return new RadioViewHolder(new AddressRadioBinding((LinearLayout) radioItemView, materialButton, materialButton2, appCompatButton, cardView, linearLayout, linearLayout2, linearLayout3, radioButton, radioGroup, textView, textView2, textView3));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            radioMissingId = R.id.card_view;
                        }
                    }
                }
            }
            // Reached only when one lookup returned null, with resourceId naming that child.
            resourceId = radioMissingId;
            // getResourceName turns the id into its full resource name for the message. The
            // NullPointerException stops a row from being built with a missing child.
            String strConcat = "Missing required view with ID: ".concat(radioItemView.getResources().getResourceName(resourceId));
            throw new NullPointerException(strConcat);
        }
        if (i == 0) {
            View cardItemView = ViewInflaters.inflate(viewGroup, R.layout.address_card, viewGroup, false);
            // Runs the same checks as the radio row on the card layout's children. This layout has
            // no send button, radio controls or checked layout, but it has name_text.
            int cardMissingId = R.id.edit_button;
            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(cardItemView, R.id.edit_button);
            if (materialButton3 != null) {
                cardMissingId = R.id.delete_button;
                MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(cardItemView, R.id.delete_button);
                if (materialButton4 != null) {
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(cardItemView, R.id.card_view);
                    if (cardView2 != null) {
                        cardMissingId = R.id.selected_layout;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(cardItemView, R.id.selected_layout);
                        if (linearLayout4 != null) {
                            cardMissingId = R.id.unselected_layout;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(cardItemView, R.id.unselected_layout);
                            if (linearLayout5 != null) {
                                cardMissingId = R.id.name_text;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(cardItemView, R.id.name_text);
                                if (textView4 != null) {
                                    cardMissingId = R.id.address_text;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(cardItemView, R.id.address_text);
                                    if (textView5 != null) {
                                        cardMissingId = R.id.set_default_text;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(cardItemView, R.id.set_default_text);
                                        if (textView6 != null) {
                                            cardMissingId = R.id.phone_text;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(cardItemView, R.id.phone_text);
                                            if (textView7 != null) {
                                                return new CardViewHolder(new AddressCardBinding((LinearLayout) cardItemView, materialButton3, materialButton4, cardView2, linearLayout4, linearLayout5, textView4, textView5, textView6, textView7));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        cardMissingId = R.id.card_view;
                    }
                }
            }
            resourceId = cardMissingId;
            String strConcat2 = "Missing required view with ID: ".concat(cardItemView.getResources().getResourceName(resourceId));
            throw new NullPointerException(strConcat2);
        }
        // Other types use CardListItemBinding's own inflate and need no child checks here.
        CardListItemBinding itemBinding = CardListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new DefaultViewHolder(itemBinding);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler treats the checked
        // exception as unchecked. Erasure makes the cast a no-op, and the original exception
        // object is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Keeps the card row's binding so binding reuses the looked-up views. The binding's root
     * becomes the holder's itemView.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final AddressCardBinding binding;

        public CardViewHolder(AddressCardBinding addressCardBinding) {
            super(addressCardBinding.rootView);
            this.binding = addressCardBinding;
        }
    }

    /**
     * Radio-row counterpart of CardViewHolder; onBindViewHolder picks the radio branch by this
     * class.
     */
    public final class RadioViewHolder extends RecyclerView.ViewHolder {
        public final AddressRadioBinding binding;

        public RadioViewHolder(AddressRadioBinding addressRadioBinding) {
            super(addressRadioBinding.rootView);
            this.binding = addressRadioBinding;
        }
    }

    /**
     * Holds the default row's binding; only its cardView is used, to attach the "addDir" click.
     */
    public final class DefaultViewHolder extends RecyclerView.ViewHolder {
        public final CardListItemBinding binding;

        public DefaultViewHolder(CardListItemBinding cardListItemBinding) {
            super(cardListItemBinding.rootView);
            this.binding = cardListItemBinding;
        }
    }
}
