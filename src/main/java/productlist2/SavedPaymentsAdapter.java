/*
 * RecyclerView adapter that shows CartItem2 entries as rows with an image, a title, a sale price
 * and, when it differs, an original price. onCreateViewHolder inflates the row layout and looks up
 * its four child views into a SavedPaymentsItemBinding held by the inner ViewHolder.
 * onBindViewHolder then fills those views from the item at the bound position.
 */
package productlist2;

import androidx.viewbinding.ViewBindings;

import inflation.ViewInflaters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SavedPaymentsItemBinding;

import app.model.CartItem2;

import com.melvirel.sanborns.R;
import com.bumptech.glide.Glide;

import events.EventSink;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class SavedPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds a reference to whatever list is assigned, which getItemCount and onBindViewHolder read
     * directly.
     */
    public List<CartItem2> items;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SavedPaymentsItemBinding binding;

        public ViewHolder(SavedPaymentsItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public SavedPaymentsAdapter(Context context, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        // The list stays CollectionsKt.emptyList() until items is reassigned, and getItemCount follows whichever list
        // is current.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left unchanged.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder viewHolder2 = (ViewHolder) viewHolder;
            // The position must lie within items; an index past the end throws
            // IndexOutOfBoundsException.
            CartItem2 cartItem = this.items.get(i);
            // Glide loads getImg() into the row image, with the request tied to the adapter's
            // context.
            Glide.with(this.context).load(cartItem.getImg()).into(viewHolder2.binding.image);
            viewHolder2.binding.title.setText(cartItem.getTitle());
            viewHolder2.binding.price.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(cartItem.getSalePrice())}, 1)));
            TextView textView = viewHolder2.binding.oldPrice;
            // Hidden first because a recycled holder may still show the old price of an earlier
            // item.
            textView.setVisibility(8);
            // Show the struck-through original price only when it differs from the sale price
            if (cartItem.getSalePrice() != cartItem.getPrice()) {
                // ORs in the flag so that paint flags already set on the view are kept.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                textView.setText(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(cartItem.getPrice())}, 1)));
                textView.setVisibility(0);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflaters.inflate(viewGroup, "parent", R.layout.saved_payments_item, viewGroup, false);
        // id tracks the view being looked up, so the error names the first missing one; for
        // example, a layout without a price view reports the resource name of R.id.price.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                id = R.id.price;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.price);
                if (textView2 != null) {
                    id = R.id.oldPrice;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.oldPrice);
                    if (textView3 != null) {
                        // The inflated root must be a LinearLayout, otherwise this cast throws
                        // ClassCastException.
                        return new ViewHolder(new SavedPaymentsItemBinding(imageView, (LinearLayout) inflate, textView, textView2, textView3));
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
