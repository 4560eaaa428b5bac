package product.ui;

import Hc.q_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import app.model.ZoomImage;

import ud.l_2;

public final class ZoomPagerAdapter extends V0.a_2 {
    public final Context context;
    public final List<ZoomImage> images;
    public final ZoomListener listener;

    public ZoomPagerAdapter(Context context, ArrayList<ZoomImage> arrayList, ZoomListener listener) {
        l_2.f(context, "context");
        l_2.f(listener, "listener");
        this.context = context;
        this.images = arrayList;
        this.listener = listener;
    }

    /**
     * The key removed here is the root view that f added and returned.
     */
    @Override
    public final void a(ViewGroup container, int position, Object obj) {
        l_2.f(container, "container");
        l_2.f(obj, "obj");
        container.removeView((View) obj);
    }

    @Override
    public final int c() {
        return this.images.size();
    }

    /**
     * The layout root must be a ConstraintLayout holding a TouchImageView with the given id. A
     * missing image throws NullPointerException naming that id. The root, not the image, is added
     * to the container and returned as the page key.
     */
    @Override
    public final Object f(ViewGroup container, int position) {
        l_2.f(container, "container");
        LayoutInflater from = LayoutInflater.from(this.context);
        View inflate = from.inflate(2131493269, container, false);
        TouchImageView image = (TouchImageView) q_2.d(inflate, 2131296820);
        if (image != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            Glide.with(this.context).load(this.images.get(position).getUrl()).into(image);
            container.addView(root);
            image.setOnClickListener(new ZoomClickListener(this, image));
            l_2.e(root, "getRoot(...)");
            return root;
        }
        String resourceName = inflate.getResources().getResourceName(2131296820);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A view matches its key by equals, which holds because f returns the same view it added.
     */
    @Override
    public final boolean g(View view, Object obj) {
        l_2.f(view, "view");
        l_2.f(obj, "obj");
        return view.equals(obj);
    }

    public interface ZoomListener {
    }
}
