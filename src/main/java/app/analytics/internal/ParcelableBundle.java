/*
 * Wraps a Bundle so it can be written to a Parcel as a safe-parcelable object, with CREATOR
 * handling the reading side.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractSafeParcelable;
import serialization.ParcelWriter;

public final class ParcelableBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The position returned here must be passed to finishObjectHeader after the single field,
        // the bundle as field 1, has been written.
        int startPos = ParcelWriter.beginObjectHeader(parcel, 20293);
        Bundle bundle = this.bundle;
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.finishObjectHeader(parcel, startPos);
    }

}
