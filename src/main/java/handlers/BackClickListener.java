package handlers;

import android.app.Activity;
import android.view.View;

/** The back arrow of the barcode scanner: closes the scanner with no result. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
