// Stand-in for the callback the analytics SDK's start task reports to (the SDK is not served
// here): it keeps whether the start went through.
package splash;

import android.util.Log;

public final class RequestCallback {
    private volatile Boolean succeeded;

    public void onResult(boolean success) {
        succeeded = success;
        if (!success) {
            Log.w("RequestCallback", "SDK start failed");
        }
    }

    /** null while the start task has not reported. */
    public Boolean getSucceeded() {
        return succeeded;
    }
}
