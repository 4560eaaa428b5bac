/*
 * When clicked, starts turn-by-turn navigation in the Google Maps app to a store's coordinates,
 * using the google.navigation URI scheme.
 */
package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StoreLocation;

import kotlin.jvm.internal.Intrinsics;

public final class MapsNavigationListener implements View.OnClickListener {
    public final HostFragment activity;
    public final StoreLocation modelData;

    public MapsNavigationListener(HostFragment hostFragment, StoreLocation storeLocation) {
        this.activity = hostFragment;
        this.modelData = storeLocation;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.Fragment fragment = this.activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StoreLocation modelData = this.modelData;
        Intrinsics.checkNotNullParameter(modelData, "$modelData");
        Context contextRequireContext = fragment.requireActivity();
        String latitude = modelData.getLatitude();
        String longitude = modelData.getLongitude();
        // A null latitude or longitude throws NullPointerException here, before any intent is
        // built.
        Intrinsics.checkNotNullParameter(latitude, "lat");
        Intrinsics.checkNotNullParameter(longitude, "lng");
        // The coordinates are joined as text, so "1.5" and "-2.25" give
        // "google.navigation:q=1.5,-2.25".
        Uri uriParse = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
        // Limiting the intent to the Maps package means startActivity throws
        // ActivityNotFoundException when that app is absent, instead of offering a chooser.
        intent.setPackage("com.google.android.apps.maps");
        contextRequireContext.startActivity(intent);
    }
}
