/*
 * Opens the dialer with a store's phone number filled in; ACTION_DIAL only shows the number and
 * places no call, so no calling permission is involved.
 */
package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.StoreLocation;

import kotlin.jvm.internal.Intrinsics;

public final class DialerClickListener implements View.OnClickListener {
    public final HostFragment activity;
    public final StoreLocation modelData;

    public DialerClickListener(HostFragment hostFragment, StoreLocation storeLocation) {
        this.activity = hostFragment;
        this.modelData = storeLocation;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.Fragment fragment = this.activity;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StoreLocation modelData = this.modelData;
        Intrinsics.checkNotNullParameter(modelData, "$modelData");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context contextRequireContext = fragment.requireActivity();
        // Area code and number are joined with no separator, so "55" and "1234" become the URI
        // "tel:551234".
        String phone = modelData.getLadaPhone() + modelData.getNumberPhone();
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:".concat(phone)));
        contextRequireContext.startActivity(intent);
    }
}
