package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StoreLocation;

/**
 * Opens turn-by-turn navigation to the store's coordinates. Example: lat "19.43", lon "-99.13"
 * gives "google.navigation:q=19.43,-99.13".
 */
public final class MapsClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final StoreLocation model;

    public MapsClickListener(StoreAdapter owner, StoreLocation model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter owner = this.owner;
        StoreLocation model = this.model;

        // Coordinates are strings and are joined as-is, without validation.
        String lat = model.getLatitude();
        String lon = model.getLongitude();
        Context context = owner.context;

        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + ',' + lon);

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps app package, so no other app is offered.
        mapIntent.setPackage("com.google.android.apps.maps");

        context.startActivity(mapIntent);
    }
}
