/*
 * Pager adapter that shows one image per entry of the model list, loading each URL with Glide into
 * an ImageView inflated for that page. The page count follows the list size. instantiateItem adds
 * its ImageView to the container and returns it as the page key, and destroyItem and
 * isViewFromObject rely on that key being the view itself. Each image gets a click listener built
 * with this adapter.
 */
package product.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.model.ProductImageModel;

import events.EventSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Used both to inflate pages and to start Glide loads.
     */
    public final Context context;
    public final List<ProductImageModel> model;
    public final EventSink listener;

    public ImagePagerAdapter(Context context, List<ProductImageModel> model, EventSink listener) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The pager reads this size to know how many positions exist, so model must not change
        // without notifying the pager.
        return this.model.size();
    }

    /**
     * Inflates without attaching, adds the view itself, and returns that same view as the page
     * key, so destroyItem and isViewFromObject can treat the key as the View.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false so the view is added once, by the addView call below, rather than
        // by the inflater.
        View inflate = from.inflate(2131493203, container, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be an ImageView; any other root fails this cast with
        // ClassCastException.
        ImageView images = (ImageView) inflate;
        // position indexes model directly, so it must be below getCount().
        Glide.with(this.context).load(this.model.get(position).getUrl()).into(images);
        container.addView(images);
        images.setOnClickListener(new ImageClickListener(1, this));
        return images;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // View does not override equals, so this is a reference match: true only when the view is
        // the key returned by instantiateItem.
        return view.equals(object);
    }
}
