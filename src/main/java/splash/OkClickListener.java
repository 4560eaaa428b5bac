package splash;

import android.app.Activity;
import android.content.DialogInterface;

/** The "Ok" of the access-denied dialog: closes the screen, so the app does not go on. */
public final class OkClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public OkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
