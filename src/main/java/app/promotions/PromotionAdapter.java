/*
 * Fills the promotions dialog with two row kinds, group titles and radio options, chosen by each
 * entry's view type. An option row shows its HTML label and is checked when its entry is selected.
 * Binding builds a JSON payload from the product position, the row index and the option's fields.
 * That payload goes into one PromotionSelectClickListener shared by the row and its radio button,
 * so a tap on either one reports the same choice and closes the dialog.
 */
package app.promotions;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.binding2.ConstraintRadioBinding;
import app.binding2.LinearTextItemBinding;

import app.model.PromotionOption;

import events.EventSink;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Dialog dialog;
    public final EventSink listener;
    /**
     * The position of the product row in the plan list, copied into every payload.
     */
    public final int position;
    /**
     * Replaced by the code that opens the dialog, which then calls notifyDataSetChanged.
     */
    public List<PromotionOption> items;

    public PromotionAdapter(Context context, Dialog dialog, int i, EventSink eventSink) {
        List<PromotionOption> list = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.dialog = dialog;
        this.position = i;
        this.listener = eventSink;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 2 builds an option row; any other value builds a title row.
        return this.items.get(i).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PromotionTitleViewHolder) {
            PromotionOption promotionOption = this.items.get(i);
            TextView textView = ((PromotionTitleViewHolder) viewHolder).binding.title;
            textView.setText(promotionOption.getTitle());
            return;
        }
        if (viewHolder instanceof PromotionOptionViewHolder) {
            PromotionOption promotionOption2 = this.items.get(i);
            ConstraintRadioBinding constraintRadioBinding = ((PromotionOptionViewHolder) viewHolder).binding;
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the label markup comes from the option's title
            // string.
            constraintRadioBinding.label.setText(Html.fromHtml(promotionOption2.getTitle(), 0));
            constraintRadioBinding.radioButton.setChecked(promotionOption2.isSelected());
            JSONObject jSONObject2 = new JSONObject();
            try {
                // These key names make up the activePromotion payload, so renaming one changes
                // what the listener receives.
                jSONObject2.put("postionProduct", this.position);
                // i counts title rows too, the same indexing the dialog uses when it marks the
                // selected entry.
                jSONObject2.put("positionPromotion", i);
                jSONObject2.put("title", promotionOption2.getTitle());
                jSONObject2.put("titleBtn", promotionOption2.getTitleBtn());
                // JSONObject.put with a null value removes the key, so options without months or
                // an id send no such field.
                jSONObject2.put("meses", promotionOption2.getMonths());
                jSONObject2.put("idPromocion", promotionOption2.getId());
            } catch (Throwable e) {
                // JSONException is checked; rethrow lets it escape onBindViewHolder unchanged and
                // unwrapped.
                throw rethrow(e);
            }
            // The payload is fixed at bind time, and each rebind installs a new listener holding
            // the current row's data.
            PromotionSelectClickListener promotionSelectClickListener = new PromotionSelectClickListener(this, jSONObject2);
            constraintRadioBinding.contentLayout.setOnClickListener(promotionSelectClickListener);
            constraintRadioBinding.radioButton.setOnClickListener(promotionSelectClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Option rows need a radio button and a text view; if either is missing, the exception
        // names it.
        if (i == 2) {
            View view = ViewInflaters.inflate(viewGroup, 2131493259, viewGroup, false);
            int i2 = 2131297354;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131297354);
            if (radioButton != null) {
                i2 = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The root ConstraintLayout fills both the root slot and the content slot of
                    // the binding, so taps anywhere on the row reach the listener.
                    return new PromotionOptionViewHolder(new ConstraintRadioBinding(constraintLayout, constraintLayout, radioButton, textView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        // Every type other than 2 becomes a title row built by the binding's own inflate method.
        return new PromotionTitleViewHolder(LinearTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T does not exist at runtime, so the original throwable comes out unchanged.
        // Declaring a RuntimeException return lets callers write "throw rethrow(e)" to end the
        // block.
        throw (T) thrown;
    }

    public final class PromotionOptionViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintRadioBinding binding;

        public PromotionOptionViewHolder(ConstraintRadioBinding constraintRadioBinding) {
            super(constraintRadioBinding.rootLayout);
            this.binding = constraintRadioBinding;
        }
    }

    public final class PromotionTitleViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextItemBinding binding;

        public PromotionTitleViewHolder(LinearTextItemBinding linearTextItemBinding) {
            super(linearTextItemBinding.rootLayout);
            this.binding = linearTextItemBinding;
        }
    }
}
