/*
 * Pager adapter for a gallery of zoomable images. For each position, instantiateItem inflates a
 * page, finds its TouchImageView and loads the entry's path into it with Glide. It then adds the
 * page root to the container and returns that root as the page key, which destroyItem removes and
 * isViewFromObject matches. Each image gets a ZoomClickListener that holds this adapter and the
 * image.
 */
package product.ui;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import app.model.ImageEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * getCount and instantiateItem read this list directly, so a position must be below its size.
     */
    public final List<ImageEntry> images;
    public final ZoomListener listener;

    public ZoomPagerAdapter(Context context, List<ImageEntry> arrayList, ZoomListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.images = arrayList;
        this.listener = listener;
    }

    /**
     * The key removed here is the root view that instantiateItem added and returned.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        container.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false; the root is added below by addView.
        View inflate = from.inflate(2131493269, container, false);
        // If the image view is absent, the page is not bound and the method throws with the view's
        // resource name.
        TouchImageView image = (TouchImageView) ViewBindings.findChildViewById(inflate, 2131296820);
        if (image != null) {
            // The page root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) inflate;
            Glide.with(this.context).load(this.images.get(position).getPath()).into(image);
            // Added before returning, so the pager can find the view it receives as the key.
            container.addView(root);
            image.setOnClickListener(new ZoomClickListener(this, image));
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        String resourceName = inflate.getResources().getResourceName(2131296820);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A view matches its key by equals, which holds because instantiateItem returns the same view it added.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view.equals(obj);
    }

    public interface ZoomListener {
        /** The close control of the zoomed gallery was tapped. */
        void close(View view);
    }
}
