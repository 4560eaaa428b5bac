/*
 * RecyclerView adapter that shows each Banner in the array as an image loaded with Glide, plus its
 * title text. onCreateViewHolder inflates one layout per row and wraps its image and text children
 * in a ConstraintImageTextBinding. onBindViewHolder then fills that binding for the banner at the
 * given position. The item count is the array length, so the array must be non-null before the
 * list is laid out.
 */
package app.promotions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding2.ConstraintImageTextBinding;
import app.model.Banner;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to Glide.with, which ties image loading to this context.
     */
    public final Context context;

    public final Banner[] banners;

    public BannerAdapter(Context context, Banner[] banners, EventSink listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.banners = banners;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.banners.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left untouched, so a foreign holder type shows stale
        // content rather than failing.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            Banner banner = this.banners[i];
            // Glide loads asynchronously into the ImageView, so a recycled holder is simply given
            // a new request for the banner now at position i.
            Glide.with(this.context).load(banner.getImageUrl()).into(bannerViewHolder.binding.image);
            bannerViewHolder.binding.title.setText(banner.getTitle());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131493184, parent, false);
        // i2 always holds the ID of the view being looked up, so if a lookup fails the exception
        // below names exactly the child that was missing.
        int i2 = 2131296820;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296820);
        if (imageView != null) {
            i2 = 2131297575;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297575);
            if (textView != null) {
                // The inflated root is cast to ConstraintLayout and becomes the holder's itemView
                // through the binding's rootLayout.
                return new BannerViewHolder(new ConstraintImageTextBinding((ConstraintLayout) inflate, imageView, textView));
            }
        }
        // Reached only when either child is absent; the resource name makes the failing ID
        // readable in the error.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintImageTextBinding binding;

        public BannerViewHolder(ConstraintImageTextBinding constraintImageTextBinding) {
            super(constraintImageTextBinding.rootLayout);
            this.binding = constraintImageTextBinding;
        }
    }
}
