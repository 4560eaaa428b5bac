package homeui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvirel.sanborns.ui.home.HomeActivity;

import app.home.callbacks.WishResultCallback;

/**
 * Result of the login that the home screen opens when a signed-out user taps a product's heart:
 * on RESULT_OK the login prompt closes and the pending product (the heart and id kept in the
 * HomeViewModel) is added to the wish list. Any other result leaves the prompt as it is. The work
 * is the one WishResultCallback does for the same screen.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;
    private final WishResultCallback pendingWish;

    public LoginResultCallback(HomeActivity activity) {
        this.activity = activity;
        this.pendingWish = new WishResultCallback(activity);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        pendingWish.onActivityResult(result);
    }
}
