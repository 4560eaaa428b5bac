package app.home.callbacks;

import app.geofence.DiscoveryItemBinding;

import android.widget.ImageView;

import com.melvirel.sanborns.ui.home.HomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public final class ProductImageLoader implements Runnable {

    public final z7.c_2 producto;
    public final HomeActivity activity;
    public final app.geofence.DiscoveryItemBinding view;

    public ProductImageLoader(z7.c_2 producto, HomeActivity activity, app.geofence.DiscoveryItemBinding viewBinding) {
        this.producto = producto;
        this.activity = activity;
        this.view = viewBinding;
    }

    @Override
    public final void run() {
        z7.c_2 producto = this.producto;
        HomeActivity activity = this.activity;
        app.geofence.DiscoveryItemBinding view = this.view;

        // Any failure while building the image request is handed to Aa.i_2.a().b and does not
        // propagate.
        try {
            String url = "https://resources.store.example/imagenes/240/" + Cd.q_2.Q(String.valueOf(producto.h), "/");
            RequestBuilder request = Glide.c(activity).c(activity).k(url);
            request.q(s5.i_2.a, new s5.n_2(), true);
            DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
            // The same ARGB_8888 format is set under two different option keys.
            request.s(s5.j.f, format).s(w5.h_2.a, format);
            request.m(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.C((ImageView) view.imageProduct);
        } catch (Throwable e1) {
            Aa.i_2.a().b(e1);
        }
    }
}
