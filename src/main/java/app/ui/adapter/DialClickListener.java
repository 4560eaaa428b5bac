/*
 * Opens the phone dialer prefilled with a store's number, built by joining getLadaPhone and
 * getNumberPhone. ACTION_DIAL only shows the number and does not place the call.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StoreLocation;

public final class DialClickListener implements View.OnClickListener {

    public final StoreAdapter owner;
    public final StoreLocation model;

    public DialClickListener(StoreAdapter owner, StoreLocation model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter owner = this.owner;
        StoreLocation model = this.model;

        // For example, "55" and "12345678" give "tel:5512345678". If no app handles the intent,
        // startActivity throws ActivityNotFoundException.
        String phone = model.getLadaPhone() + model.getNumberPhone();
        Context context = owner.context;

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));

        context.startActivity(intent);
    }
}
