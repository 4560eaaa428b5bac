/*
 * Handles completion of a push token fetch. On failure it logs a warning with the task's exception
 * and stops. On success it stores the token string under `token_firebase` in the application's
 * `PreferencesManager` and passes it to Emarsys push.
 */
package app.di;

import android.util.Log;

import com.melvirel.sanborns.BaseApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener {
    private final BaseApplication application;

    public FcmTokenListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void onComplete(Task task) {
        boolean hasPendingClickAction = BaseApplication.hasPendingClickAction;
        BaseApplication application = this.application;
        if (!task.isSuccessful()) {
            Log.w("firebase_token", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Object result = task.getResult();
        // The cast assumes the task yields a `String`; any other result type throws
        // `ClassCastException` before anything is stored.
        String str = (String) result;
        application.getPreferencesManager().putString("token_firebase", str);
        com.emarsys.Emarsys.getPush().setPushToken(str);
    }
}
