/*
 * Supplies, as a ValueSource, the result of d() on the N5_2 object held by O5_2.m.
 */
package app.analytics.internal;

import com.google.android.gms.internal.measurement.N5_2;
import com.google.android.gms.internal.measurement.O5_2;

public final class ProviderAppIdSource implements ValueSource {

    @Override
    public final Object getValue() {
        N5_2 provider = (N5_2) O5_2.m.get();
        return provider.d();
    }

}
