package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer to the notification permission that the home screen asks for on Android 13 and later.
 * Nothing depends on it: a refusal only means no push notifications, so the answer is logged.
 */
public final class AddressSaveCallback implements ActivityResultCallback<Boolean> {
    private static final String TAG = "NotificationPermission";

    public AddressSaveCallback() {
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d(TAG, Boolean.TRUE.equals(granted) ? "granted" : "denied");
    }
}
