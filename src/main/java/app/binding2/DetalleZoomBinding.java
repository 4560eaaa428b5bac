/*
 * Holds the views of the zoom layout so a screen can reach them without its own lookups. Each
 * inflate overload ends in bind, and a caller with an already inflated view can call bind
 * directly. bind finds the close button, counter, heart image and pager under that view and builds
 * the holder, or throws naming the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/** The image zoom screen. */
public final class DetalleZoomBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final TextView counter;
    public final ImageView imgHeart;
    public final ViewPager pager;

    public DetalleZoomBinding(ConstraintLayout root, ImageView close, TextView counter, ImageView imgHeart, ViewPager pager) {
        this.root = root;
        this.close = close;
        this.counter = counter;
        this.imgHeart = imgHeart;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DetalleZoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the inflater uses parent only to build the root's
     * layout params, then adds the view itself. parent must be non-null whenever attachToParent is
     * true, or addView throws a NullPointerException.
     */
    public static DetalleZoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_zoom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetalleZoomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * id is set before each lookup, so a failed lookup breaks out with id still naming the first
     * missing view. If only the pager is absent, for example, the message carries the pager's
     * resource name. The final cast throws ClassCastException if view is not a ConstraintLayout.
     */
    public static DetalleZoomBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.zoom_close;
            ImageView close = ViewBindings.findChildViewById(view, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.zoom_counter;
            TextView counter = ViewBindings.findChildViewById(view, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.zoom_img_heart;
            ImageView imgHeart = ViewBindings.findChildViewById(view, id);
            if (imgHeart == null) {
                break missingId;
            }
            id = R.id.zoom_pager;
            ViewPager pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            return new DetalleZoomBinding((ConstraintLayout) view, close, counter, imgHeart, pager);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
