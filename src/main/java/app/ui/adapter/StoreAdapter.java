/*
 * Binds store rows into one shared card layout, in a mode fixed at construction. With pickupMode
 * false, it shows stores through StoreItemHolder, styles each card by the store's view type, and
 * wires navigation, dialing and pickup actions. With pickupMode true, it shows altItems through
 * PlainItemHolder as simple cards that report a selection. Each row's listeners share one
 * JSONObject payload of position, id and model.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RadioDialogBinding;
import app.model.AltModel;
import app.model.StoreLocation;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final EventSink listener;
    /**
     * This flag chooses which list is counted, which holder type is created and so which bind
     * branch runs. Because it is final, one adapter never mixes the two kinds of row.
     */
    public final boolean pickupMode;

    /**
     * Unlike stores, this list is assigned directly, so the caller has to notify the adapter after
     * changing it. It starts empty, which gives zero rows in pickup mode.
     */
    public List<AltModel> altItems;
    public List<StoreLocation> stores;

    public StoreAdapter(Context context, EventSink listener, boolean pickupMode) {
        this.context = context;
        this.listener = listener;
        this.pickupMode = pickupMode;

        this.altItems = CollectionsKt.emptyList();
        this.stores = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return pickupMode ? altItems.size() : stores.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Inside this branch pickupMode is always false, because StoreItemHolder is only
            // created in that case. So the !pickupMode checks below always hold.
            if (holder instanceof StoreItemHolder) {
                StoreItemHolder holder2 = (StoreItemHolder) (holder);

                StoreLocation storeData = stores.get(position);

                String title = storeData.getStreet() + ' ' + storeData.getNumber() + ' ' + storeData.getSuburb() + ' ' + storeData.getState() + ' ' + storeData.getSuburb() + ", CP " + storeData.getZipCode();
                String subtitle = "Horario " + storeData.getSchedule();
                String counter = "Telefono " + storeData.getLadaPhone() + storeData.getNumberPhone();

                RadioDialogBinding binding2 = (holder2).binding;
                binding2.counterText.setText(storeData.getName());
                binding2.titleText.setText(title);
                binding2.messageText.setText(subtitle);
                binding2.footerText.setText(counter);


                // For the third row, position is 2. The payload keeps the model object itself
                // under "tienda", and every listener set on this row shares it.
                JSONObject obj = new JSONObject();
                obj.put("position", position);
                obj.put("id", storeData.getId());
                obj.put("tienda", storeData);

                // Holders are recycled, so the extra button and the radio and card listeners are
                // reset before the switch. Only view type 2 sets those listeners again.
                binding2.extraButton.setVisibility(View.GONE);
                binding2.optionRadio.setOnClickListener(null);
                binding2.cardView.setOnClickListener(null);

                // type 2 is a selectable store with radio button and card actions
                switch (storeData.getViwType()) {
                    // Type 1 shows the options area without a radio button, clears any check and
                    // uses elevation 5.
                    case 1:
                        binding2.optionRadio.setVisibility(View.GONE);
                        binding2.optionGroup.clearCheck();
                        binding2.cardView.setCardElevation(5.0f);
                        binding2.optionsLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding2.optionRadio.setVisibility(View.VISIBLE);
                        binding2.optionsLayout.setVisibility(View.VISIBLE);
                        // An active store is drawn checked, raised to elevation 15 and given the
                        // extra button. An inactive store clears the group, drops back to
                        // elevation 5 and hides the button.
                        if (storeData.isActive()) {
                            if (!pickupMode) {
                                binding2.optionRadio.setChecked(true);
                                binding2.cardView.setCardElevation(15.0f);
                                binding2.extraButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!pickupMode) {
                                binding2.optionGroup.clearCheck();
                                binding2.cardView.setCardElevation(5.0f);
                                binding2.extraButton.setVisibility(View.GONE);
                            }
                        }
                        binding2.optionRadio.setOnClickListener(new StoreOptionClickListener(this, 0, obj));
                        binding2.cardView.setOnClickListener(new ActivateClickListener(this, obj));
                        break;
                    default:
                        binding2.optionRadio.setVisibility(View.GONE);
                        break;
                }

                // These three buttons are wired for every view type. The extra button sends the
                // pickup event, the ok button starts navigation to the store's latitude and
                // longitude, and the cancel button opens the dialer.
                binding2.extraButton.setOnClickListener(new PickupClickListener(this, obj));
                binding2.okButton.setOnClickListener(new MapsClickListener(this, storeData));
                binding2.cancelButton.setOnClickListener(new DialClickListener(this, storeData));
            }
            // This is a separate check, not an else; a holder is only one of the two types, so at
            // most one branch runs.
            if (holder instanceof PlainItemHolder) {
                PlainItemHolder binding = (PlainItemHolder) (holder);
                AltModel storeData = altItems.get(position);

                String title = storeData.getAddress();
                String subtitle = storeData.getSchedule();
                String counter = "Telefono " + storeData.getLadaPhone() + storeData.getNumberPhone();

                RadioDialogBinding binding2 = (binding).binding;
                binding2.counterText.setText(storeData.getName());
                binding2.titleText.setText(title);
                binding2.messageText.setText(subtitle);
                binding2.footerText.setText(counter);

                JSONObject obj = new JSONObject();
                obj.put("position", position);
                obj.put("id", storeData.getId());
                obj.put("tienda", storeData);

                // Pickup-mode rows hide the extra button, the radio button and the options area,
                // so tapping the card is the only action; it sends "tiendaSelected".
                binding2.extraButton.setVisibility(ViewGroup.GONE);
                binding2.optionRadio.setVisibility(View.GONE);
                binding2.optionsLayout.setVisibility(View.GONE);

                binding2.cardView.setOnClickListener(new StoreClickListener(this, obj));
            }
        } catch (JSONException e) {
            // Rethrows the JSONException unchanged as an unchecked throw; the outer throw only
            // marks this branch as ending.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioDialogBinding binding = RadioDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        if (pickupMode) {
            return new PlainItemHolder(binding);
        } else {
            return new StoreItemHolder(binding);
        }
    }

    /**
     * Replaces the list shown in non-pickup mode with the list as given, then redraws every row.
     */
    public final void setStores(List<StoreLocation> list) {
        this.stores = list;
        notifyDataSetChanged();
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class StoreItemHolder extends RecyclerView.ViewHolder {

        public final RadioDialogBinding binding;

        public StoreItemHolder(RadioDialogBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public final class PlainItemHolder extends RecyclerView.ViewHolder {

        public final RadioDialogBinding binding;

        public PlainItemHolder(RadioDialogBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
