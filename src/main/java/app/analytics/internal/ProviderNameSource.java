/*
 * Supplies, as a ValueSource, the result of f() on the N5_2 object held by O5_2.m, and converts a
 * ConsentInput into a ConsentOutput with the same name and value.
 */
package app.analytics.internal;

import com.google.android.gms.internal.measurement.N5_2;
import com.google.android.gms.internal.measurement.O5_2;

import consent.ConsentInput;
import consent.ConsentOutput;

public final class ProviderNameSource implements ValueSource {

    public static final ConsentOutput toOutput(ConsentInput input) {
        return new ConsentOutput(input.name, input.value);
    }

    @Override
    public Object getValue() {
        N5_2 provider = (N5_2) O5_2.m.get();
        return provider.f();
    }
}
