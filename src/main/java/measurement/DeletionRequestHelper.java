package measurement;

import android.adservices.measurement.DeletionRequest;

/**
 * Has no state; its only member is the static builder call below.
 */
public final class DeletionRequestHelper {

    // Creates a platform deletion request builder; the builder is not used further.
    public static void createBuilder() {
        // Any exception from the platform constructor reaches the caller directly.
        new DeletionRequest.Builder();
    }
}
