package navigation;

import android.view.View;

import com.melvirel.sanborns.ui.errors.GeneralErrorActivity;

/**
 * The back icon of the error screen: leaves it the way the back button does, through
 * returnToHome (home in a fresh task, or just closing the screen when the error came with
 * "condition").
 */
public final class GoHomeClickListener implements View.OnClickListener {
    public final GeneralErrorActivity activity;

    public GoHomeClickListener(GeneralErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.returnToHome();
    }
}
