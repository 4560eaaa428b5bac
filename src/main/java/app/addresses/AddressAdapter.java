/*
 * Shows a list of address models in a RecyclerView as three kinds of rows: address cards, an add
 * button and plain header rows. getItemViewType picks the kind from each model's widget string.
 * onCreateViewHolder then inflates and checks the matching layout, and onBindViewHolder fills the
 * row and attaches click handlers. A tap on a card reaches the adapter's EventSink through
 * AddressClickListener, with the event name "dir" and the address packed into a JSON object.
 */
package app.addresses;

import com.melvirel.sanborns.R;
import inflation.ViewInflaters;

import androidx.viewbinding.ViewBindings;

import app.galdelio.MultiActionClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import app.binding2.ButtonLayoutBinding;
import app.binding2.CardBinding;

import app.model.AddressData;
import app.model.AddressModel;

import events.EventSink;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives card click events; AddressClickListener reads this field from the adapter when a
     * card is tapped.
     */
    public final EventSink listener;
    /**
     * Rows shown, read on every count, type and bind call. It starts empty, so the list shows
     * nothing until a caller assigns it, and assigning it does not notify the RecyclerView.
     */
    public List<AddressModel> items;

    public AddressAdapter(Context context, EventSink listener) {
        this.listener = listener;
        items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type code must match the branches in onCreateViewHolder. "direccion" maps to 0
        // (address card), "direccion_add" maps to 2 (add button), and any other value, null
        // included, maps to 1, which falls into the header branch.
        String widget = this.items.get(position).getWidget();

        if (Objects.equals(widget, "direccion")) {
            return 0;
        } else {
            return Objects.equals(widget, "direccion_add") ? 2 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        try {
            if (vh instanceof AddressViewHolder holder) {
                AddressModel item = this.items.get(position);

                // Builds a multi-line label in the order street, exterior number, neighborhood,
                // postal code, city, state, phone. Each getter fills one %s in turn, and
                // String.format prints a null value as the text "null".
                String formatted = String.format("%s %s, \n%s, \nC.P. %s, \n%s, %s. \nTel: %s",
                            item.getStreet(),
                            item.getExteriorNumber(),
                            item.getNeighborhood(),
                            item.getPostalCode(),
                            item.getCity(),
                            item.getState(),
                            item.getPhone());

                CardBinding binding = holder.binding;
                binding.titleText.setText(formatted);

                // Copies the model's twelve address fields, from id through phone, into an
                // AddressData that becomes the click payload under the key "address".
                var data = new AddressData(
                        item.getId(), item.getName(), item.getStreet(), item.getExteriorNumber(),
                        item.getInteriorNumber(), item.getNeighborhood(), item.getPostalCode(),
                        item.getState(), item.getCity(), item.getReferences(),
                        item.getBetweenStreets(), item.getPhone()
                );

                var obj = new JSONObject();
                // JSONObject.put declares JSONException, which is why the whole bind runs inside
                // the try block.
                obj.put("address", data);

                // A new listener is set on every bind, so a recycled card sends the payload of the
                // row it now shows, not the payload of an earlier row.
                binding.card.setOnClickListener(new AddressClickListener(this, obj));
            } else if (vh instanceof HeaderViewHolder) {
                // header rows have nothing to bind
            } else if (vh instanceof AddButtonViewHolder holder) {
                // The add button gets a MultiActionClickListener built with the code 2 and this
                // adapter; no model data is passed to it.
                holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(2, this));
            }
        } catch (JSONException e) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // branch ends, and the original JSONException propagates unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch inflates without attaching to the parent, because RecyclerView attaches the
        // row itself.
        if (viewType == 0) {
            View view = ViewInflaters.inflate(parent, R.layout.card, parent, false);

            // id is advanced before each lookup, so a missing view makes the exception name the
            // first one not found. The arrow icon must be present even though the binding does not
            // keep it.
            int id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
            if (card != null) {
                id = R.id.title_text;
                TextView tv = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                if (tv != null) {
                    id = R.id.arrow_icon;
                    ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow_icon);
                    if (iv != null) {
                        // The cast assumes the card layout's root is a ConstraintLayout; any other
                        // root fails with ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        var binding = new CardBinding(root, card, tv);
                        return new AddressViewHolder(binding);
                    }
                }
            }

            // Reached only when card, title_text or arrow_icon is absent from the inflated layout.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 2) {
            View view = ViewInflaters.inflate(parent, R.layout.button_layout, parent, false);

            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
            if (button != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                var binding = new ButtonLayoutBinding(root, button);
                return new AddButtonViewHolder(binding);
            }

            String resourceName = view.getResources().getResourceName(R.id.actionButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Every view type other than 0 and 2 gets a header row, which has no children to look
            // up.
            View view = ViewInflaters.inflate(parent, R.layout.header_layout, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            LinearLayout root = (LinearLayout) view;
            return new HeaderViewHolder(root);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for the add-button row; it keeps the binding so that bind can reach actionButton.
     */
    public final class AddButtonViewHolder extends RecyclerView.ViewHolder {
        public final ButtonLayoutBinding binding;

        public AddButtonViewHolder(ButtonLayoutBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for an address card; bind writes the label into titleText and the listener onto card.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public AddressViewHolder(CardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Header rows keep no binding because bind leaves them unchanged.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
