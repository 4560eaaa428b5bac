/*
 * Supplies, as a ValueSource, the result of b() on the T5_2 object held by U5_2.m.
 */
package app.analytics.internal;

import com.google.android.gms.internal.measurement.T5_2;
import com.google.android.gms.internal.measurement.U5_2;

public final class ProviderTokenSource implements ValueSource {

    @Override
    public final Object getValue() {
        T5_2 provider = (T5_2) U5_2.m.get();
        return provider.b();
    }

}
