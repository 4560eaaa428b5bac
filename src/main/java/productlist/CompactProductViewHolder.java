/*
 * RecyclerView holder for a card-pair layout. It keeps the context, binding and EventSink that
 * click listeners read back, as CountClickListener mode 0 and SelectItemClickListener do.
 */
package productlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CardPairBinding;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class CompactProductViewHolder extends RecyclerView.ViewHolder {
    public final CardPairBinding binding;
    public final Context context;
    public final EventSink listener;

    public CompactProductViewHolder(Context context, CardPairBinding binding, EventSink listener) {
        super(binding.rootCard);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Mostly only shows views: the badge always becomes visible, footerDivider when hasCyr, and
     * divider when hasShipping. The separator ends GONE when hasShipping and VISIBLE otherwise.
     * Views it does not show keep their earlier state, so callers hide them first. Example: (true,
     * false) leaves badge, footerDivider and separator visible.
     */
    public final void updateVisibility(boolean hasCyr, boolean hasShipping) {
        CardPairBinding cardPairBinding = this.binding;
        cardPairBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        cardPairBinding.includedLayout.badge.setVisibility(0);
        if (hasCyr) {
            cardPairBinding.includedLayout.footerDivider.setVisibility(0);
            cardPairBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        }
        if (hasShipping) {
            cardPairBinding.includedLayout.divider.setVisibility(View.VISIBLE);
        }
        if (hasCyr && !hasShipping) {
            cardPairBinding.includedLayout.separator.setVisibility(View.VISIBLE);
        } else if (hasShipping) {
            cardPairBinding.includedLayout.separator.setVisibility(View.GONE);
        }
    }
}
