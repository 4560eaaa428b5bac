/*
 * Shows a list of ItemProduct rows in a RecyclerView, choosing the row layout from each item's
 * typeView. Type 0 builds a two-label header, type 1 a product card handled by ProductViewHolder,
 * and any other type an empty placeholder. onBindViewHolder branches on the holder's class:
 * headers get the item's id and title, and product cards delegate to ProductViewHolder.bind.
 * setList replaces the whole list and redraws every row.
 */
package ui.adapter;

import inflation.ViewInflaters;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.binding2.ItemCardBinding;
import app.binding2.TwoLabelBinding;

import placeholder.PlaceholderBinding;

import app.model.ItemProduct;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setList runs; setList stores the caller's list
     * itself, so later changes to it affect this adapter.
     */
    public List<ItemProduct> items;

    public final Context context;

    /**
     * Handed to every product card so its button clicks reach the same receiver.
     */
    public final EventSink listener;

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set both labels without searching the view again.
         */
        public final TwoLabelBinding binding;

        public HeaderViewHolder(TwoLabelBinding twoLabelBinding) {
            super(twoLabelBinding.rootLayout);
            this.binding = twoLabelBinding;
        }
    }

    /**
     * Its layout shows no item data, so onBindViewHolder skips it.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    public ProductAdapter(Context context, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventSink, "listener");
        this.context = context;
        this.listener = eventSink;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The returned type chooses the branch in onCreateViewHolder; for example typeView 1
        // yields a product card.
        return this.items.get(i).typeView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PlaceholderViewHolder) {
            return;
        }
        if (holder instanceof EmptyViewHolder) {
            ItemProduct item = this.items.get(i);
            int viewType = EmptyViewHolder.VIEW_TYPE_EMPTY;
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(i, this.items.get(i));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The id goes in the secondary label and the title in the primary one.
            headerViewHolder.binding.secondaryText.setText(ProductAdapter.this.items.get(i).getId());
            headerViewHolder.binding.primaryText.setText(ProductAdapter.this.items.get(i).getTitle());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates the header layout and builds its binding by hand from two child lookups.
        if (i == 0) {
            View view = ViewInflaters.inflate(viewGroup, 2131493231, viewGroup, false);
            // Holds the id of the lookup being tried, so the exception names whichever child was
            // not found.
            int missingId = 2131296569;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296569);
            if (textView != null) {
                missingId = 2131297264;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297264);
                if (textView2 != null) {
                    return new HeaderViewHolder(new TwoLabelBinding((LinearLayout) view, textView, textView2));
                }
            }
            // Reached when either child view is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Every type other than 0 and 1, such as 2 or -1, gets the placeholder.
        if (i != 1) {
            PlaceholderBinding placeholderBinding = PlaceholderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new PlaceholderViewHolder((ConstraintLayout) placeholderBinding.root);
        }
        ItemCardBinding inflate = ItemCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Cards made here pass false for checkStock, so their buttons are picked by showBadge
        // regardless of stock.
        return new ProductViewHolder(this.context, inflate, this.listener, false);
    }

    public final void setList(List<ItemProduct> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        // notifyDataSetChanged rebinds every visible row, since no finer change information is
        // kept.
        notifyDataSetChanged();
    }
}
