package product.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.model.ProductImage;

import events.EventSink;

import ud.l_2;

public final class ImagePagerAdapter extends V0.a_2 {
    public final Context context;
    public final List<ProductImage> model;
    public final EventSink listener;

    public ImagePagerAdapter(Context context, List<ProductImage> model, EventSink listener) {
        l_2.f(model, "model");
        l_2.f(listener, "listener");
        this.context = context;
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        l_2.f(container, "container");
        l_2.f(object, "object");
        // object is the View returned by f, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int c() {
        return this.model.size();
    }

    /**
     * Inflates without attaching, adds the view itself, and returns that same view as the page
     * key, so a and g can treat the key as the View.
     */
    @Override
    public Object f(ViewGroup container, int position) {
        l_2.f(container, "container");
        LayoutInflater from = LayoutInflater.from(this.context);
        View inflate = from.inflate(2131493203, container, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be an ImageView, or this cast throws ClassCastException.
        ImageView images = (ImageView) inflate;
        Glide.with(this.context).load(this.model.get(position).getUrl()).into(images);
        container.addView(images);
        images.setOnClickListener(new X9.a_2(1, this));
        return images;
    }

    @Override
    public boolean g(View view, Object object) {
        l_2.f(view, "view");
        l_2.f(object, "object");
        return view.equals(object);
    }
}
