// Stand-in for the analytics SDK's start task (the SDK is not served here): on the SDK's executor
// it marks the SDK started for the given app and reports to the callback. Nothing leaves the device.
package startup;

import android.content.Context;

import sdk.Sdk;
import splash.RequestCallback;

public final class SdkStartTask implements Runnable {
    private final Context context;
    private final String appId;
    private final RequestCallback callback;

    public SdkStartTask(Context context, String appId, RequestCallback callback) {
        this.context = context;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean ok = context != null && Sdk.enabled;
        if (ok) {
            Sdk.setAppId(appId);
            Sdk.started = true;
        }
        if (callback != null) {
            callback.onResult(ok);
        }
    }
}
