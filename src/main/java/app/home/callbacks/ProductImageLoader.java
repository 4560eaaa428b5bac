/*
 * Runnable posted to the UI thread for each discovery item. It builds an image URL from the
 * product's image file name and loads it with Glide into the item's imageProduct view.
 */
package app.home.callbacks;

import app.geofence.DiscoveryItemBinding;

import android.widget.ImageView;

import com.melvirel.sanborns.ui.home.HomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public final class ProductImageLoader implements Runnable {

    public final com.emarsys.predict.api.model.Product producto;
    public final HomeActivity activity;
    public final app.geofence.DiscoveryItemBinding view;

    public ProductImageLoader(com.emarsys.predict.api.model.Product producto, HomeActivity activity, app.geofence.DiscoveryItemBinding viewBinding) {
        this.producto = producto;
        this.activity = activity;
        this.view = viewBinding;
    }

    @Override
    public final void run() {
        com.emarsys.predict.api.model.Product producto = this.producto;
        HomeActivity activity = this.activity;
        app.geofence.DiscoveryItemBinding view = this.view;

        // Any failure while building the image request is handed to FirebaseCrashlytics.getInstance().recordException and does not
        // propagate.
        try {
            // Keeps only the text after the last slash, or the whole string if there is none, so
            // ".../img/abc.jpg" becomes .../imagenes/240/abc.jpg; a null image URL becomes the
            // name "null" through String.valueOf.
            String url = "https://resources.store.example/imagenes/240/" + kotlin.text.StringsKt.substringAfterLast(String.valueOf(producto.getImageUrl()), "/", String.valueOf(producto.getImageUrl()));
            RequestBuilder request = Glide.with(activity).load(url);
            request.fitCenter();
            DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
            // ARGB_8888 is requested for both bitmap and GIF decoding.
            request.set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT, format).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is loaded at its
            // original size rather than the view's size.
            request.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.into((ImageView) view.imageProduct);
        } catch (Throwable e1) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e1);
        }
    }
}
